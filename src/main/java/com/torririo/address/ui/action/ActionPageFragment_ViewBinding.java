/*
 * Binds the four view fields of ActionPageFragment to views in the fragment layout and clears them
 * again. The constructor runs the base binding first, then looks up each required view by id and
 * type. unbind nulls those fields before delegating to the base unbind.
 */
package com.torririo.address.ui.action;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class ActionPageFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ActionPageFragment target;

    @UiThread
    public ActionPageFragment_ViewBinding(ActionPageFragment target, View source) {
        super(target, source);

        // Kept so that unbind can reach the same fragment and clear its fields.
        this.target = target;

        // The quoted field name goes into the error raised when a view is missing or has the wrong
        // type.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
        target.actionPageFgmtRecyclerView = Utils.findRequiredViewAsType(source, R.id.action_page_fgmt_recycler_view, "field 'actionPageFgmtRecyclerView'", RecyclerView.class);
        target.actionPageFgmtSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.action_page_fgmt_smart_refresh_layout, "field 'actionPageFgmtSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActionPageFragment target = this.target;
        // A second unbind finds target null and throws, so the bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.toolbarLine = null;
        target.actionPageFgmtRecyclerView = null;
        target.actionPageFgmtSmartRefreshLayout = null;

        // The base unbind runs after this class clears its own fields, reversing the constructor
        // order.
        super.unbind();
    }
}
