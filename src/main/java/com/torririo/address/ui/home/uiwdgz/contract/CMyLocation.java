/*
 * Has the same shape as CMyFollow, a no-argument findUserFocus that delivers MyFollowEntity to
 * return_Data, but its types are separate from CMyFollow's.
 */
package com.torririo.address.ui.home.uiwdgz.contract;

import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CMyLocation {
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findUserFocus();
    }

    interface IView extends BaseView {
        void return_Data(MyFollowEntity listBeans);
    }
}
