/*
 * Login contract pairing three presenter requests (user name and password, an openId check, and an
 * access token from a code) with view callbacks for a UserBean, a WxUserInfo and an unbound case.
 */
package com.torririo.address.ui.main.contract;

import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.personal.entity.WxUserInfo;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CLogin {
    public abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getLogin(String userName, String userPassword);

        public abstract void checkOpenId(String openId);

        public abstract void getAccessToken(String code);
    }

    public interface IView extends BaseView {
        void return_Data(UserBean userBean);

        void return_WxUserInfo(WxUserInfo wxUserInfo);

        void return_WxUnBind();
    }
}
