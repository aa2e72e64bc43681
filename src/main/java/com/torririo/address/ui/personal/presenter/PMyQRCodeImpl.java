/*
 * Requests the user's QR code through an RxSubscriber that shows the loading string. It passes the
 * resulting MyQRCodeEntity to return_MyQrcode, or failures to onErrorSuccess.
 */
package com.torririo.address.ui.personal.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.contract.CMyQRCode;
import com.torririo.address.ui.personal.entity.MyQRCodeEntity;
import com.veni.tools.baserx.RxSchedulers;

/**
 * 我的二维码的数据处理层
 */
public class PMyQRCodeImpl extends CMyQRCode.IPresenter {

    /**
     * 获取我的二维码
     */
    @Override
    public void myQrcode() {
        // No parameters are sent, and the answer carries the image URL rather than the image
        // itself.
        HttpManager.getInstance().getOkHttpUrlService().myQrcode()
                .compose(RxSchedulers.<MyQRCodeEntity>io_main())
                .subscribe(new RxSubscriber<MyQRCodeEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(MyQRCodeEntity entity) {
                        mView.return_MyQrcode(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }
}
