/*
 * Binds the three views that FollowAddressActivity declares with @BindView, on top of the base
 * class bindings, and clears them again on unbind. The one-argument constructor searches the
 * activity window's decor view. findRequiredViewAsType looks up each id, casts the view to the
 * field's type and names the field in its error. unbind may run only once: it nulls the fields and
 * the target, throws IllegalStateException on a second call, and calls super.unbind last.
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

public class FollowAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FollowAddressActivity target;

  @UiThread
  public FollowAddressActivity_ViewBinding(FollowAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowAddressActivity_ViewBinding(FollowAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.followAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.follow_address_recycler_view, "field 'followAddressRecyclerView'", RecyclerView.class);
    target.followAddressSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.follow_address_smart_refresh_layout, "field 'followAddressSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.followAddressRecyclerView = null;
    target.followAddressSmartRefreshLayout = null;

    super.unbind();
  }
}
