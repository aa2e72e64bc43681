/*
 * Presenter for the postal address list. getAddresslist fetches the saved addresses as a
 * PostalAddressEntity, and delAddress removes one by id. Both send through the shared HttpManager
 * service with the RxSchedulers.io_main transformer. Each passes the parsed reply to the view,
 * with failures routed to onErrorSuccess and showSuccessToast false. Deleting does not refetch the
 * list; any refresh is left to the view's handling of return_del.
 */
package com.torririo.address.ui.home.uisqfw.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uisqfw.contract.CPostalAddress;
import com.torririo.address.ui.home.uisqfw.entity.PostalAddressEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * 邮政地址管理
 */
public class PPostalAddressImpl extends CPostalAddress.IPresenter {


    @Override
    public void getAddresslist() {
        HttpManager.getInstance().getOkHttpUrlService()
                .findAddressList()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PostalAddressEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(PostalAddressEntity entity) {
                        // The whole list arrives as one entity, not item by item.
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }

    @Override
    public void delAddress(String id) {
        // Only the id is sent. It uses the same id key that editAddress uses to pick an address.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpManager.getInstance().getOkHttpUrlService()
                .deleteAddress(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose respose) {
                        mView.return_del(respose);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }
}
