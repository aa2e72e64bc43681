/*
 * ButterKnife view binding for PostalOrderActivity. The constructor first lets
 * BaseActivity_ViewBinding bind the base views. It then looks up the three @BindView fields in the
 * given root view and fails if any is missing or has the wrong type. unbind clears them again.
 */
package com.torririo.address.ui.home.uisqfw;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class PostalOrderActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PostalOrderActivity target;

    @UiThread
    public PostalOrderActivity_ViewBinding(PostalOrderActivity target) {
        // With no root given, binding searches the activity window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostalOrderActivity_ViewBinding(PostalOrderActivity target, View source) {
        super(target, source);
        this.target = target;

        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.postalOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.postal_order_recycler_view, "field 'postalOrderRecyclerView'", RecyclerView.class);
        target.postalOrderSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.postal_order_smart_refresh_layout, "field 'postalOrderSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PostalOrderActivity target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of running twice.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.toolbarTitleView = null;
        target.postalOrderRecyclerView = null;
        target.postalOrderSmartRefreshLayout = null;

        super.unbind();
    }
}
