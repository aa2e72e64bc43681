/*
 * Butter Knife binding for PoliceReportActivity: the constructors find the title bar, list and
 * refresh layout in a root view and store them in the activity's fields, and unbind clears them
 * again.
 */
package com.torririo.address.ui.home.uijqfb;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class PoliceReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PoliceReportActivity target;

  @UiThread
  public PoliceReportActivity_ViewBinding(PoliceReportActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliceReportActivity_ViewBinding(PoliceReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of the wrong type, makes this throw with the field named in the
    // message.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.policeReportRecyclerView = Utils.findRequiredViewAsType(source, R.id.police_report_recycler_view, "field 'policeReportRecyclerView'", RecyclerView.class);
    target.policeReportSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.police_report_smart_refresh_layout, "field 'policeReportSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PoliceReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above instead of running
    // twice.
    this.target = null;

    target.toolbarTitleView = null;
    target.policeReportRecyclerView = null;
    target.policeReportSmartRefreshLayout = null;

    super.unbind();
  }
}
