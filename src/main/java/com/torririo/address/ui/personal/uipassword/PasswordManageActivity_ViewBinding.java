/*
 * Connects PasswordManageActivity to its views. The constructor fills toolbarTitleView and gives
 * each of two clickable views its own debouncing click listener. Both listeners forward to
 * onViewClicked, which tells the views apart by id. The two views are kept in fields so unbind can
 * remove their listeners. The superclass binding runs first in the constructor and last in unbind,
 * and a second call to unbind throws.
 */
package com.torririo.address.ui.personal.uipassword;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class PasswordManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordManageActivity target;

  private View passwordManageLoginpwView;

  private View passwordManageContentLlView;

  @UiThread
  public PasswordManageActivity_ViewBinding(PasswordManageActivity target) {
    // The decor view is the root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordManageActivity_ViewBinding(final PasswordManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, with the quoted field description, if the id is missing or the view is of another
    // type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    // view is reused for both clickable views. Each one is saved to its own field before view is
    // reassigned.
    view = Utils.findRequiredView(source, R.id.password_manage_loginpw, "method 'onViewClicked'");
    passwordManageLoginpwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second clickable view with the same handler. The switch in onViewClicked tells it apart by
    // getId.
    view = Utils.findRequiredView(source, R.id.password_manage_content_ll, "method 'onViewClicked'");
    passwordManageContentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordManageActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;

    // Removing both listeners stops the views from holding the activity through the anonymous
    // classes.
    passwordManageLoginpwView.setOnClickListener(null);
    passwordManageLoginpwView = null;
    passwordManageContentLlView.setOnClickListener(null);
    passwordManageContentLlView = null;

    super.unbind();
  }
}
