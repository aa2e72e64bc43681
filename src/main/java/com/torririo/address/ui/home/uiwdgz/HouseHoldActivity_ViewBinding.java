/*
 * Binds the title bar, floor list and refresh layout of HouseHoldActivity into its fields, and
 * nulls them again in unbind(). It registers no click listeners. A second unbind() call throws
 * because target is already cleared.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class HouseHoldActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HouseHoldActivity target;

  @UiThread
  public HouseHoldActivity_ViewBinding(HouseHoldActivity target) {
    // Resolves ids from the window's decor view, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseHoldActivity_ViewBinding(HouseHoldActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.houseHoldRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_hold_recycler_view, "field 'houseHoldRecyclerView'", RecyclerView.class);
    target.houseHoldSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.house_hold_smart_refresh_layout, "field 'houseHoldSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HouseHoldActivity target = this.target;
    // Failing on a repeat call keeps the parent binding from being unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.houseHoldRecyclerView = null;
    target.houseHoldSmartRefreshLayout = null;

    super.unbind();
  }
}
