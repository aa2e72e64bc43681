/*
 * Attaches NearByBusActivity's title view, refresh layout and recycler view from the root view,
 * and unbind clears them. All three lookups are required, so a missing id fails when the binding
 * is built. bindTitleView, bindSmartRefreshLayout and bindAdapter rely on these fields being set
 * before initView.
 */
package com.torririo.address.ui.personal.uimore;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class NearByBusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NearByBusActivity target;

  @UiThread
  public NearByBusActivity_ViewBinding(NearByBusActivity target) {
    // The decor view of the window is the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearByBusActivity_ViewBinding(NearByBusActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.nearbyBusRefreshlayout = Utils.findRequiredViewAsType(source, R.id.nearby_bus_refreshlayout, "field 'nearbyBusRefreshlayout'", SmartRefreshLayout.class);
    target.nearbyBusRecyclerview = Utils.findRequiredViewAsType(source, R.id.nearby_bus_recyclerview, "field 'nearbyBusRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearByBusActivity target = this.target;
    // A second unbind throws, since target is cleared before the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.nearbyBusRefreshlayout = null;
    target.nearbyBusRecyclerview = null;

    super.unbind();
  }
}
