/*
 * Sends a new password for a username to the server through the shared OkHttp service. The request
 * runs on an IO thread and results arrive on the main thread. A reply reaches the view's
 * return_Data. Failures go to onErrorSuccess with true as the last argument, the same flag
 * PPasswordChangeImpl passes, while PForgetPwImpl passes false for its server calls.
 */
package com.torririo.address.ui.personal.uipassword.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.uipassword.contract.CForgetPwChange;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PForgetPwChangeImpl extends CForgetPwChange.IPresenter {

    @Override
    public void editPassword(String username, String password) {
        HashMap<String, String> param = new HashMap<>();
        param.put("username", username);
        param.put("password", password);

        HttpManager.getInstance().getOkHttpUrlService().editPassword(param)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose entity) {
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // The trailing true is passed to the view unchanged; what it does is up to
                        // the view's onErrorSuccess.
                        mView.onErrorSuccess(code, msg, success, true);
                    }
                });
    }
}
