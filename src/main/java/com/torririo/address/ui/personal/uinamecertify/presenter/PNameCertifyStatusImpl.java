/*
 * Runs the certification status query with no parameters and forwards the parsed NameCertifyEntity
 * to the view's return_CertifyResult. NameCertifyStatusActivity calls it from onResume, so each
 * return to that screen starts one new request.
 */
package com.torririo.address.ui.personal.uinamecertify.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.uinamecertify.contract.CNameCertifyStatus;
import com.torririo.address.ui.personal.uinamecertify.entity.NameCertifyEntity;
import com.veni.tools.baserx.RxSchedulers;

public class PNameCertifyStatusImpl extends CNameCertifyStatus.IPresenter {


    //查询认证结果
    @Override
    public void queryCertifyResult() {

        HttpManager.getInstance()
                .getOkHttpUrlService()
                .queryCertifyResult()
                .compose(RxSchedulers.<NameCertifyEntity>io_main())
                .subscribe(new RxSubscriber<NameCertifyEntity>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(NameCertifyEntity bean) {
                        // The entity is passed on unchanged. The view's switch on
                        // getIdentityStatus sets the label and decides whether the entity is kept.
                        mView.return_CertifyResult(bean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // Failure handling matches PNameCertifyImpl: only success false leads
                        // to a toast, and that toast is an error.
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });

    }

}
