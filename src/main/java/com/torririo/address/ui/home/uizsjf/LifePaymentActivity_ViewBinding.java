/*
 * Connects LifePaymentActivity's three view fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view, and each lookup fails if the id
 * is missing or the view has another type. unbind clears the fields and then the base bindings; a
 * second call throws IllegalStateException because target is already null.
 */
package com.torririo.address.ui.home.uizsjf;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class LifePaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LifePaymentActivity target;

  @UiThread
  public LifePaymentActivity_ViewBinding(LifePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifePaymentActivity_ViewBinding(LifePaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.lifePaymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.life_payment_recycler_view, "field 'lifePaymentRecyclerView'", RecyclerView.class);
    target.lifePaymentSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.life_payment_smart_refresh_layout, "field 'lifePaymentSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LifePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.lifePaymentRecyclerView = null;
    target.lifePaymentSmartRefreshLayout = null;

    super.unbind();
  }
}
