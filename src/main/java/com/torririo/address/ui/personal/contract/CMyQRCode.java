/*
 * Pairs the QR code view with a presenter whose single call, myQrcode, answers through
 * return_MyQrcode.
 */
package com.torririo.address.ui.personal.contract;

import com.torririo.address.ui.personal.entity.MyQRCodeEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Contract of the "my QR code" page.
 */
public interface CMyQRCode {
    interface IView extends BaseView {
        void return_MyQrcode(MyQRCodeEntity entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void myQrcode();
    }
}
