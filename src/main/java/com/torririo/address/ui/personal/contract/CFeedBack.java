/*
 * Pairs the feedback view with its presenter: the presenter loads a captcha image and submits
 * feedback, and the view gets a Bitmap or the submit response.
 */
package com.torririo.address.ui.personal.contract;

import android.graphics.Bitmap;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Contract of the feedback page: the captcha image and the feedback itself.
 */
public interface CFeedBack {
    interface IView extends BaseView {
        void return_Feedback(HttpRespose httpRespose);

        void return_ValidateCode(Bitmap bitmap);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getvalidateCode();

        /**
         * Takes three strings as entered; the contract sets no checks on them.
         */
        public abstract void insertFeedback(String content, String phone, String verifycode);
    }
}
