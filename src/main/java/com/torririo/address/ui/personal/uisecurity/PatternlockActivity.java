/*
 * Runs a small state machine over each drawn pattern. Outside creation mode, a drawing is compared
 * with the stored pattern. A match either returns RESULT_OK or switches the mode to "CJ", so the
 * same screen goes on to create a new pattern. In creation, a drawing shorter than 4 characters is
 * refused, and the first accepted one is held in first. A matching second drawing is saved to
 * ACache and closes the screen, while a mismatch clears first and starts over.
 */
package com.torririo.address.ui.personal.uisecurity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.widget.PatternLockView;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.ACache;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * Gesture password. Mode "CJ..." creates it (drawn twice), "XG..." first checks the old one and
 * then creates a new one, "YZ..." checks it and returns RESULT_OK. It is kept under
 * "Patternlock" + username.
 */
public class PatternlockActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.patternlock_tips)
    TextView patternlockTips;
    @BindView(R.id.patternlock_view)
    PatternLockView patternlockView;

    private String mode;
    /**
     * key is fixed in initView from the signed-in username, so each user has a separate pattern.
     */
    private String key;
    /** The first drawing of a new pattern, until it is drawn again. */
    private String first;

    public static JumpOptions startJump(String mode) {
        return new JumpOptions().setBundle("data", mode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patternlock;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_security_gesture);
        mode = getIntentString("data");
        key = "Patternlock" + userBean.getUsername();
        // Any mode not starting with "CJ" begins by asking for the old pattern.
        patternlockTips.setText(mode.startsWith("CJ") ? R.string.patternlock_draw : R.string.patternlock_old);
        patternlockView.setOnPatternListener(new PatternLockView.OnPatternListener() {
            @Override
            public void onPattern(String pattern) {
                onPatternDrawn(pattern);
            }
        });
    }

    private void onPatternDrawn(String pattern) {
        // Every mode that does not start with "CJ" must first match the stored pattern.
        if (!mode.startsWith("CJ")) {
            if (!pattern.equals(ACache.get(context).getAsString(key))) {
                patternlockTips.setText(R.string.patternlock_wrong);
            } else if (mode.startsWith("YZ")) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Rewriting mode sends the next drawings through the creation branch, with first
                // still null.
                mode = "CJ";
                patternlockTips.setText(R.string.patternlock_draw);
            }
        } else if (pattern.length() < 4) {
            patternlockTips.setText(R.string.patternlock_short);
        } else if (first == null) {
            first = pattern;
            patternlockTips.setText(R.string.patternlock_again);
        } else if (!first.equals(pattern)) {
            // Clearing first makes the user start over with two fresh drawings, not just one.
            first = null;
            patternlockTips.setText(R.string.patternlock_differ);
        } else {
            // Saved only after two identical drawings: p then p stores p, while p then q resets.
            ACache.get(context).put(key, pattern);
            ToastTool.success("手势密码设置成功");
            finish();
        }
    }
}
