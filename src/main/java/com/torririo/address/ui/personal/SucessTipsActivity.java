/*
 * Shows a title and HTML text passed in by the caller, and closes when its button is tapped. It
 * has no presenter and makes no request.
 */
package com.torririo.address.ui.personal;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

/**
 * 操作成功提示页: the title and an HTML message; the button closes it.
 */
public class SucessTipsActivity extends BaseActivity {

    /**
     * The title goes under "data_title" and the HTML under "data", the keys initView reads back.
     */
    public static JumpOptions startJump(String title, String content) {
        return new JumpOptions().setBundle("data_title", title).setBundle("data", content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sucess_tips;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle(getIntentString("data_title"));
        ((TextView) findViewById(R.id.sucess_tips_content)).setText(Html.fromHtml(getIntentString("data")));
        // finish() only closes this page; no result is set for the caller.
        findViewById(R.id.sucess_tips_sure).setOnClickListener(v -> finish());
    }
}
