/*
 * Implements the address presenter by issuing three HTTP requests through the shared HttpManager
 * service and routing each reply back to the view. Every call follows one path: build a string map
 * when needed, call the service method, compose the result with RxSchedulers.io_main, and
 * subscribe with an RxSubscriber given the presenter and the loading string. Success goes to the
 * matching return_ callback, and an error goes to the view's onErrorSuccess with the fourth
 * argument false.
 */
package com.torririo.address.ui.home.uigafw.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uigafw.contract.CPSAddress;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PPSAddressImpl extends CPSAddress.IPresenter {

    @Override
    public void findUserFocus() {
        // findUserFocus sends no parameters, as the service call here takes none.
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .findUserFocus()
                .compose(RxSchedulers.<MyFollowEntity>io_main())
                .subscribe(new RxSubscriber<MyFollowEntity>(presenter, R.string.loading) {
                    @Override
                    public void onErrorSuccess(String code, String message, boolean success) {
                        // The server's code, message and success flag pass through unchanged, with
                        // false added as the fourth argument in all three requests.
                        mView.onErrorSuccess(code, message, success, false);
                    }

                    @Override
                    public void _onNext(MyFollowEntity bean) {
                        mView.return_AddressData(bean);
                    }
                });
    }

    @Override
    public void AddrTransforBean(String idcodeUrl) {
        HashMap<String, String> param = new HashMap<>();
        // HashMap accepts a null value, so a null idcodeUrl is still put under its key rather than
        // rejected here.
        param.put("idcodeUrl", idcodeUrl);
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .addrTransfor(param)
                .compose(RxSchedulers.<AddrTransEntity>io_main())
                .subscribe(new RxSubscriber<AddrTransEntity>(presenter, R.string.loading) {
                    @Override
                    public void onErrorSuccess(String code, String message, boolean success) {
                        mView.onErrorSuccess(code, message, success, false);
                    }

                    @Override
                    public void _onNext(AddrTransEntity bean) {
                        mView.return_AddrTransforBean(bean);
                    }
                });
    }

    @Override
    public void findHIndex(String token, String dqm) {
        // Both keys are always put, even when token or dqm is null.
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("dqm", dqm);
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .findHIndex(param)
                .compose(RxSchedulers.<HIndexEntity>io_main())
                .subscribe(new RxSubscriber<HIndexEntity>(presenter, R.string.loading) {
                    @Override
                    public void onErrorSuccess(String code, String message, boolean success) {
                        mView.onErrorSuccess(code, message, success, false);
                    }

                    @Override
                    public void _onNext(HIndexEntity bean) {
                        mView.return_HIndex(bean);
                    }
                });
    }

}
