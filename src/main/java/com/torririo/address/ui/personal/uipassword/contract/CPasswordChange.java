/*
 * Contract for changing a password given the old one. The presenter's loginEditPassword sends both
 * values, and the view gets the server reply through return_EditPassword.
 */
package com.torririo.address.ui.personal.uipassword.contract;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPasswordChange {
    interface IView extends BaseView {
        void return_EditPassword(HttpRespose entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void loginEditPassword(String oldPassword, String newPassword);
    }
}
