/*
 * Presenter for the postal order list. getOrderlist fetches orders as a PostalOrderEntity, and
 * cancelOrder sends a cancel request for one order by id. Both go through the shared HttpManager
 * service with the RxSchedulers.io_main transformer. Replies go to return_Data or
 * return_StatusData, and failures go to onErrorSuccess with showSuccessToast false.
 */
package com.torririo.address.ui.home.uisqfw.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uisqfw.contract.CPostalOrder;
import com.torririo.address.ui.home.uisqfw.entity.PostalOrderEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * 邮政订单
 */
public class PPostalOrderImpl extends CPostalOrder.IPresenter {


    @Override
    public void getOrderlist() {
        HttpManager.getInstance().getOkHttpUrlService()
                .findOrderList()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PostalOrderEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(PostalOrderEntity entity) {
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }

    @Override
    public void cancelOrder(String id) {
        // The order id is the only field sent. The result comes back as a plain HttpRespose, not
        // as a refreshed list.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpManager.getInstance().getOkHttpUrlService()
                .cancelOrder(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose respose) {
                        // A separate callback keeps a cancel reply from being handled as the order
                        // list.
                        mView.return_StatusData(respose);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }
}
