/*
 * Requests one page of policy items for a category. It builds a map of policy id, start number and
 * a fixed query size, sends it through the shared OkHttp service with the io_main transformer, and
 * passes each PolicysListEntity or the error details to the attached view.
 */
package com.torririo.address.ui.home.uizcjd.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uizcjd.contract.CPolicysList;
import com.torririo.address.ui.home.uizcjd.entity.PolicysListEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PPolicysListImpl extends CPolicysList.IPresenter {

    @Override
    public void queryPolicyItems(String policyId, int beginNum) {
        //查询分类政策列表
        HashMap<String, String> params = new HashMap<>();
        params.put("policyId", policyId);
        // The int is sent as its decimal string; for example, 40 becomes "40". The method keeps no
        // paging state, so the caller must choose the next start value itself.
        params.put("beginNum", "" + beginNum);
        // The size is fixed at 20 on every call, whatever beginNum is.
        params.put("queryNum", "20");//20为查询数，
        HttpManager.getInstance().getOkHttpUrlService()
                .queryPolicyItems(params)
                .compose(RxSchedulers.<PolicysListEntity>io_main())
                .subscribe(new RxSubscriber<PolicysListEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(PolicysListEntity entity) {
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String msg_code, String msg, boolean isOK) {
                        // false is passed as the view's isToast flag.
                        mView.onErrorSuccess(msg_code, msg, isOK, false);
                    }
                });
    }

}
