/*
 * Contract for the room list: the presenter is given a token and a unitXlh, and passes the
 * resulting HouseHoldEntity to return_Data on the view.
 */
package com.torririo.address.ui.home.uiwdgz.contract;

import com.torririo.address.ui.home.uiwdgz.entity.HouseHoldEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CHouseHold {
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findRoomList(String token,String unitXlh);
    }

    interface IView extends BaseView {
        void return_Data(HouseHoldEntity listBeans);
    }
}
