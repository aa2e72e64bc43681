/*
 * Binds the detail activity's toolbar title, recycler view and refresh layout fields to views
 * looked up by id under a source view. The single-argument constructor uses the window's decor
 * view as that source. unbind clears the stored target first, then nulls each field, then runs the
 * parent unbind. A second call throws because the target is already null.
 */
package com.torririo.address.ui.home.uiwdsb;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class DeclearDetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeclearDetActivity target;

  @UiThread
  public DeclearDetActivity_ViewBinding(DeclearDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclearDetActivity_ViewBinding(DeclearDetActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.declearDetRecyclerView = Utils.findRequiredViewAsType(source, R.id.declear_det_recycler_view, "field 'declearDetRecyclerView'", RecyclerView.class);
    target.declearDetSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.declear_det_smart_refresh_layout, "field 'declearDetSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeclearDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.declearDetRecyclerView = null;
    target.declearDetSmartRefreshLayout = null;

    super.unbind();
  }
}
