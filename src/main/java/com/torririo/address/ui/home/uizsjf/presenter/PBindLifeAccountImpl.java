/*
 * Implements the account-number binding presenter. bindingUserNo puts token, paytype and userno in
 * a map and posts it through the HttpManager service on RxSchedulers.io_main. It then routes the
 * HttpRespose to return_Binding, or the status details to onErrorSuccess with isSuccessNext false.
 */
package com.torririo.address.ui.home.uizsjf.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uizsjf.contract.CBindLifeAccount;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PBindLifeAccountImpl extends CBindLifeAccount.IPresenter {

    @Override
    public void bindingUserNo(String token, String paytype, String userno) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("paytype", paytype);
        map.put("userno", userno);
        HttpManager.getInstance().getOkHttpUrlService().bindingUserNo(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose entity) {
                        mView.return_Binding(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean isSuccess) {
                        mView.onErrorSuccess(errCode, msg, isSuccess,false);
                    }

                });
    }
}
