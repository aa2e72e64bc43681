/*
 * Implements the institution-binding presenter. Each method packs its arguments into a string map,
 * sends it through the shared HttpManager service and hands the parsed reply back to the view.
 * Both requests run through RxSchedulers.io_main and an RxSubscriber built with the presenter and
 * the loading text. A reply goes to the matching IView callback, and status or error details go to
 * the view's onErrorSuccess with isSuccessNext set to false. mContext is read when each request is
 * built and mView when its reply arrives.
 */
package com.torririo.address.ui.home.uizsjf.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uizsjf.contract.CBindInstitutions;
import com.torririo.address.ui.home.uizsjf.entity.BindingListBean;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PBindInstitutionsImpl extends CBindInstitutions.IPresenter {


    @Override
    public void findInstList(String token, String paytype, String channel) {
        // Map keys are the parameter names the service receives; a null argument is stored as a
        // null value, since HashMap accepts null values.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("paytype", paytype);
        map.put("channel", channel);
        HttpManager.getInstance().getOkHttpUrlService().findInstList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BindingListBean>(presenter, mContext.getString(R.string.loading)) {
                    @Override
                    public void _onNext(BindingListBean entity) {
                        mView.return_InstList(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean isSuccess) {
                        // Passes false as the fourth flag: in views like the two activities shown,
                        // that suppresses the success toast and leaves only the error toast.
                        mView.onErrorSuccess(errCode, msg, isSuccess,false);
                    }

                });

    }

    @Override
    public void bindingInstId(String token,String paytype, String userno,String channel,String instId) {
        // Follows the same flow as findInstList with two more keys, userno and instId, which name
        // the account and the institution to bind it to; the reply is passed on as a plain
        // HttpRespose.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("paytype", paytype);
        map.put("userno", userno);
        map.put("channel", channel);
        map.put("instId", instId);
        HttpManager.getInstance().getOkHttpUrlService().bindingInstId(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, mContext.getString(R.string.loading)) {
                    @Override
                    public void _onNext(HttpRespose entity) {
                        mView.return_BindingInstId(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean isSuccess) {
                        mView.onErrorSuccess(errCode, msg, isSuccess,false);
                    }

                });
    }


}
