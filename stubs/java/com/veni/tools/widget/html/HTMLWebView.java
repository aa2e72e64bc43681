/** Stand-in for the com.veni.tools library (widgets): a WebView set up for ordinary web pages. */
package com.veni.tools.widget.html;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript and DOM storage on, which opens links inside itself.
 */
public class HTMLWebView extends WebView {

    public HTMLWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
