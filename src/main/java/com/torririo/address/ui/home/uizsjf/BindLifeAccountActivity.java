/*
 * Binds an account number to a followed address for one payment type. startJump serialises the
 * MyFollowEntity.Item to JSON together with the pay type. initView parses that JSON back to get
 * the token and the address text, and picks an icon from the pay type. The bind button checks the
 * entered number and calls bindingUserNo. On success the screen posts a refresh event and shows a
 * blocking dialog that closes it.
 */
package com.torririo.address.ui.home.uizsjf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uizsjf.contract.CBindLifeAccount;
import com.torririo.address.ui.home.uizsjf.presenter.PBindLifeAccountImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;

public class BindLifeAccountActivity extends BaseActivity<PBindLifeAccountImpl> implements CBindLifeAccount.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.bind_lp_img)
    ImageView bindLpImg;
    @BindView(R.id.bind_lp_address)
    TextView bindLpAddress;
    @BindView(R.id.bind_lp_yhbh)
    ClearableEditText bindLpYhbh;
    @BindView(R.id.bind_lp_yhbh_help_ll)
    LinearLayout bindLpYhbhHelpLl;

    /**
     * Both fields start empty and are filled in initView from the intent; the bind call later
     * reads them unchanged.
     */
    private String address_token = "";
    private String paytype = "";


    /**
     * The item travels as a JSON string under "data", and initView parses it back into the same
     * class.
     */
    public static JumpOptions startJump(MyFollowEntity.Item item, String paytype) {
        return new JumpOptions()
                .setBundle("data", JsonUtils.toJson(item))
                .setBundle("data_pay_type", paytype);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_bind_life_account);
        String data = getIntentString("data");
        paytype = getIntentString("data_pay_type");
        // The parsed item's token is kept for the bind request, and mlph is only displayed.
        MyFollowEntity.Item item = JsonUtils.parseObject(data, MyFollowEntity.Item.class);
        address_token = item.getToken();
        bindLpAddress.setText(item.getMlph());
        // The ic_shuifei icon is the default for any pay type the switch does not list; for
        // example, "1" or "" keeps it, while "4" selects ic_gongrefei.
        int iconid = R.mipmap.ic_shuifei;
        switch (paytype) {
            case "2":
                iconid = R.mipmap.ic_dianfei;
                break;
            case "3":
                iconid = R.mipmap.ic_meiqifei;
                break;
            case "4":
                iconid = R.mipmap.ic_gongrefei;
                break;
            case "5":
                iconid = R.mipmap.ic_wuyefei;
                break;
            case "6":
                iconid = R.mipmap.ic_kuandaijiaofei;
                break;
            case "7":
                iconid = R.mipmap.ic_tv;
                break;
        }
        bindLpImg.setImageResource(iconid);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_life_account;
    }

    @OnClick({R.id.bind_lp_yhbh_help, R.id.bind_life_account_content_ll, R.id.bind_lp_bangding})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the anti-shake check, so it closes even on a tap that is
        // then ignored.
        KeyboardUtils.hideSoftKeyboard(view);
        // A repeated tap on the same view id that antiShake flags returns early, so a double tap
        // does not send two bind requests.
        if (antiShake.check(view.getId())) {
            return;
        }
        // bind_life_account_content_ll has no case here, so tapping it only hides the keyboard.
        switch (view.getId()) {
            case R.id.bind_lp_yhbh_help:
                // Each tap flips the help panel between visible and gone.
                if (bindLpYhbhHelpLl.getVisibility() == View.VISIBLE) {
                    bindLpYhbhHelpLl.setVisibility(View.GONE);
                } else {
                    bindLpYhbhHelpLl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bind_lp_bangding:
                String yhbh = bindLpYhbh.getText().toString();
                // An empty entry shows the yhbh_tips error and stops, so no request is sent.
                if (DataUtils.isNullString(yhbh)) {
                    ToastTool.error(R.string.yhbh_tips);
                    return;
                }
                mPresenter.bindingUserNo(address_token, paytype, yhbh);
                break;
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // 接口回调
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void return_Binding(HttpRespose resp) {
        // The same refresh event is posted as in the institution screen, before the dialog
        // appears.
        mRxManager.post("LIFE_PAYMENT_REFRESH", true);
        // The dialog cannot be cancelled, so only its button closes it and finishes the activity.
        creatDialogBuilder()
                .setDialog_message("绑定成功，请返回缴费页面进行缴费")
                .setDialog_Left("确定")
                .setCancelableOutside(false)
                .setCancelable(false)
                .setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).builder().show();
    }

    /**
     * Failures always toast the message. Successes toast only when isToast is set and the message
     * is not empty.
     */
    @Override
    public void onErrorSuccess(String msg_code, String msg, boolean isOK, boolean isToast) {
        if (!isOK) {
            ToastTool.error(msg);
        } else {
            if (isToast) {
                if (!DataUtils.isNullString(msg)) {
                    ToastTool.success(msg);
                }
            }
        }
    }

}
