/*
 * Presenter with three independent requests: the followed-address list, converting an idcodeUrl
 * into an AddrTransEntity, and fetching HIndexEntity data. Each method calls one method of the
 * shared HttpManager service and applies the RxSchedulers.io_main transformer. Each routes its
 * typed reply to its own view callback. All three send failures to onErrorSuccess with
 * showSuccessToast false. The presenter keeps no state of its own, so the methods can be called in
 * any order.
 */
package com.torririo.address.ui.home.uisqfw.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uisqfw.contract.CFollowAddress;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PFollowAddressImpl extends CFollowAddress.IPresenter {

    /**
     * 查询地址信息
     */
    @Override
    public void findUserFocus() {
        // No map is sent. The reply is parsed into MyFollowEntity before return_AddressData
        // receives it.
        HttpManager.getInstance().getOkHttpUrlService()
                .findUserFocus()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MyFollowEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(MyFollowEntity entity) {
                        mView.return_AddressData(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }

    @Override
    public void AddrTransforBean(String idcodeUrl) {
        // The URL is sent as a plain string under idcodeUrl. This presenter does not parse or
        // check it.
        HashMap<String, String> map = new HashMap<>();
        map.put("idcodeUrl", idcodeUrl);

        HttpManager.getInstance().getOkHttpUrlService()
                .addrTransfor(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AddrTransEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(AddrTransEntity entity) {
                        mView.return_AddrTransforBean(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }

    @Override
    public void findHIndex(String token, String dqm) {
        // Both values are forwarded unchanged under their own names, with no validation here.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("dqm", dqm);
        HttpManager.getInstance().getOkHttpUrlService()
                .findHIndex(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HIndexEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HIndexEntity entity) {
                        // The reply reaches the view through return_HIndex, separate from the
                        // other two callbacks.
                        mView.return_HIndex(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }
}
