/*
 * Opens WebViewActivity with the bundle built by its startJump helpers, pointed at a page on the
 * test server. It checks what the web view loads and what the toolbar title shows. With
 * startJumpNoObtain the given title stays and no chrome client is set. With startJumpObtain a
 * client is set whose onReceivedTitle puts the page's title in the toolbar.
 */
package com.torririo.address.fixedui.web;

import android.content.Intent;
import android.webkit.WebView;

import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.veni.tools.base.ui.JumpOptions;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends ServerTest {

    private WebViewActivity open(JumpOptions options) {
        Intent intent = new Intent().putExtras(options.getBundle());
        // The explicit component makes the intent name WebViewActivity, as a real start from the
        // app would.
        intent.setClassName("com.torririo.address", WebViewActivity.class.getName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlUnderTheGivenTitle() {
        String url = server.url() + "page/banner-yb-1";
        WebViewActivity activity = open(WebViewActivity.startJumpNoObtain(url, "用户服务协议"));
        WebView web = activity.findViewById(R.id.htmlwebview_web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shows(activity.findViewById(R.id.toolbar_title_view), "用户服务协议"));
        // No chrome client means no page title can replace the given one.
        assertNull(shadowOf(web).getWebChromeClient());
    }

    @Test
    public void takesThePagesTitleWhenAsked() {
        WebViewActivity activity = open(WebViewActivity.startJumpObtain(server.url() + "page/banner-yb-1", ""));
        WebView web = activity.findViewById(R.id.htmlwebview_web);
        // The title is handed in by hand through the chrome client, as a loaded page would report
        // it; the empty title passed above is replaced.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "延边春季活动");
        assertTrue(shows(activity.findViewById(R.id.toolbar_title_view), "延边春季活动"));
    }
}
