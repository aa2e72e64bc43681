/*
 * Binds PolicysActivity's four annotated view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches any given root, after the base class has bound its own views.
 */
package com.torririo.address.ui.home.uizcjd;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class PolicysActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PolicysActivity target;

  @UiThread
  public PolicysActivity_ViewBinding(PolicysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicysActivity_ViewBinding(PolicysActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time, naming the quoted field, when the id is missing or the view
    // has another type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.policyXzjz = Utils.findRequiredViewAsType(source, R.id.policy_xzjz, "field 'policyXzjz'", TextView.class);
    target.policysRecyclerView = Utils.findRequiredViewAsType(source, R.id.policys_recycler_view, "field 'policysRecyclerView'", RecyclerView.class);
    target.policysSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.policys_smart_refresh_layout, "field 'policysSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicysActivity target = this.target;
    // A second unbind throws instead of being ignored, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.policyXzjz = null;
    target.policysRecyclerView = null;
    target.policysSmartRefreshLayout = null;

    // Base-class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
