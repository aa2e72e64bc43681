package com.torririo.address.ui.main.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.main.contract.CLogin;
import com.torririo.address.ui.main.entity.UserBean;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * Presenter for the login screen: account login and the WeChat identity check.
 */
public class PLoginImpl extends CLogin.IPresenter {

    @Override
    public void getLogin(String userName, String userPassword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", userPassword);
        HttpManager.getInstance().getOkHttpUrlService().getLogin(map)
                .compose(RxSchedulers.<UserBean>io_main())
                .subscribe(new RxSubscriber<UserBean>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(UserBean userBean) {
                        mView.return_Data(userBean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }

    /**
     * A bound WeChat identity logs in; an unbound one goes on to binding a phone.
     */
    @Override
    public void checkOpenId(String openId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("openId", openId);
        HttpManager.getInstance().getOkHttpUrlService().checkOpenId(map)
                .compose(RxSchedulers.<UserBean>io_main())
                .subscribe(new RxSubscriber<UserBean>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(UserBean userBean) {
                        mView.return_Data(userBean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        if (!isOK) {
                            mView.return_WxUnBind();
                        }
                    }
                });
    }

    /**
     * WeChat's own sign-in service is not part of this app's server; without it no code turns
     * into a WeChat identity.
     */
    @Override
    public void getAccessToken(String code) {
        mView.onErrorSuccess("-1", "微信登录不可用", false, false);
    }
}
