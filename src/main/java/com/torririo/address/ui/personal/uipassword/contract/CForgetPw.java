/*
 * Declares the forgot-password contract between a screen and its presenter. The presenter is bound
 * to an IView and does three things: it fetches a captcha image, sends an SMS code and submits the
 * reset. Each result comes back through the matching return_ callback.
 */
package com.torririo.address.ui.personal.uipassword.contract;

import android.graphics.Bitmap;

import com.torririo.address.api.HttpRespose;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CForgetPw {
    interface IView extends BaseView {
        void return_Data(HttpRespose entity);

        /**
         * Receives the decoded captcha. PForgetPwImpl passes null when the bytes cannot be decoded
         * as an image.
         */
        void return_ValidateCode(Bitmap bitmap);

        void return_MessageCode(MessageCodeEntity entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void forgetPassword(String username, String validateCode, String messageId, String messageCode);

        public abstract void getvalidateCode();

        public abstract void sendMessageCode(String mobile);
    }
}
