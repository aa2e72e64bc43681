/*
 * Binds MyFollowActivity's title bar, list and refresh layout to the matching views in a layout
 * tree, and sets those fields to null again in unbind. The one-argument constructor uses the
 * window's decor view as that tree. Each lookup is required, so a layout missing one of these ids,
 * or holding the wrong view type, fails while the binding is being built. Unbind may run only
 * once.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class MyFollowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyFollowActivity target;

    @UiThread
    public MyFollowActivity_ViewBinding(MyFollowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
        // The base binding is built first, and this class then fills in only the three fields it
        // declares.
        super(target, source);

        this.target = target;

        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.myFollowRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_follow_recycler_view, "field 'myFollowRecyclerView'", RecyclerView.class);
        target.myFollowSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_follow_smart_refresh_layout, "field 'myFollowSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyFollowActivity target = this.target;
        // Clearing target marks the binding as used, so a second unbind fails here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.myFollowRecyclerView = null;
        target.myFollowSmartRefreshLayout = null;

        // The base class is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
