/*
 * Shows whether a gesture pattern login is set for the signed-in user and lets the user create,
 * change or remove it. onResume reads "Patternlock" plus the username. When a pattern is stored,
 * the login row is selected and the change row is shown; otherwise the login row is unselected and
 * the change row is hidden. Clicking the login row with no pattern opens PatternlockActivity with
 * "CJPatternlock1"; with a pattern stored, it deletes the entries and resets the rows. The change
 * row opens PatternlockActivity with "XGPatternlock1".
 */
package com.torririo.address.ui.personal.uisecurity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.ACache;
import com.veni.tools.util.DataUtils;
import com.veni.tools.widget.TitleView;

public class SecurityGestureActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.security_pw_det_img)
    ImageView securityPwDetImg;
    @BindView(R.id.security_pw_det_loginby_tv)
    TextView securityPwDetLoginbyTv;
    @BindView(R.id.security_pw_det_change_tv)
    TextView securityPwDetChangeTv;
    @BindView(R.id.security_pw_det_loginby)
    LinearLayout securityPwDetLoginby;
    @BindView(R.id.security_pw_det_change)
    LinearLayout securityPwDetChange;


    /**
     * The content argument is ignored.
     */
    public static JumpOptions startJump(String content) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        // The same layout is used by the fingerprint and voiceprint screens.
        return R.layout.activity_security_gesture;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_security_gesture);
        securityPwDetImg.setImageResource(R.mipmap.ic_security_manage_shoushi);
        securityPwDetLoginbyTv.setText(R.string.shoushipwlogin);
        securityPwDetChangeTv.setText(R.string.xgshoushipw);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The username is part of the key, so each account has its own pattern.
        String gestureStr = ACache.get(context).getAsString("Patternlock" + userBean.getUsername());
        if (gestureStr == null) {
            //还没设置手势密码
            securityPwDetLoginby.setSelected(false);
            securityPwDetChange.setVisibility(View.GONE);
        } else {
            securityPwDetLoginby.setSelected(true);
            // The change row only appears while a pattern is stored.
            securityPwDetChange.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.security_pw_det_loginby, R.id.security_pw_det_change})
    public void onViewClicked(View view) {
        if (antiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.security_pw_det_loginby:
                // With no stored pattern the creation screen is opened; the rows update in
                // onResume after it returns.
                if (DataUtils.isNullString(ACache.get(context).getAsString("Patternlock" + userBean.getUsername()))) {
                    startActivity(PatternlockActivity.class, PatternlockActivity.startJump("CJPatternlock1"));
                } else {
                    // Turning the feature off updates the rows at once instead of waiting for
                    // onResume.
                    securityPwDetLoginby.setSelected(false);
                    securityPwDetChange.setVisibility(View.GONE);
                    ACache.get(context).remove("Patternlock" + userBean.getUsername());
                    // "Patternlock_ok" has no username in it, so this removal affects every
                    // account on the device.
                    ACache.get(context).remove("Patternlock_ok");
                }
                break;
            case R.id.security_pw_det_change:
                // This row can only be tapped when it is visible, which onResume allows only while
                // a pattern is stored.
                startActivity(PatternlockActivity.class, PatternlockActivity.startJump("XGPatternlock1"));
                break;
        }
    }
}
