/*
 * Lists the two agreements; each row opens AgareementDetActivity with its own id.
 */
package com.torririo.address.ui.personal;

import android.os.Bundle;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.widget.TitleView;

/**
 * 用户协议与隐私政策: one row for each, opening its text.
 */
public class AgareementManageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agareement_manage;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle(R.string.title_agareement_manage);
        // "0" is the id this row sends on to queryAgreementById.
        findViewById(R.id.agareement_manage_yhxy).setOnClickListener(
                v -> startActivity(AgareementDetActivity.class, AgareementDetActivity.startJump("0")));
        // "1" for this row; swapping the two ids would open the wrong text under each row.
        findViewById(R.id.agareement_manage_yszc).setOnClickListener(
                v -> startActivity(AgareementDetActivity.class, AgareementDetActivity.startJump("1")));
    }
}
