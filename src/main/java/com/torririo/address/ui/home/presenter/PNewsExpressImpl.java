/*
 * Implements the paged news-list presenter. findExpressNewsList builds paging fields plus an
 * optional city, and expressNewsThumbsUp sends a newsId. Each method calls its HttpManager service
 * method, composes the result with RxSchedulers.io_main() and subscribes an RxSubscriber built
 * with presenter and R.string.loading. List pages go to return_ExpressNewsList and thumbs-up
 * results go to return_ThumbsUp, while failures from either go to onErrorSuccess with false
 * appended.
 */
package com.torririo.address.ui.home.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.contract.CNewsExpress;
import com.torririo.address.ui.home.entity.ExpressNewsBean;
import com.torririo.address.ui.home.entity.ExpressNewsDetBean;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.DataUtils;

import java.util.HashMap;

public class PNewsExpressImpl extends CNewsExpress.IPresenter {

    @Override
    public void findExpressNewsList(String city, int pageNo) {
        HashMap map = new HashMap<>();
        // The city is included only when DataUtils.unNullString accepts it; otherwise the request
        // relies on the paging fields alone.
        if (DataUtils.unNullString(city)) {
            map.put("city", city);
        }
        // pageNo is sent as text under beginNum, so a pageNo of 3 becomes "3", with a fixed page
        // size of 20. PHomePageImpl, by contrast, always sends a beginNum of "1".
        map.put("beginNum", pageNo + "");
        map.put("queryNum", "20");
        HttpManager.getInstance().getOkHttpUrlService().findExpressNewsList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new
                        RxSubscriber<ExpressNewsBean>(presenter, R.string.loading) {

                            @Override
                            public void _onNext(ExpressNewsBean newsBean) {
                                mView.return_ExpressNewsList(newsBean);
                            }


                            @Override
                            public void onErrorSuccess(String errorCode, String errorMessage, boolean success) {
                                mView.onErrorSuccess(errorCode, errorMessage, success, false);
                            }
                        });
    }

    @Override
    public void expressNewsThumbsUp(String newsId) {
        // Matches PNewsExpressDetImpl.expressNewsThumbsUp field for field.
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
