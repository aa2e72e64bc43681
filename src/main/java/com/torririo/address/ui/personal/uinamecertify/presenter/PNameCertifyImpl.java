/*
 * Sends the two requests of the certification form: userCertify posts the form fields, and
 * sendMessageCode asks for an SMS code for a mobile number. Both methods build a String map of
 * parameters, pass it to the service from HttpManager, compose RxSchedulers.io_main and subscribe
 * with an RxSubscriber. That subscriber forwards the parsed reply to the view's return_ method.
 * Whatever RxSubscriber routes to onErrorSuccess is passed on to the view with showSuccessToast
 * set to false in both methods.
 */
package com.torririo.address.ui.personal.uinamecertify.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.uinamecertify.contract.CNameCertify;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class PNameCertifyImpl extends CNameCertify.IPresenter {



    //用户认证
    @Override
    public void userCertify(String aliasName, String userCode, String codeASide, String codeBSide, String messageId, String messageCode) {

        // Each key matches its parameter name. HashMap accepts null values, so a null argument
        // still ends up in the map under its key.
        Map<String, String> params = new HashMap<String, String>();
        params.put("aliasName", aliasName);
        params.put("userCode", userCode);
        params.put("codeASide", codeASide);
        params.put("codeBSide", codeBSide);
        params.put("messageId", messageId);
        params.put("messageCode", messageCode);

        HttpManager.getInstance()
                .getOkHttpUrlService()
                .userCertify(params)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(HttpRespose bean) {
                        // The whole HttpRespose is passed on unchanged, and the view decides what
                        // its content means.
                        mView.return_UserCertify(bean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // showSuccessToast is false, so the activity shows a toast only when
                        // success is false. In that case it is an error toast.
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });

    }


    //发送消息验证码
    @Override
    public void sendMessageCode(String mobile) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        // messageType is fixed here, so every code requested through this presenter carries the
        // certification type.
        params.put("messageType", "4"); //实名认证

        HttpManager.getInstance()
                .getOkHttpUrlService()
                .sendMessageCode(params)
                .compose(RxSchedulers.<MessageCodeEntity>io_main())
                .subscribe(new RxSubscriber<MessageCodeEntity>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(MessageCodeEntity bean) {
                        mView.return_MessageCode(bean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });

    }


}
