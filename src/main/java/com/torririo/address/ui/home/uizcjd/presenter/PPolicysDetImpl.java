/*
 * Fetches one policy's details. The item id goes into a one-entry parameter map, the shared
 * HttpManager's OkHttp service sends it, and the subscriber passes the parsed PolicysDetEntity or
 * the error details to the attached view.
 */
package com.torririo.address.ui.home.uizcjd.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uizcjd.contract.CPolicysDet;
import com.torririo.address.ui.home.uizcjd.entity.PolicysDetEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PPolicysDetImpl extends CPolicysDet.IPresenter {
    @Override
    public void getPolicyDetails(String itemId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", itemId);

        HttpManager.getInstance().getOkHttpUrlService()
                .getPolicyDetails(params)
                .compose(RxSchedulers.<PolicysDetEntity>io_main())
                .subscribe(new RxSubscriber<PolicysDetEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(PolicysDetEntity entity) {
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String msg_code, String msg, boolean isOK) {
                        // The trailing false is passed as the view's isToast flag, so a view
                        // written like the activities below shows nothing on a successful result
                        // with a message.
                        mView.onErrorSuccess(msg_code, msg, isOK, false);
                    }
                });
    }
}
