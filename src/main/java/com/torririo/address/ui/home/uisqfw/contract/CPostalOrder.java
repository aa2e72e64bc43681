/*
 * Declares the list-and-cancel exchange used by PostalOrderActivity: getOrderlist pairs with
 * return_Data, and the activity takes return_StatusData as the success of cancelOrder and reloads
 * the list.
 */
package com.torririo.address.ui.home.uisqfw.contract;

import com.torririo.address.api.HttpRespose;
import com.torririo.address.ui.home.uisqfw.entity.PostalOrderEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPostalOrder {

    interface IView extends BaseView {
        void return_Data(PostalOrderEntity entity);
        void return_StatusData(HttpRespose entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getOrderlist();
        // 取消投递
        public abstract void cancelOrder(String id);
    }
}
