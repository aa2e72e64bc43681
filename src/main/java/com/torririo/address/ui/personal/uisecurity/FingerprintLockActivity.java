/*
 * Starts a fingerprint scan as soon as the view is built. A single CancellationSignal, cancelled
 * in onDestroy, stops the sensor when the screen goes away. startJump puts the mode under "data",
 * and the success callback reads it back to choose between saving the login flag and returning
 * RESULT_OK. Both of those paths finish the activity. Failed matches and errors only change the
 * tip text and leave the screen open.
 */
package com.torririo.address.ui.personal.uisecurity;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.TextView;

import butterknife.BindView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.ACache;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * Asks for a fingerprint through Android's FingerprintManager. In mode "FingerprintKey1" a match
 * turns fingerprint login on ("FingerprintKey" + username); in mode "YZFingerprint" a match
 * returns RESULT_OK.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintLockActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.fingerprint_lock_tips)
    TextView fingerprintLockTips;

    /**
     * This signal is shared by the authenticate call and onDestroy; cancelling it ends the scan
     * started in initView.
     */
    private final CancellationSignal cancellationSignal = new CancellationSignal();

    public static JumpOptions startJump(String mode) {
        return new JumpOptions().setBundle("data", mode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fingerprint_lock;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_security_fingerprint);
        // A null CryptoObject means the match is not tied to any key. The flags must be 0, and the
        // null Handler delivers callbacks on the main looper.
        getSystemService(FingerprintManager.class).authenticate(null, cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        // Any mode other than "FingerprintKey1", including a missing one, takes
                        // the RESULT_OK branch, since equals is called on the literal.
                        if ("FingerprintKey1".equals(getIntentString("data"))) {
                            // The flag is stored per user: for example, username "li" gives the
                            // key "FingerprintKeyli".
                            ACache.get(context).put("FingerprintKey" + userBean.getUsername(), "1");
                            ToastTool.success("指纹登录已开启");
                        } else {
                            setResult(RESULT_OK);
                        }
                        finish();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A finger that does not match does not end the scan; the sensor keeps
                        // listening, so the user can try again.
                        fingerprintLockTips.setText(R.string.fingerprint_failed);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // e.g. too many attempts: the sensor is locked for a while
                        fingerprintLockTips.setText(errString);
                    }
                }, null);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the scan whenever the screen leaves, whether or not a match
        // occurred.
        cancellationSignal.cancel();
        super.onDestroy();
    }
}
