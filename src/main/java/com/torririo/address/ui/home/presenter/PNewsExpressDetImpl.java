/*
 * Implements the news-detail presenter. Both methods send a single "newsId" field to their
 * HttpManager service method, compose the result with RxSchedulers.io_main() and subscribe an
 * RxSubscriber built with presenter and R.string.loading. The two responses share the
 * ExpressNewsDetBean type but reach different view callbacks, return_ExpressNews for a fetch and
 * return_ThumbsUp for a thumbs-up, so the view can tell them apart. Errors from either call go to
 * onErrorSuccess with false appended.
 */
package com.torririo.address.ui.home.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.contract.CNewsExpressDet;
import com.torririo.address.ui.home.entity.ExpressNewsDetBean;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PNewsExpressDetImpl extends CNewsExpressDet.IPresenter {

    @Override
    public void getExpressNews(String newsId) {
        HashMap<String, String> map = new HashMap<>();
        // newsId is not checked and is sent as passed, including when it is null.
        map.put("newsId", newsId);
        HttpManager.getInstance().getOkHttpUrlService().getExpressNews(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ExpressNewsDetBean>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(ExpressNewsDetBean expressNewsDetBean) {
                        mView.return_ExpressNews(expressNewsDetBean);
                    }


                    @Override
                    public void onErrorSuccess(String errorCode, String errorMessage, boolean success) {
                        mView.onErrorSuccess(errorCode, errorMessage, success, false);
                    }
                });
    }

    @Override
    public void expressNewsThumbsUp(String newsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("newsId", newsId);
        HttpManager.getInstance().getOkHttpUrlService().expressNewsThumbsUp(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new
                        RxSubscriber<ExpressNewsDetBean>(presenter, R.string.loading) {

                            @Override
                            public void _onNext(ExpressNewsDetBean urlData) {
                                mView.return_ThumbsUp(urlData);
                            }

                            @Override
                            public void onErrorSuccess(String errorCode, String errorMessage, boolean success) {
                                mView.onErrorSuccess(errorCode, errorMessage, success, false);
                            }
                        });
    }
}
