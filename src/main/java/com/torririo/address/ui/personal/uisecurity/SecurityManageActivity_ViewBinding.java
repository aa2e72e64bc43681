/*
 * Binds SecurityManageActivity's title field and attaches click listeners to its three menu rows,
 * all forwarding to onViewClicked. The rows are not fields on the activity. So they are found with
 * findRequiredView, whose message names only the method, and are kept here just so unbind can
 * detach them. unbind clears the title field and the listeners, then releases the base binding.
 */
package com.torririo.address.ui.personal.uisecurity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class SecurityManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SecurityManageActivity target;

  /**
   * Held only to remove the listener in unbind; the activity has no field for this row.
   */
  private View securityManageShoushiView;

  private View securityManageZhiwenView;

  private View securityManageShengwenView;

  @UiThread
  public SecurityManageActivity_ViewBinding(SecurityManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityManageActivity_ViewBinding(final SecurityManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    // Throws if the layout lacks this id, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.security_manage_shoushi, "method 'onViewClicked'");
    securityManageShoushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_manage_zhiwen, "method 'onViewClicked'");
    securityManageZhiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_manage_shengwen, "method 'onViewClicked'");
    securityManageShengwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the title field is cleared on the activity, because it is the only field this class
    // set.
    target.toolbarTitleView = null;

    // Removing each listener drops the reference to the activity that it captured.
    securityManageShoushiView.setOnClickListener(null);
    securityManageShoushiView = null;
    securityManageZhiwenView.setOnClickListener(null);
    securityManageZhiwenView = null;
    securityManageShengwenView.setOnClickListener(null);
    securityManageShengwenView = null;

    // The parent's bindings are released after this class's own.
    super.unbind();
  }
}
