/*
 * Contract for the password step of registration: sendMessageCode answers through
 * return_MessageCode, and registUser sends the user name, password, message id and entered code,
 * answering with a UserBean through return_Data.
 */
package com.torririo.address.ui.main.contract;

import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CRegistPw {
    public abstract class IPresenter extends BasePresenter<IView> {
        public abstract void sendMessageCode(String phone);
        public abstract void registUser(String userName, String userPassword, String messageId, String messageCode);
    }

    public interface IView extends BaseView {
        void return_MessageCode(MessageCodeEntity messageCodeEntity);
        void return_Data(UserBean userBean);
    }
}
