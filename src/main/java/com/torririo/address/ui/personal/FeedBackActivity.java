/*
 * A feedback form: the user enters text and a contact phone number, and the submission is guarded
 * by an image captcha that the presenter fetches. initView prefills the phone from the logged-in
 * account and requests the first captcha. Tapping the captcha image or the tip below it fetches a
 * new one. On submit the three inputs are checked in order and, only if all pass, handed to the
 * presenter's insertFeedback. Results come back through return_ValidateCode (the bitmap),
 * return_Feedback (success) and onErrorSuccess (messages).
 */
package com.torririo.address.ui.personal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.contract.CFeedBack;
import com.torririo.address.ui.personal.presenter.PFeedBackImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;

/**
 * describe: 意见提交 页面
 */
public class FeedBackActivity extends BaseActivity<PFeedBackImpl> implements CFeedBack.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.feedback_substance_et)
    ClearableEditText feedbackSubstanceEt;
    @BindView(R.id.feedback_phone_et)
    ClearableEditText feedbackPhoneEt;
    @BindView(R.id.feedback_verifycode_et)
    ClearableEditText feedbackVerifycodeEt;
    @BindView(R.id.feedback_verifycode_view)
    ImageView feedbackVerifycodeView;
    @BindView(R.id.feedback_verifycode_tips)
    TextView feedbackVerifycodeTips;
    /**
     * Starts as the account's username and is replaced by the edited field's contents at submit
     * time, so a number the user changed is the one sent.
     */
    private String phone;

    @Override
    public void initPresenter() {
        // Registers this screen with the presenter, so its results arrive through the
        // CFeedBack.IView callbacks below.
        mPresenter.setVM(this);
    }

    public static JumpOptions startJump(String msg) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        bindTitleView();
        // Both colored spans sit in one TextView, so the whole tip is a single click target that
        // refreshes the captcha.
        feedbackVerifycodeTips.setText(Html.fromHtml(
                "<font color='#868686'>看不清？</font>" + "<font color='#FFA600'>换一张</font>"));
        phone = userBean.getUsername();
        feedbackPhoneEt.setText(phone);
        // The first captcha is requested here; the image appears when return_ValidateCode runs.
        mPresenter.getvalidateCode();
    }

    @OnClick({R.id.feedback_verifycode_submit, R.id.feedback_verifycode_tips, R.id.feedback_verifycode_view})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the anti-shake check, so even a tap that is ignored still
        // dismisses it.
        KeyboardUtils.hideSoftKeyboard(view);
        // When antiShake.check reports true for this view id, the click is dropped and nothing
        // else runs.
        if (antiShake.check(view.getId())) {
            return;
        }
        String verifycode;
        switch (view.getId()) {
            case R.id.feedback_verifycode_tips:
            case R.id.feedback_verifycode_view:
                //获取验证码
                mPresenter.getvalidateCode();
                break;
            case R.id.feedback_verifycode_submit:
                //提交
                verifycode = feedbackVerifycodeEt.getText().toString().trim().toLowerCase();
                String content = feedbackSubstanceEt.getText().toString().trim();
                phone = feedbackPhoneEt.getText().toString().trim().toLowerCase();
                //检查数据
                if (DataUtils.isNullString(content)) {
                    ToastTool.error(R.string.feedbacksubstanceinput);
                    return;
                } else if (!DataUtils.isMobile(phone)) {
                    ToastTool.error("请输入有效的手机号");
                    return;
                } else if (DataUtils.isNullString(verifycode)) {
                    ToastTool.error(R.string.yzminput);
                    return;
                }
                //提交数据
                mPresenter.insertFeedback(content, phone, verifycode);
                break;
            default:
                break;
        }
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_feed_back);
    }


    @Override
    public void onErrorSuccess(String code, String message, boolean isSuccess, boolean isToast) {
        // Failures always show the message. Successes show it only when isToast is set and the
        // message is non-empty.
        if (!isSuccess) {
            ToastTool.error(message);
        } else if (isToast && !DataUtils.isNullString(message)) {
            ToastTool.success(message);
        }
    }

    @Override
    public void return_Feedback(HttpRespose httpRespose) {
        ToastTool.normal("提交成功");
        // A successful submission closes the form, so it cannot be sent again from the same
        // screen.
        finish();
    }

    @Override
    public void return_ValidateCode(Bitmap resp) {
        // Each new bitmap replaces the previous captcha in the same ImageView.
        Glide.with(context).load(resp).apply(new RequestOptions()).into(feedbackVerifycodeView);
    }
}
