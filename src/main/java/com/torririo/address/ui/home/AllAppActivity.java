/*
 * Screen showing a grid of service tiles whose clicks all arrive at one handler, where only the
 * seven bill-payment tiles open another screen. The layout and title are set through
 * BaseActivity's getLayoutId and initView hooks, no presenter is created, and
 * AllAppActivity_ViewBinding fills toolbarTitleView and routes each tile's click to onViewClicked.
 */
package com.torririo.address.ui.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uigafw.PSAddressActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

/**
 * 通用模块界面(所有app)
 */
public class AllAppActivity extends BaseActivity {
    public static JumpOptions startJump(String type) {
        return new JumpOptions();
    }

    /**
     * Set by AllAppActivity_ViewBinding from the view with id toolbar_title_view and reset to null
     * by its unbind.
     */
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_app;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_all_app);
    }

    /**
     * Left empty, so this screen holds no presenter.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * All 40 ids share this handler; the binding class attaches a listener to each and forwards
     * the clicked view here.
     */
    @OnClick({R.id.all_app_hk_cslh, R.id.all_app_hk_tklh, R.id.all_app_hk_ghlh, R.id.all_app_hk_bylh,
            R.id.all_app_hk_pcszm, R.id.all_app_sfz_scsl, R.id.all_app_sfz_tklh, R.id.all_app_sfz_ghlh,
            R.id.all_app_sfz_shhl, R.id.all_app_sfz_lssfz, R.id.all_app_sfz_qmydhl, R.id.all_app_sfz_dsydbl,
            R.id.all_app_sfz_sfzgs, R.id.all_app_sfz_dszl, R.id.all_app_jzz_sl, R.id.all_app_jzz_tklh,
            R.id.all_app_jzz_ghlh, R.id.all_app_jzz_dsbl, R.id.all_app_jzz_jdcx, R.id.all_app_bmfw_cmcx,
            R.id.all_app_bmfw_dlyc, R.id.all_app_bmfw_swzl, R.id.all_app_bmfw_xrxq, R.id.all_app_bmfw_lkxx,
            R.id.all_app_bmfw_gslkbb, R.id.all_app_bmfw_ems, R.id.all_app_bmfw_baycx, R.id.all_app_bmfw_yzcx,
            R.id.all_app_bmfw_dszlcx, R.id.all_app_bmfw_yjbhcx, R.id.all_app_bmfw_zfrx, R.id.all_app_bmfw_jjrx,
            R.id.all_app_shjf_mqf, R.id.all_app_shjf_dianfei, R.id.all_app_shjf_sf, R.id.all_app_shjf_grf,
            R.id.all_app_shjf_wyf, R.id.all_app_shjf_kdjf, R.id.all_app_shjf_yxdsf,
            R.id.all_app_content_ll})
    public void onViewClicked(View view) {
        // When antiShake.check returns true for the clicked id, the click is dropped before the
        // switch, so no screen starts.
        if (antiShake.check(view.getId())) {
            return;
        }
        // Each bill case passes its own code string, "1" to "7", to
        // PSAddressActivity.startAction_PY and starts that screen only when checkLogin(context)
        // returns true; ids with no case, such as the all_app_hk_ and all_app_sfz_ tiles, end in
        // default and do nothing.
        switch (view.getId()) {
            case R.id.all_app_shjf_mqf://生活缴费->煤气费
                if(checkLogin(context)) {
                    startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("3"));
                }
                break;
            case R.id.all_app_shjf_dianfei://生活缴费->电费
                if(checkLogin(context)) {
                    startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("2"));
                }
                break;
            case R.id.all_app_shjf_sf://生活缴费->水费
                if(checkLogin(context)) {
                    startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("1"));
                }
                break;
            case R.id.all_app_shjf_grf://生活缴费->供热费
                if(checkLogin(context)) {
                    startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("4"));
                }
                break;
            case R.id.all_app_shjf_wyf://生活缴费->物业费
                if(checkLogin(context)) {
                    startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("5"));
                }
                break;
            case R.id.all_app_shjf_kdjf:   //生活缴费->宽带
                if(checkLogin(context)) {
                    startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("6"));
                }
                break;
            case R.id.all_app_shjf_yxdsf://生活缴费->有线电视费
                if(checkLogin(context)) {
                    startActivity(PSAddressActivity.class, PSAddressActivity.startAction_PY("7"));
                }
                break;
            // Reached by 33 of the 40 bound ids, including all_app_content_ll.
            default:
                break;
        }
    }
}
