/*
 * Shows the binding state and toggles it from one button. initView asks the presenter for the
 * state, and return_Binding updates the text and the bound flag. A tap either unbinds through the
 * presenter or calls WXShareUtil's getWXUserInfo. The flag is the only state the result and the
 * click handler share.
 */
package com.torririo.address.ui.personal;

import android.os.Bundle;
import android.widget.TextView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.WXShareUtil;
import com.torririo.address.ui.personal.contract.CBindAccount;
import com.torririo.address.ui.personal.entity.WXBindBean;
import com.torririo.address.ui.personal.presenter.PBindAccountImpl;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * 账户绑定: whether a WeChat account is bound; unbinds it, or asks WeChat to sign in to bind one.
 */
public class BindAccountActivity extends BaseActivity<PBindAccountImpl> implements CBindAccount.IView {
    private TextView status;
    private TextView action;
    /**
     * Stays false until the first return_Binding arrives, so a tap before then takes the bind
     * path.
     */
    private boolean bound;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle(R.string.title_bind_account);
        status = findViewById(R.id.bind_account_wx_status);
        action = findViewById(R.id.bind_account_wx_action);
        action.setOnClickListener(v -> {
            // When antiShake.check returns true for this view id, the tap is dropped.
            if (antiShake.check(v.getId())) {
                return;
            }
            if (bound) {
                mPresenter.unBinding();
            } else {
                // This path bypasses the presenter, unlike unBinding.
                WXShareUtil.getInstance().getWXUserInfo();
            }
        });
        mPresenter.checkBinding();
    }

    @Override
    public void return_Binding(WXBindBean bean) {
        // Only the exact string "1" counts as bound; null, "0" or any other value shows the
        // unbound state.
        bound = "1".equals(bean.getIsBinding());
        // The bound text is a format string: a nickname "abc" is placed into bind_account_bound's
        // placeholder.
        status.setText(bound ? getString(R.string.bind_account_bound, bean.getNickName()) : getString(R.string.bind_account_unbound));
        action.setText(bound ? R.string.bind_account_unbind : R.string.bind_account_bind);
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
        if (!success) {
            ToastTool.error(msg);
        }
    }
}
