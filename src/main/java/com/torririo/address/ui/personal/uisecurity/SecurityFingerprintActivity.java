/*
 * Shows whether fingerprint login is on for the signed-in user and lets the user switch it on or
 * off. onResume reads the ACache entry "FingerprintKey" plus the username and marks the login row
 * selected when a value is stored. A click on that row follows one of two paths. If nothing is
 * stored, it checks the device with supportFingerprint and then opens FingerprintLockActivity.
 * Otherwise it clears the entries through clearfinger. The on/off state lives only in that cache,
 * so onResume re-reads it each time the screen returns to the foreground.
 */
package com.torririo.address.ui.personal.uisecurity;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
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
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

//指纹
public class SecurityFingerprintActivity extends BaseActivity {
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
     * The content argument is ignored; an empty JumpOptions is always returned.
     */
    public static JumpOptions startJump(String content) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        // Reuses the gesture screen's layout; initView then replaces its title, icon and labels.
        return R.layout.activity_security_gesture;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_security_fingerprint);
        securityPwDetImg.setImageResource(R.mipmap.ic_security_manage_zhiwen);
        securityPwDetLoginbyTv.setText(R.string.zhiwenpwlogin);
        securityPwDetChangeTv.setText(R.string.xgzhiwenpw);
        // The change row is hidden here, and no other path on this screen shows it again, so only
        // the login row is usable.
        securityPwDetChange.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The key includes the username, so each account on the device keeps its own state; a null
        // result means no fingerprint login is stored.
        String fingerprintStr = ACache.get(context).getAsString("FingerprintKey" + userBean.getUsername());
        if (fingerprintStr == null) {
            //还没设置指纹密码
            securityPwDetLoginby.setSelected(false);
        } else {
            securityPwDetLoginby.setSelected(true);
        }
    }

    @OnClick({R.id.security_pw_det_loginby, R.id.security_pw_det_change})
    public void onViewClicked(View view) {
        // Returning early stops a quick second tap from opening the lock screen twice.
        if (antiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.security_pw_det_loginby:
                // Nothing stored means the tap turns the feature on; anything stored means the tap
                // turns it off.
                if (DataUtils.isNullString(ACache.get(context).getAsString("FingerprintKey" + userBean.getUsername()))) {
                    if (supportFingerprint()){
                        // The selected state is not changed here; it is picked up by onResume when
                        // this screen comes back after the lock screen.
                        startActivity(FingerprintLockActivity.class, FingerprintLockActivity.startJump("FingerprintKey1"));
                    }else {
                        // supportFingerprint has already shown the reason as a toast; the stored
                        // entries are removed so the feature stays off on this device.
                        clearfinger();
                    }

                } else {
                    // The row is reset at once rather than waiting for the next onResume.
                    securityPwDetLoginby.setSelected(false);
                    securityPwDetChange.setVisibility(View.GONE);
                    clearfinger();
                }
                break;
        }
    }

    /**
     * Runs four checks in order and stops at the first one that fails, showing a toast and
     * returning false. The checks are: API level at least M, a sensor present, a secure lock
     * screen, and at least one enrolled finger. For example, an API 23 phone with a sensor but no
     * screen lock fails the third check.
     */
    public boolean supportFingerprint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ToastTool.normal("您的系统版本过低，不支持指纹功能");
            return false;
        } else {
            // This branch only runs on API 23 and above, which getSystemService(Class) and
            // FingerprintManager require.
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                ToastTool.normal("您的手机不支持指纹功能");
                return false;
            } else if (!keyguardManager.isKeyguardSecure()) {
                ToastTool.normal("您还未设置锁屏，请先设置锁屏并添加一个指纹");
                return false;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                ToastTool.normal("您至少需要在系统设置中添加一个指纹");
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the per-user key and also "FingerprintOK". That second key has no username in it, so
     * it is shared by every account.
     */
    private void clearfinger(){
        ACache.get(context).remove("FingerprintKey" + userBean.getUsername());
        ACache.get(context).remove("FingerprintOK");
    }
}
