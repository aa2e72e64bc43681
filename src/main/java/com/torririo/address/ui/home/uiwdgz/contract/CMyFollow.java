/*
 * Contract for the focus list: findUserFocus takes no arguments, and its MyFollowEntity result
 * reaches the view through return_Data.
 */
package com.torririo.address.ui.home.uiwdgz.contract;

import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CMyFollow {
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findUserFocus();
    }

    interface IView extends BaseView {
        void return_Data(MyFollowEntity listBeans);
    }
}
