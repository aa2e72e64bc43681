/*
 * Queries policy categories under a parent id. It puts the id in a parameter map, sends it through
 * the shared OkHttp service with the io_main transformer, and hands the PolicysEntity or the error
 * details to the attached view.
 */
package com.torririo.address.ui.home.uizcjd.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uizcjd.contract.CPolicys;
import com.torririo.address.ui.home.uizcjd.entity.PolicysEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PPolicysImpl extends CPolicys.IPresenter {

    @Override
    public void queryPolicyType(String parentId) {
        HashMap<String, String> params = new HashMap<>();
        // A null parentId is stored as is, because HashMap accepts null values; what the request
        // then sends depends on the service.
        params.put("parentId", parentId);

        HttpManager.getInstance().getOkHttpUrlService()
                .queryPolicyType(params)
                .compose(RxSchedulers.<PolicysEntity>io_main())
                .subscribe(new RxSubscriber<PolicysEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(PolicysEntity entity) {
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String msg_code, String msg, boolean isOK) {
                        // The fourth argument is the view's isToast flag, which is fixed at false
                        // here, so only the error path leads a view like the activities below to
                        // show a toast.
                        mView.onErrorSuccess(msg_code, msg, isOK, false);
                    }
                });
    }

}
