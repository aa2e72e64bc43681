/*
 * Loads one message or one notice by id and returns it through return_MessageBean on the view. The
 * two methods differ only in the service endpoint they call. Both go through the io_main scheduler
 * transform and build their subscriber with R.string.loading, which the list presenters do not
 * pass. Failures reach the view's onErrorSuccess with toastSuccess false.
 */
package com.torririo.address.ui.message.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.message.contract.CNoticeDet;
import com.torririo.address.ui.message.entity.MessageBean;
import com.veni.tools.baserx.RxSchedulers;

public class PNoticeDetImpl extends CNoticeDet.IPresenter {

    @Override
    public void getMessage(String id) {
        HttpManager.getInstance().getOkHttpUrlService().getMessage(id)
                .compose(RxSchedulers.<MessageBean>io_main())
                .subscribe(new RxSubscriber<MessageBean>(this,R.string.loading) {
                    @Override
                    public void _onNext(MessageBean dataBean) {
                        mView.return_MessageBean(dataBean);
                    }

                    @Override
                    public void onErrorSuccess(String returnCode, String returnMsg, boolean flag) {
                        mView.onErrorSuccess(returnCode, returnMsg, flag,false);
                    }
                });
    }

    @Override
    public void getNotice(String id) {
        HttpManager.getInstance().getOkHttpUrlService().getNotice(id)
                .compose(RxSchedulers.<MessageBean>io_main())
                .subscribe(new RxSubscriber<MessageBean>(this,R.string.loading) {
                    @Override
                    public void _onNext(MessageBean dataBean) {
                        mView.return_MessageBean(dataBean);
                    }

                    @Override
                    public void onErrorSuccess(String returnCode, String returnMsg, boolean flag) {
                        mView.onErrorSuccess(returnCode, returnMsg, flag,false);
                    }
                });
    }
}
