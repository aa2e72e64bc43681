package com.torririo.address.fixedui.web;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.AppConstant;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.html.HTMLWebView;

/**
 * In-app web page: loads the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.htmlwebview_web)
    HTMLWebView htmlwebviewWeb;
    @BindView(R.id.webview_ll)
    LinearLayout webviewLl;

    /** Opens url under the given title. */
    public static JumpOptions startJumpNoObtain(String url, String title) {
        return new JumpOptions().setBundle(AppConstant.INTENT_WEBVIEWURL, url)
                .setBundle(AppConstant.INTENT_WEBVIEWTITLE, title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(getIntentString(AppConstant.INTENT_WEBVIEWTITLE));
        htmlwebviewWeb.loadUrl(getIntentString(AppConstant.INTENT_WEBVIEWURL));
    }
}
