/*
 * Pairs a presenter that requests one policy item's details by item id with a view that receives
 * the PolicysDetEntity through return_Data.
 */
package com.torririo.address.ui.home.uizcjd.contract;

import com.torririo.address.ui.home.uizcjd.entity.PolicysDetEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPolicysDet {
    abstract class IPresenter extends BasePresenter<CPolicysDet.IView> {
        //查询政策详情
        public abstract void getPolicyDetails(String itemId);

    }

    interface IView extends BaseView {
        void return_Data(PolicysDetEntity data);

    }
}
