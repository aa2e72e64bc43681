/*
 * Implements the home presenter. Each method turns its request into a map of form fields, calls
 * the matching method on HttpManager's service, composes the result with RxSchedulers.io_main()
 * and subscribes an RxSubscriber. Successful results go to the view's return_Data or
 * return_ExpressNews, and failures go to the view's onErrorSuccess with a trailing false. Neither
 * method keeps state between calls.
 */
package com.torririo.address.ui.home.presenter;

import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.contract.CHomePage;
import com.torririo.address.ui.home.entity.ExpressNewsBean;
import com.torririo.address.ui.main.entity.ADBannerEntity;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.DataUtils;

import java.util.HashMap;

public class PHomePageImpl extends CHomePage.IPresenter {


    @Override
    public void getPicList(String cityName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityname", cityName);
        map.put("type", "1");
        // The subscriber is built with only this presenter, whereas the other presenters here also
        // pass R.string.loading.
        HttpManager.getInstance().getOkHttpUrlService().getPicList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new
                        RxSubscriber<ADBannerEntity>(this) {

                            @Override
                            public void _onNext(ADBannerEntity urlData) {
                                mView.return_Data(urlData);
                            }

                            @Override
                            public void onErrorSuccess(String errorCode, String errorMessage, boolean success) {
                                mView.onErrorSuccess(errorCode, errorMessage, success, false);
                            }
                        });
    }

    @Override
    public void findExpressNewsList(String city) {
        HashMap<String, String> map = new HashMap<>();
        // The city key is sent only when DataUtils.unNullString accepts the value, so a rejected
        // city produces a request that carries just the paging fields.
        if (DataUtils.unNullString(city)) {
            map.put("city", city);
        }
        // Always asks for the first page of 20 items, while PNewsExpressImpl sends a beginNum
        // chosen by the caller instead.
        map.put("beginNum", "1");
        map.put("queryNum", "20");
        HttpManager.getInstance().getOkHttpUrlService().findExpressNewsList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new
                        RxSubscriber<ExpressNewsBean>(this) {

                            @Override
                            public void _onNext(ExpressNewsBean respone) {
                                mView.return_ExpressNews(respone);
                            }

                            @Override
                            public void onErrorSuccess(String errorCode, String errorMessage, boolean success) {
                                mView.onErrorSuccess(errorCode, errorMessage, success, false);
                            }
                        });
    }
}
