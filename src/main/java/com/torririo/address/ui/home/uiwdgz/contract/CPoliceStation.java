package com.torririo.address.ui.home.uiwdgz.contract;

import com.torririo.address.ui.home.uiwdgz.entity.PoliceStationEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * getPolicInfo takes only policJgdm, as CCommunityPolice.getPolicMan takes only policmanJh, but
 * returns a different entity.
 */
public interface CPoliceStation {
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getPolicInfo(String policJgdm);
    }

    interface IView extends BaseView {
        void return_Data(PoliceStationEntity entity);
    }
}
