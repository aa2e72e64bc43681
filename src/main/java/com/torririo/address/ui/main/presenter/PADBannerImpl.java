package com.torririo.address.ui.main.presenter;

import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.main.contract.CADBanner;
import com.torririo.address.ui.main.entity.ADBannerEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * Loads the start-up advert of a city.
 */
public class PADBannerImpl extends CADBanner.IPresenter {

    @Override
    public void getPicList(String locationId, String positionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityname", locationId);
        map.put("type", positionId);
        HttpManager.getInstance().getOkHttpUrlService().getPicList(map)
                .compose(RxSchedulers.<ADBannerEntity>io_main())
                .subscribe(new RxSubscriber<ADBannerEntity>(presenter) {
                    @Override
                    public void _onNext(ADBannerEntity entity) {
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }
}
