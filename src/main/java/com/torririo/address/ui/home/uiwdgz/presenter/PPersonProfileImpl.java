/*
 * Fetches housekeeper information for a given keeper type and passes the PersonProfileEntity to
 * the profile view. findHouseKeeper puts token and keeperType in a parameter map and calls the
 * shared HttpManager service. It then applies RxSchedulers.io_main() and subscribes with an
 * RxSubscriber bound to this presenter and a loading string resource.
 */
package com.torririo.address.ui.home.uiwdgz.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uiwdgz.contract.CPersonProfile;
import com.torririo.address.ui.home.uiwdgz.entity.PersonProfileEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的简介
 */

public class PPersonProfileImpl extends CPersonProfile.IPresenter {


    @Override
    public void findHouseKeeper(String token, String keeperType) {
        final Map<String,String> params=new HashMap<>();
        params.put("token",token);
        params.put("keeperType",keeperType);
        HttpManager.getInstance().getOkHttpUrlService().findHouseKeeper(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PersonProfileEntity>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(PersonProfileEntity personProfileEntity) {
                        // The entity is forwarded as received. Which kind of keeper is returned
                        // depends only on the keeperType argument the caller passed in.
                        mView.return_Data(personProfileEntity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isSuccess) {
                        // The last flag is always false, so the view toasts no success message
                        // for this request.
                        mView.onErrorSuccess(code, msg,isSuccess,false);
                    }
                });
    }
}
