/*
 * Builder methods pack the URL, title and a needTitle flag into JumpOptions. initView reads them
 * back, sets the fixed title and, when the flag is set, installs a WebChromeClient that swaps in
 * the page's title. Then it loads the URL.
 */
package com.torririo.address.fixedui.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.AppConstant;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.html.HTMLWebView;

/**
 * 网页: shows a web page in the app, under the given title or, when asked, the page's own title.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.htmlwebview_web)
    HTMLWebView htmlwebviewWeb;
    @BindView(R.id.webview_ll)
    LinearLayout webviewLl;

    /**
     * Opens url; the toolbar shows title until the page's own title arrives.
     */
    public static JumpOptions startJumpObtain(String url, String title) {
        // needTitle true: the given title shows only until the page reports its own.
        return startJump(url, title, true);
    }

    /**
     * Opens url under the fixed title.
     */
    public static JumpOptions startJumpNoObtain(String url, String title) {
        // needTitle false: no chrome client is installed, so the title never changes.
        return startJump(url, title, false);
    }

    private static JumpOptions startJump(String url, String title, boolean needTitle) {
        return new JumpOptions().setBundle(AppConstant.INTENT_WEBVIEWURL, url)
                .setBundle(AppConstant.INTENT_WEBVIEWTITLE, title)
                .setBundle(AppConstant.INTENT_WEBVIEWNEEDTITLE, needTitle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(getIntentString(AppConstant.INTENT_WEBVIEWTITLE));
        // Defaults to false, so an intent that lacks the flag keeps the fixed title.
        if (getIntent().getBooleanExtra(AppConstant.INTENT_WEBVIEWNEEDTITLE, false)) {
            // Installed before loadUrl so the first title the page reports is not missed.
            htmlwebviewWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // Replaces the toolbar title each time the page reports one, for example after
                    // navigating within the web view.
                    toolbarTitleView.setTitle(title);
                }
            });
        }
        // A missing URL extra reads as "" through getIntentString.
        htmlwebviewWeb.loadUrl(getIntentString(AppConstant.INTENT_WEBVIEWURL));
    }
}
