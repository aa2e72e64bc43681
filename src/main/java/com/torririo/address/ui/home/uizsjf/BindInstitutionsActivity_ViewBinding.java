/*
 * Wires BindInstitutionsActivity's three views from the layout into its fields and clears them
 * again on unbind. Construction must happen after the content view exists, because the lookups are
 * required and fail if an id is missing. unbind may run only once per binding.
 */
package com.torririo.address.ui.home.uizsjf;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class BindInstitutionsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BindInstitutionsActivity target;

    @UiThread
    public BindInstitutionsActivity_ViewBinding(BindInstitutionsActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindInstitutionsActivity_ViewBinding(BindInstitutionsActivity target, View source) {
        super(target, source);

        // The target is kept so unbind can clear the same activity's fields later.
        this.target = target;
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.bindInstitutionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bind_institutions_recycler_view, "field 'bindInstitutionsRecyclerView'", RecyclerView.class);
        target.bindInstitutionsSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bind_institutions_smart_refresh_layout, "field 'bindInstitutionsSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BindInstitutionsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.bindInstitutionsRecyclerView = null;
        target.bindInstitutionsSmartRefreshLayout = null;

        // The parent unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
