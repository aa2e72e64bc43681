/*
 * Requests the unread message count from the HTTP service and hands the result to the view. The
 * call goes through the io_main scheduler transform; a result goes to return_MessageNum, and an
 * error goes to the view's onErrorSuccess.
 */
package com.torririo.address.ui.message.presenter;

import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.main.entity.MessageNumEntity;
import com.torririo.address.ui.message.contract.CMessagePage;
import com.veni.tools.baserx.RxSchedulers;

public class PMessagePageImpl extends CMessagePage.IPresenter{
    @Override
    public void unreadMessageNum() {
        HttpManager.getInstance().getOkHttpUrlService().unreadMessageNum()
                .compose(RxSchedulers.<MessageNumEntity>io_main())
                .subscribe(new RxSubscriber<MessageNumEntity>(this) {
                    @Override
                    public void _onNext(MessageNumEntity dataBean) {
                        mView.return_MessageNum(dataBean);
                    }

                    @Override
                    public void onErrorSuccess(String returnCode, String returnMsg, boolean flag) {
                        // The trailing false is passed as toastSuccess, the same value every
                        // presenter here uses.
                        mView.onErrorSuccess(returnCode, returnMsg, flag,false);
                    }
                });
    }

}
