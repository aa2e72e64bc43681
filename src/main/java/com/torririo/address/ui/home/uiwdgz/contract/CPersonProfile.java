package com.torririo.address.ui.home.uiwdgz.contract;

import com.torririo.address.ui.home.uiwdgz.entity.PersonProfileEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * findHouseKeeper takes the same dqm and lphxlh pair as CHouseHold.findRoomList.
 */
public interface CPersonProfile {
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findHouseKeeper(String dqm,String lphxlh);
    }

    interface IView extends BaseView {
        void return_Data(PersonProfileEntity listBeans);
    }
}
