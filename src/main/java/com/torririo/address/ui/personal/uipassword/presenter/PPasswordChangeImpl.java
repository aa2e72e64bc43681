/*
 * Sends the old and new password to the server through the shared OkHttp service. The request runs
 * on an IO thread and the reply arrives on the main thread. A reply goes to the view's
 * return_EditPassword. Errors reach onErrorSuccess with true as the last argument, as in
 * PForgetPwChangeImpl.
 */
package com.torririo.address.ui.personal.uipassword.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.uipassword.contract.CPasswordChange;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PPasswordChangeImpl extends CPasswordChange.IPresenter {

    @Override
    public void loginEditPassword(String oldPassword, String newPassword) {
        // Neither password is checked here; both strings go into the map exactly as passed.
        HashMap<String, String> param = new HashMap<>();
        param.put("oldPassword", oldPassword);
        param.put("newPassword", newPassword);

        HttpManager.getInstance().getOkHttpUrlService().loginEditPassword(param)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose entity) {
                        mView.return_EditPassword(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // The view receives the code, message and success flag unchanged.
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });
    }
}
