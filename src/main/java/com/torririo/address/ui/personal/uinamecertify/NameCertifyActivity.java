/*
 * Collects a real-name verification request made of a name, an ID number, a verification code and
 * photos of both sides of the ID card. Clicks go through onViewClicked. The code button asks the
 * presenter to send a message, and return_MessageCode stores the returned messageId. The photo
 * buttons open Matisse with a request code, and onActivityResult Base64-encodes the chosen image
 * into codeASide or codeBSide and shows a preview. Submit goes ahead only when every field, the
 * messageId and both encoded images are non-empty. A successful return_UserCertify opens a tips
 * screen and closes this one.
 */
package com.torririo.address.ui.personal.uinamecertify;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.AppTools;
import com.torririo.address.tools.GlideLoadEngine;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.personal.SucessTipsActivity;
import com.torririo.address.ui.personal.uinamecertify.contract.CNameCertify;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.torririo.address.ui.personal.uinamecertify.presenter.PNameCertifyImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

// 实名认证
public class NameCertifyActivity extends BaseActivity<PNameCertifyImpl> implements CNameCertify.IView {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.name_certify_name_et)
    EditText nameCertifyNameEt;
    @BindView(R.id.name_certify_idcard_et)
    EditText nameCertifyIdcardEt;
    @BindView(R.id.name_certify_yzm_et)
    EditText nameCertifyYzmEt;
    @BindView(R.id.name_certify_phone)
    TextView nameCertifyPhone;
    @BindView(R.id.name_certify_getyzm)
    TextView nameCertifyGetyzm;
    @BindView(R.id.name_certify_idcardzm)
    ImageView nameCertifyIdcardzm;
    @BindView(R.id.name_certify_idcardfm)
    ImageView nameCertifyIdcardfm;

    /**
     * Base64 text of the front photo; it stays empty until onActivityResult handles
     * REQUEST_CODEASIDE, and submit refuses while it is empty.
     */
    private String codeASide = "";
    /**
     * Base64 text of the back photo, filled by the REQUEST_CODEBSIDE case; submit refuses while it
     * is empty.
     */
    private String codeBSide = "";
    /**
     * Set only by return_MessageCode, so submit is blocked until a code has been requested and the
     * presenter has answered.
     */
    private String messageId = "";

    public static JumpOptions startJump(String phone) {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {
        // The presenter needs this view to deliver return_MessageCode, return_UserCertify and
        // onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_certify;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
        // The phone label is filled from the account's username, and the code button sends exactly
        // this text to sendMessageCode.
        nameCertifyPhone.setText(userBean.getUsername());
    }

    @OnClick({R.id.name_certify_getyzm, R.id.name_certify_idcardzm, R.id.name_certify_idcardfm, R.id.name_certify_submitcertify, R.id.name_certify_content_ll})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the antiShake check, so even a click that is dropped still
        // dismisses it.
        KeyboardUtils.hideSoftKeyboard(view);
        // A true result from antiShake for this view id drops the click.
        if (antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.name_certify_getyzm://获取验证码
                String phone = nameCertifyPhone.getText().toString();
                // With an empty label no request is sent, so messageId stays empty and submit
                // keeps warning.
                if (DataUtils.unNullString(phone)) {
                    mPresenter.sendMessageCode(phone);
                }
                break;
            case R.id.name_certify_idcardzm://正面
                // These request codes must match the cases in onActivityResult, or the picked
                // image is dropped.
                openImagePicker(AppConstant.REQUEST_CODEASIDE);
                break;
            case R.id.name_certify_idcardfm://反面
                openImagePicker(AppConstant.REQUEST_CODEBSIDE);
                break;
            case R.id.name_certify_submitcertify://实名认证
                String name = nameCertifyNameEt.getText().toString();
                String idCard = nameCertifyIdcardEt.getText().toString();
                String code = nameCertifyYzmEt.getText().toString();
                // The checks run in a fixed order and stop at the first failure. For example, with
                // a valid name and ID but no code requested, the user sees the get-code warning
                // even if the code field is also blank.
                if (DataUtils.isNullString(name)) {
                    ToastTool.warning(R.string.nameinput);
                    return;
                }
                if (DataUtils.isNullString(idCard)) {
                    ToastTool.warning(R.string.idcardnuminput);
                    return;
                }
                if (!DataUtils.isRealIDCard(idCard)) {
                    ToastTool.warning("身份证无效，不是合法的身份证号码");
                    return;
                }
                if (DataUtils.isNullString(messageId)) {
                    ToastTool.warning("请先获取校验码！");
                    return;
                }
                if (DataUtils.isNullString(code)) {
                    ToastTool.warning(R.string.yzminput);
                    return;
                }
                if (DataUtils.isNullString(codeASide)) {
                    ToastTool.warning("请上传身份证正面！");
                    return;
                }
                if (DataUtils.isNullString(codeBSide)) {
                    ToastTool.warning("请上传身份证反面！");
                    return;
                }
                // The two images go to the presenter as Base64 strings together with the messageId
                // that the typed code belongs to.
                mPresenter.userCertify(name, idCard, codeASide, codeBSide, messageId, code);
                break;
            // A click on the content area does nothing here beyond hiding the keyboard at the top
            // of the method.
            case R.id.name_certify_content_ll://内容布局
                break;
        }
    }

    private void openImagePicker(int code) {
        // Camera, read and write must all be enabled. Otherwise permissions are requested and the
        // picker is not opened, so the user has to tap again after granting them.
        if (permissionTools.isEnabledcamear() && permissionTools.isEnabledread() && permissionTools.isEnabledwrite()) {
            // Only one image can be picked, in portrait; the request code passed in chooses which
            // side onActivityResult fills.
            Matisse.from(context)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .capture(false)
                    .captureStrategy(new CaptureStrategy(true, "com.torririo.address.provider"))// 照相机文件夹
                    .maxSelectable(1)// 图片选择数量
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 横竖屏
                    .thumbnailScale(0.85f)// 缩略率
                    .theme(R.style.Matisse_Zhihu)
                    .imageEngine(new GlideLoadEngine())
                    .forResult(code);
        } else {
            permissionTools.chickRead().chickWrite().chickCamear().initPermission();
        }
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_name_certify);
    }


    @Override
    public void return_UserCertify(HttpRespose httpRespose) {//认证回调
        // The tips screen gets a title and an HTML-styled message; the response object itself is
        // not read.
        startActivity(SucessTipsActivity.class, SucessTipsActivity.startJump(getResources().getString(R.string.rzxq),
                "<font color='#868686'>资料已提交，请耐心等待审核</font>" +
                        "<br/><br/>" +
                        "<font color='#868686'>您可以在</font>" +
                        "&nbsp;" +
                        "<font color='#FFA600'><big>设置-实名认证</big></font>" +
                        "&nbsp;" +
                        "<font color='#868686'>随时查看审核进度</font>"));
        // Finishing means that leaving the tips screen does not bring back the submitted form.
        finish();
    }

    /**
     * 拿到验证码的messageID
     */
    @Override
    public void return_MessageCode(MessageCodeEntity entity) {
        ToastTool.normal("校验码发送成功");
        // Each new code request replaces the stored id, so submit always pairs the typed code with
        // the latest request.
        messageId = entity.getMessageId();
        // The code button and 60L are handed to CaptchaTime; the object is not kept in a field.
        new CaptchaTime(nameCertifyGetyzm, 60L);
    }

    @Override
    public void onErrorSuccess(String code, String message, boolean isSuccess, boolean isToast) {
        // When isSuccess is false, the message shows as an error. When it is true, a success toast
        // shows only if isToast is set and the message is non-empty.
        if (!isSuccess) {
            ToastTool.error(message);
        } else if (isToast && !DataUtils.isNullString(message)) {
            ToastTool.success(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves any earlier image and its Base64 text in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConstant.REQUEST_CODEASIDE:
                    if (null != data) {
                        // Only the first path is used, which matches maxSelectable(1).
                        List<String> mSelected = Matisse.obtainPathResult(data);
                        if (DataUtils.unEmpty(mSelected)) {
                            String imgPath = mSelected.get(0);
                            // The file itself is encoded for upload, while Glide loads the same
                            // path separately for the preview.
                            codeASide = AppTools.fileToBase64(imgPath);
                            Glide.with(context).load(imgPath).apply(new RequestOptions()).into(nameCertifyIdcardzm);
                        }
                    }
                    break;
                case AppConstant.REQUEST_CODEBSIDE:
                    if (null != data) {
                        List<String> mSelected = Matisse.obtainPathResult(data);
                        if (DataUtils.unEmpty(mSelected)) {
                            String imgPath = mSelected.get(0);
                            codeBSide = AppTools.fileToBase64(imgPath);
                            Glide.with(context).load(imgPath).apply(new RequestOptions()).into(nameCertifyIdcardfm);
                        }
                    }
                    break;
            }
        }
    }
}
