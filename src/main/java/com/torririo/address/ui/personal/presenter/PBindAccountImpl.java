/*
 * Queries or removes the user's WeChat binding. Both public calls hand their request to the
 * private show method. show composes it with RxSchedulers.io_main and subscribes with a
 * loading-text RxSubscriber. Either way the resulting WXBindBean reaches return_Binding, so that
 * callback alone does not tell the view which request produced it.
 */
package com.torririo.address.ui.personal.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.contract.CBindAccount;
import com.torririo.address.ui.personal.entity.WXBindBean;
import com.veni.tools.baserx.RxSchedulers;

import io.reactivex.Observable;

/**
 * 账户绑定的数据处理层: both requests answer the binding state.
 */
public class PBindAccountImpl extends CBindAccount.IPresenter {

    @Override
    public void checkBinding() {
        show(HttpManager.getInstance().getOkHttpUrlService().checkBinding());
    }

    @Override
    public void unBinding() {
        // Removal also answers with a WXBindBean, so the view gets the returned state through the
        // same callback as a query.
        show(HttpManager.getInstance().getOkHttpUrlService().unBinding());
    }

    /**
     * Adding another binding request only needs a new Observable<WXBindBean> passed here.
     */
    private void show(Observable<WXBindBean> request) {
        request.compose(RxSchedulers.<WXBindBean>io_main())
                .subscribe(new RxSubscriber<WXBindBean>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(WXBindBean bean) {
                        mView.return_Binding(bean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }
}
