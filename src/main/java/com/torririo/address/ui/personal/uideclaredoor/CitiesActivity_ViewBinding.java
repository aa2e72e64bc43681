/*
 * Butter Knife binding for CitiesActivity. It looks up the title view, the recycler view and the
 * refresh layout by id and assigns them to the activity's fields. unbind clears those fields and
 * then runs the base class unbinding.
 */
package com.torririo.address.ui.personal.uideclaredoor;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class CitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CitiesActivity target;

    @UiThread
    public CitiesActivity_ViewBinding(CitiesActivity target) {
        // When no source view is given, the window's decor view is used as the root for the
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CitiesActivity_ViewBinding(CitiesActivity target, View source) {
        super(target, source);

        this.target = target;

        // Butter Knife fails if the id is missing or has the wrong type, and the quoted field
        // description names the field in that error.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.censusRecyclerView = Utils.findRequiredViewAsType(source, R.id.census_recycler_view, "field 'censusRecyclerView'", RecyclerView.class);
        target.censusSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.census_smart_refresh_layout, "field 'censusSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CitiesActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any repeated unbind is detected.
        this.target = null;

        target.toolbarTitleView = null;
        target.censusRecyclerView = null;
        target.censusSmartRefreshLayout = null;

        // The base class unbinding runs only after this class has cleared its own three fields.
        super.unbind();
    }
}
