/*
 * Presenter that sends two form requests, one asking for a message code for a mobile number and
 * one registering an account, and hands each parsed reply or error to the bound view. Both methods
 * build a string map of form fields, send it through the shared HTTP service, compose it with
 * RxSchedulers.io_main() and subscribe an RxSubscriber built from the presenter and the loading
 * string. Neither method keeps any state between calls.
 */
package com.torririo.address.ui.main.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.main.contract.CRegistPw;
import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PRegistPwImpl extends CRegistPw.IPresenter {
    @Override
    public void sendMessageCode(String mobilePhone) {
        HashMap<String,String> params = new HashMap<>();
        params.put("mobile",mobilePhone);
        // messageType is always sent as the fixed value "1" for this request.
        params.put("messageType","1");
        HttpManager.getInstance().getOkHttpUrlService().sendMessageCode(params).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MessageCodeEntity>(presenter,R.string.loading) {
                    @Override
                    public void _onNext(MessageCodeEntity messageCodeEntity) {
                        mView.return_MessageCode(messageCodeEntity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean flag) {
                        // Errors go to the view's shared handler, with false passed as its toast
                        // argument.
                        mView.onErrorSuccess(code, msg, flag,false);

                    }
                });
    }

    @Override
    public void registUser(String userName, String userPassword, String messageId, String messageCode) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",userName);
        params.put("password",userPassword);
        // messageId and messageCode are forwarded as given; nothing here checks them for empty or
        // null values.
        params.put("messageId",messageId);
        params.put("messageCode",messageCode);
        HttpManager.getInstance().getOkHttpUrlService().registUser(params).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<UserBean>(presenter,R.string.loading) {
                    @Override
                    public void _onNext(UserBean userBean) {
                        mView.return_Data(userBean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean flag) {
                        mView.onErrorSuccess(code, msg, flag,false);
                    }
                });
    }
}
