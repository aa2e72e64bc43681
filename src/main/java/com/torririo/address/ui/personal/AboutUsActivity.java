/*
 * Shows a fixed page whose content comes from its layout; initView only sets the toolbar title.
 */
package com.torririo.address.ui.personal;

import android.os.Bundle;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.widget.TitleView;

/**
 * 关于我们: the app's name and a short introduction.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * Left empty because the raw BaseActivity is used and there is no presenter to link.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle(R.string.title_about_us);
    }
}
