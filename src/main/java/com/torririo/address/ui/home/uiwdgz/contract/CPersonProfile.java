package com.torririo.address.ui.home.uiwdgz.contract;

import com.torririo.address.ui.home.uiwdgz.entity.PersonProfileEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * findHouseKeeper takes the same token as CHouseHold.findRoomList, with a keeper type.
 */
public interface CPersonProfile {
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findHouseKeeper(String token,String keeperType);
    }

    interface IView extends BaseView {
        void return_Data(PersonProfileEntity listBeans);
    }
}
