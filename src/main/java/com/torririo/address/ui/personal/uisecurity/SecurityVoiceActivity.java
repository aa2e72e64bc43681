/*
 * Shows whether a voiceprint is stored for the signed-in user and deletes it through the iFlytek
 * IdentityVerifier when the login row is clicked. initView creates the verifier and takes the
 * username as the auth id. onResume reads "VoiceprintKey" plus the username to set the row's
 * selected state. A click while a voiceprint is stored calls executeModelCommand("delete"), which
 * shows a loading dialog and starts the request. mModelListener then closes the dialog and either
 * clears the cached entries or reports the failure. initView must run before any click, because
 * executeModelCommand uses the verifier and authid it sets.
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
import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.IdentityVerifier;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.ACache;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityVoiceActivity extends BaseActivity {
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

    //身份验证对象
    private IdentityVerifier mIdVerifier;
    //验证ID
    private String authid;

    /**
     * The content argument is ignored.
     */
    public static JumpOptions startJump(String content) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        // Reuses the gesture screen's layout with its own title and labels.
        return R.layout.activity_security_gesture;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        toolbarTitleView.setTitle(R.string.shengwenpw);

        // Captured once here; every later request sends this value as auth_id.
        authid = userBean.getUsername();

        //创建IdentityVerifier对象
        mIdVerifier = IdentityVerifier.createVerifier(this, new InitListener() {
            @Override
            public void onInit(int errorCode) {
                // A non-zero code is only reported. mIdVerifier is still assigned, and later
                // commands use it.
                if (errorCode != 0) {
                    ToastTool.error("引擎初始化失败，错误码：" + errorCode);
                }
            }
        });
        securityPwDetImg.setImageResource(R.mipmap.ic_security_manage_shoushi);
        securityPwDetLoginbyTv.setText(R.string.shengwenpwlogin);

        // The change row stays hidden; the result listener hides it again and nothing here shows
        // it.
        securityPwDetChange.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        String voiceprintStr = ACache.get(context).getAsString("VoiceprintKey" + userBean.getUsername());
        // Uses the same isNullString test as the click handler, so the row's state and the click
        // behaviour agree.
        if (DataUtils.isNullString(voiceprintStr)) {
            //还没设置声纹密码
            securityPwDetLoginby.setSelected(false);
        } else {
            securityPwDetLoginby.setSelected(true);
        }
    }

    @OnClick({R.id.security_pw_det_loginby, R.id.security_pw_det_change})
    public void onViewClicked(View view) {
        if (antiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.security_pw_det_loginby:
                // The click only does something while a voiceprint is stored; with nothing stored
                // it is ignored.
                if (!DataUtils.isNullString(ACache.get(context).getAsString("VoiceprintKey" + userBean.getUsername()))) {
                    executeModelCommand("delete");//删除自己的验证
                }
                break;
        }
    }

    /**
     * 模型操作 包括查询删除
     */
    private void executeModelCommand(String content) {
        // Picks the dialog text from the command. "delete" shows the deleting message, while
        // "query" and any other string show the querying message, so "abc" displays 查询中....
        String msg;
        if ("query".equals(content)) {
            msg = "查询中...";
        } else if ("delete".equals(content)) {
            msg = "删除中...";
        } else {
            msg = "查询中...";
        }

        // This dialog is closed by destroyDialogBuilder in either onResult or onError.
        creatDialogBuilder().setDialog_message(msg).setLoadingView().builder().show();
        //传入的验证类型和验证强度
        mIdVerifier.setParameter("params", null);
        mIdVerifier.setParameter("scenes", "ivp");
        mIdVerifier.setParameter("auth_id", authid);
        StringBuffer param = new StringBuffer();
        param.append("pwdt=" + 3 + ",");
        // The outcome arrives through mModelListener, not as a return value.
        mIdVerifier.execute("ivp", content, param.toString(), mModelListener);
    }

    /**
     * One listener serves every command. onResult reads "ret" from the result JSON: 0 clears the
     * cached voiceprint entries and resets the row, while any other value shows a failure toast.
     */
    private IdentityListener mModelListener = new IdentityListener() {
        @Override
        public void onResult(IdentityResult result, boolean islast) {
            // The dialog is closed first so that it goes away on both the success and the failure
            // branch.
            destroyDialogBuilder();
            //操作返回值，解析失败时按0处理
            int ret;
            try {
                // For example, a result string {"ret":0} gives 0 and takes the clearing branch;
                // any non-zero ret gives the failure toast.
                ret = new JSONObject(result.getResultString()).getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
                ret = 0;
            }
            if (ret == 0) {
                ToastTool.success("已删除");
                securityPwDetLoginby.setSelected(false);
                securityPwDetChange.setVisibility(View.GONE);
                // After this, onResume finds no per-user key and leaves the row unselected;
                // "VoiceprintOK" has no username in it and is shared across accounts.
                ACache.get(context).remove("VoiceprintKey" + userBean.getUsername());
                ACache.get(context).remove("VoiceprintOK");

            } else {
                ToastTool.error("删除失败");
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        @Override
        public void onError(SpeechError error) {
            // On an SDK error the dialog is closed and the SDK's description is shown, while the
            // cached entries stay in place.
            destroyDialogBuilder();
            ToastTool.error(error.getPlainDescription(true));
        }
    };
}
