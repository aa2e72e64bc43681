/*
 * Contract for setting a new password for a username. The presenter's editPassword sends the
 * request, and the view gets the server reply in return_Data.
 */
package com.torririo.address.ui.personal.uipassword.contract;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CForgetPwChange {
    interface IView extends BaseView {
        void return_Data(HttpRespose entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void editPassword(String username, String password);
    }
}
