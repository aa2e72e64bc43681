package com.torririo.address.ui.home.uiwdgz.contract;

import com.torririo.address.ui.home.uiwdgz.entity.CommunityPoliceEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * MVP contract: the presenter is given policmanJh and passes its result to return_Data on the view.
 */
public interface CCommunityPolice {
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getPolicMan(String policmanJh);
    }

    interface IView extends BaseView {
        void return_Data(CommunityPoliceEntity entity);
    }
}
