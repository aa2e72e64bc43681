/*
 * Loads one agreement by id and shows it. startJump packs the id, initView reads it back and asks
 * the presenter, and return_Data fills in the title and body. Failures only raise an error toast.
 */
package com.torririo.address.ui.personal;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.contract.CAgareementDet;
import com.torririo.address.ui.personal.entity.AgareementEntity;
import com.torririo.address.ui.personal.presenter.PAgareementDetImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * Shows one agreement ("0" 用户协议, "1" 隐私政策) as the server has it; works before login too.
 */
public class AgareementDetActivity extends BaseActivity<PAgareementDetImpl> implements CAgareementDet.IView {
    private TitleView toolbarTitleView;

    /**
     * Callers pass "0" or "1". The id goes under "data", the key initView reads.
     */
    public static JumpOptions startJump(String id) {
        return new JumpOptions().setBundle("data", id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agareement_det;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView = findViewById(R.id.toolbar_title_view);
        // Placeholder title until return_Data swaps in the server's title.
        toolbarTitleView.setTitle(R.string.title_agareement_det);
        mPresenter.queryAgreementById(getIntentString("data"));
    }

    @Override
    public void return_Data(AgareementEntity entity) {
        // Html.fromHtml on the next line turns the HTML content into styled text; tags it does not
        // know are ignored.
        toolbarTitleView.setTitle(entity.getTitle());
        ((TextView) findViewById(R.id.agareement_det_content)).setText(Html.fromHtml(entity.getContent()));
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
        // Nothing is shown when success is true, whatever showSuccessToast says.
        if (!success) {
            ToastTool.error(msg);
        }
    }
}
