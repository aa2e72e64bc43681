package com.torririo.address.ui.home.uiwdgz.contract;

import com.torririo.address.ui.home.uiwdgz.entity.UserDiagramEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Takes the token alone, and the returned UnitList is an inner class, not a static one.
 */
public interface CUserDiagram {
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findUnitList(String token);
    }

    interface IView extends BaseView {
        void return_Data(UserDiagramEntity entity);
    }
}
