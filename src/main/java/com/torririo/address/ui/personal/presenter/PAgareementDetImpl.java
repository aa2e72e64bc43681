/*
 * Loads one agreement by id for the detail screen. The id goes into a one-entry parameter map, and
 * the request is composed with RxSchedulers.io_main. An RxSubscriber that shows the loading text
 * then passes the entity to return_Data, or a failure to onErrorSuccess.
 */
package com.torririo.address.ui.personal.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.contract.CAgareementDet;
import com.torririo.address.ui.personal.entity.AgareementEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * 协议详情的数据处理层
 */
public class PAgareementDetImpl extends CAgareementDet.IPresenter {

    @Override
    public void queryAgreementById(String id) {
        // The map holds only the key "id". A null id is stored as-is, since HashMap accepts null
        // values.
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id);
        HttpManager.getInstance().getOkHttpUrlService().queryAgreementById(param)
                .compose(RxSchedulers.<AgareementEntity>io_main())
                .subscribe(new RxSubscriber<AgareementEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(AgareementEntity entity) {
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // The trailing false is passed the same way by every presenter in this
                        // package shown here.
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }
}
