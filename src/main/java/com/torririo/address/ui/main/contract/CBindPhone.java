/*
 * Contract for binding an account to a phone number: sendMessageCode answers through
 * return_MessageCode, and wxbinding sends the phone, password, message id, code, openId, nickName
 * and headimgurl, answering with a UserBean.
 */
package com.torririo.address.ui.main.contract;

import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CBindPhone {
    public abstract class IPresenter extends BasePresenter<IView> {
        public abstract void sendMessageCode(String phone);

        public abstract void wxbinding(String phone, String password, String messageId, String messageCode, String openId, String nickName, String headimgurl);
    }

    public interface IView extends BaseView {
        void return_MessageCode(MessageCodeEntity messageCodeEntity);

        void return_Data(UserBean userBean);
    }
}
