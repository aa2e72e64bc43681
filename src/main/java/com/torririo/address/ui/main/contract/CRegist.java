/*
 * Registration contract: getvalidateCode delivers a validation image as a Bitmap, and
 * checkUserName sends the user name with the typed code. The view then gets return_unRegister, or
 * return_Register with the raw response.
 */
package com.torririo.address.ui.main.contract;

import android.graphics.Bitmap;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CRegist {
    public abstract class IPresenter extends BasePresenter<IView> {
        public abstract void checkUserName(String userName, String validateCode);
        public abstract void getvalidateCode();
    }

    public interface IView extends BaseView {
        void return_unRegister();
        void return_Register(HttpRespose httpRespose);
        void return_ValidateCode(Bitmap bitmap);
    }
}
