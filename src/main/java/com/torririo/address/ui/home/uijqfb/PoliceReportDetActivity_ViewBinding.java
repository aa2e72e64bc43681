/*
 * Butter Knife binding for PoliceReportDetActivity: the constructors find the title bar and four
 * text views in a root view and assign them to the activity's fields. unbind sets those fields
 * back to null before the base class clears its own bindings.
 */
package com.torririo.address.ui.home.uijqfb;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class PoliceReportDetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PoliceReportDetActivity target;

  @UiThread
  public PoliceReportDetActivity_ViewBinding(PoliceReportDetActivity target) {
    // The one-argument form searches the window's decor view, so it finds every view in the
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliceReportDetActivity_ViewBinding(PoliceReportDetActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.policeReportDetTitle = Utils.findRequiredViewAsType(source, R.id.police_report_det_title, "field 'policeReportDetTitle'", TextView.class);
    target.policeReportDetContent = Utils.findRequiredViewAsType(source, R.id.police_report_det_content, "field 'policeReportDetContent'", TextView.class);
    target.policeReportDetTime = Utils.findRequiredViewAsType(source, R.id.police_report_det_time, "field 'policeReportDetTime'", TextView.class);
    target.policeReportDetWhere = Utils.findRequiredViewAsType(source, R.id.police_report_det_where, "field 'policeReportDetWhere'", TextView.class);
  }

  @Override
  public void unbind() {
    PoliceReportDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind throw.
    this.target = null;

    target.toolbarTitleView = null;
    target.policeReportDetTitle = null;
    target.policeReportDetContent = null;
    target.policeReportDetTime = null;
    target.policeReportDetWhere = null;

    super.unbind();
  }
}
