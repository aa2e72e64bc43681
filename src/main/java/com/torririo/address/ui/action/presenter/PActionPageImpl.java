/*
 * Turns a page number, radius and centre coordinates into a string request map, sends it through
 * HttpManager's findActivityList service and hands the PromotionBean reply, or an error, to the
 * bound view.
 */
package com.torririo.address.ui.action.presenter;

import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.action.contract.CActionPage;
import com.torririo.address.ui.action.entity.PromotionBean;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class PActionPageImpl extends CActionPage.IPresenter {

    @Override
    public void findActivityList(int pageNumber, String radius, String centerX, String centerY) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("enablePage", "1");
        // String concatenation turns the int into its decimal text, so page 3 is sent as "3"; the
        // page size beside it is fixed at 20.
        requestMap.put("pageNumber", "" + pageNumber);
        requestMap.put("pageSize", "20");
        requestMap.put("raidus", radius);
        requestMap.put("centerX", centerX);
        requestMap.put("centerY", centerY);
        HttpManager.getInstance().getOkHttpUrlService().findActivityList(requestMap)
                .compose(RxSchedulers.<PromotionBean>io_main())
                .subscribe(new RxSubscriber<PromotionBean>(this) {
                    @Override
                    public void _onNext(PromotionBean promotionBean) {
                        mView.return_PromotionList(promotionBean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // Errors reach the view with an extra false argument added to the three
                        // values the subscriber received.
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }
}
