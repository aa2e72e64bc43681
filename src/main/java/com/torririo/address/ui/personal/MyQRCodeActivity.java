/*
 * A screen showing the user's circular avatar and a QR code fetched through the presenter.
 * initView loads the avatar directly from the stored account's head path, then asks the presenter
 * for the code. The presenter answers with return_MyQrcode, which loads the code image from its
 * URL, or with onErrorSuccess for messages.
 */
package com.torririo.address.ui.personal;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.contract.CMyQRCode;
import com.torririo.address.ui.personal.entity.MyQRCodeEntity;
import com.torririo.address.ui.personal.presenter.PMyQRCodeImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * describe: 我的二维码 页面
 */
public class MyQRCodeActivity extends BaseActivity<PMyQRCodeImpl> implements CMyQRCode.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.my_qrcode_codeiv)
    ImageView myQrcodeCodeiv;
    @BindView(R.id.my_qrcode_headiv)
    ImageView myQrcodeHeadiv;

    @Override
    public void initPresenter() {
        // Registers this view so myQrcode's result can come back to return_MyQrcode.
        mPresenter.setVM(this);
    }

    public static JumpOptions startJump(String msg) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
        // The avatar comes from account data the activity already holds, not from the presenter,
        // and is cropped to a circle.
        Glide.with(context).load(userBean.getHeadPath()).apply(new RequestOptions().circleCrop()).into(myQrcodeHeadiv);
        // The QR code is requested here; the image appears once return_MyQrcode runs.
        mPresenter.myQrcode();
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_my_q_r_code);
    }


    @Override
    public void onErrorSuccess(String code, String message, boolean isSuccess, boolean isToast) {
        // Errors always show a toast; a success shows one only when isToast is set and there is
        // text.
        if (!isSuccess) {
            ToastTool.error(message);
        } else if (isToast && !DataUtils.isNullString(message)) {
            ToastTool.success(message);
        }
    }

    @Override
    public void return_MyQrcode(MyQRCodeEntity codeEntity) {
        // The code image uses plain options with no crop, so it keeps the shape of the image at
        // the URL.
        Glide.with(context).load(codeEntity.getQrcodeUrl()).apply(new RequestOptions()).into(myQrcodeCodeiv);
    }
}
