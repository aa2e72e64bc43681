/*
 * Implements the payment presenter. Each method packs its arguments into a string map, calls the
 * matching HttpManager service method, composes the result with RxSchedulers.io_main() and
 * subscribes an RxSubscriber built with presenter and R.string.loading. lifePayment results reach
 * the view through return_LifePayment and validateBinding results through return_BindData.
 * Failures from either call go to onErrorSuccess with false appended.
 */
package com.torririo.address.ui.home.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.contract.CMyLIfePayment;
import com.torririo.address.ui.home.uizsjf.entity.BindingListBean;
import com.torririo.address.ui.home.uizsjf.entity.LifePaymentListBean;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PMyLIfePaymentImpl extends CMyLIfePayment.IPresenter {

    @Override
    public void lifePayment(String token) {
        HashMap<String, String> map = new HashMap<>();
        // The token is put into the map as given, so a null token still becomes an entry with a
        // null value.
        map.put("token", token);
        HttpManager.getInstance().getOkHttpUrlService().lifePayment(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LifePaymentListBean>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(LifePaymentListBean lifePaymentListBean) {
                        mView.return_LifePayment(lifePaymentListBean);
                    }


                    @Override
                    public void onErrorSuccess(String errorCode, String errorMessage, boolean success) {
                        mView.onErrorSuccess(errorCode, errorMessage, success, false);
                    }
                });
    }

    @Override
    public void validateBinding(String token, String paytype, String userno, String channel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("paytype", paytype);
        map.put("userno", userno);
        map.put("channel", channel);
        HttpManager.getInstance().getOkHttpUrlService().validateBinding(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new
                        RxSubscriber<BindingListBean>(presenter, R.string.loading) {

                            @Override
                            public void _onNext(BindingListBean urlData) {
                                mView.return_BindData(urlData);
                            }

                            @Override
                            public void onErrorSuccess(String errorCode, String errorMessage, boolean success) {
                                // The extra false is the same fourth argument that every presenter
                                // here passes to the view's error callback.
                                mView.onErrorSuccess(errorCode, errorMessage, success, false);
                            }
                        });
    }

}
