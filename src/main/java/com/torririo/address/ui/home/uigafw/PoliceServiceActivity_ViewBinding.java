/*
 * ButterKnife binding for PoliceServiceActivity. The constructor finds the title view and the
 * recycler view under a root view and stores them in the activity's fields, and unbind clears
 * them.
 */
package com.torririo.address.ui.home.uigafw;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class PoliceServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PoliceServiceActivity target;

    @UiThread
    public PoliceServiceActivity_ViewBinding(PoliceServiceActivity target) {
        // With no root given, the window's decor view is searched, so the whole activity layout is
        // covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoliceServiceActivity_ViewBinding(PoliceServiceActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.policeServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.police_service_recycler_view, "field 'policeServiceRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PoliceServiceActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.policeServiceRecyclerView = null;

        // The parent's bindings are released only after this class has cleared its own.
        super.unbind();
    }
}
