/*
 * Binds PolicysListActivity's three annotated view fields by id, within the decor view or a
 * supplied root, and clears them on unbind.
 */
package com.torririo.address.ui.home.uizcjd;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class PolicysListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PolicysListActivity target;

  @UiThread
  public PolicysListActivity_ViewBinding(PolicysListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicysListActivity_ViewBinding(PolicysListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time, naming the field, when the id is missing or the view has
    // another type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.policysListRecyclerView = Utils.findRequiredViewAsType(source, R.id.policys_list_recycler_view, "field 'policysListRecyclerView'", RecyclerView.class);
    target.policysListSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.policys_list_smart_refresh_layout, "field 'policysListSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicysListActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.policysListRecyclerView = null;
    target.policysListSmartRefreshLayout = null;

    // Base-class bindings are released after this class's own fields.
    super.unbind();
  }
}
