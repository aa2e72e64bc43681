/*
 * Lists the payment categories as buttons and opens the address picker for the chosen category.
 * onViewClicked maps each button id to a pay-type code from "1" to "7" and passes it through
 * PSAddressActivity.startAction_PY. These are the same codes LifePaymentActivity switches on for
 * icons and subBizType.
 */
package com.torririo.address.ui.home.uizsjf;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uigafw.PSAddressActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

public class PocketPaymentActivity extends BaseActivity {

    @BindView(R.id.toolbar_title_view)      TitleView toolbarTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pocket_payment;
    }

    public static JumpOptions startJump(String pocket) { return new JumpOptions();}

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_pocket_payment);
    }


    @OnClick({R.id.pocket_payment_mqf, R.id.pocket_payment_df, R.id.pocket_payment_sf, R.id.pocket_payment_grf, R.id.pocket_payment_wyf, R.id.pocket_payment_kdjf, R.id.pocket_payment_yxdsf})
    public void onViewClicked(View view) {
        // antiShake drops repeated taps on the same id before any screen opens. This check comes
        // on top of the debouncing listener installed by the view binding.
        if (antiShake.check(view.getId())) return;
        // For example, the pocket_payment_sf button sends "1" and pocket_payment_mqf sends "3";
        // any other id opens nothing.
        switch (view.getId()) {
            case R.id.pocket_payment_mqf:
                startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("3"));
                break;
            case R.id.pocket_payment_df:
                startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("2"));
                break;
            case R.id.pocket_payment_sf:
                startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("1"));
                break;
            case R.id.pocket_payment_grf:
                startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("4"));
                break;
            case R.id.pocket_payment_wyf:
                startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("5"));
                break;
            case R.id.pocket_payment_kdjf:
                startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("6"));
                break;
            case R.id.pocket_payment_yxdsf:
                startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("7"));
                break;
        }
    }
}
