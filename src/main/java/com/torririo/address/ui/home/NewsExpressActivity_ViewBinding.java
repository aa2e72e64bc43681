/*
 * Binds NewsExpressActivity's toolbar title, news recycler view and refresh layout by id into the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set when it runs. A second
 * unbind throws.
 */
package com.torririo.address.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class NewsExpressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewsExpressActivity target;

    @UiThread
    public NewsExpressActivity_ViewBinding(NewsExpressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsExpressActivity_ViewBinding(NewsExpressActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.newsExpressRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_express_recycler_view, "field 'newsExpressRecyclerView'", RecyclerView.class);
        target.newsExpressSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_express_smart_refresh_layout, "field 'newsExpressSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewsExpressActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.toolbarTitleView = null;
        target.newsExpressRecyclerView = null;
        target.newsExpressSmartRefreshLayout = null;

        super.unbind();

    }
}
