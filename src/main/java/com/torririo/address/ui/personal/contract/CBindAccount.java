package com.torririo.address.ui.personal.contract;

import com.torririo.address.ui.personal.entity.WXBindBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Contract of the account binding page: the WeChat binding state and unbinding.
 */
public interface CBindAccount {
    interface IView extends BaseView {
        void return_Binding(WXBindBean bean);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void checkBinding();

        public abstract void unBinding();
    }
}
