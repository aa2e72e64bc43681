/*
 * Connects a PasswordChangeActivity to its layout. The constructor looks up six views by id,
 * stores them in the activity's fields, and sends clicks on the next view to the activity's
 * onViewClicked through a debouncing listener. The superclass binding runs first, so the base
 * activity's views are set before these. unbind reverses this work and may run once: it clears
 * target on the first call, so a second call throws.
 */
package com.torririo.address.ui.personal.uipassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.TitleView;

public class PasswordChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind. A null value means the binding has already been cleared.
   */
  private PasswordChangeActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View changePwNextView;

  @UiThread
  public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole view tree
    // of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordChangeActivity_ViewBinding(final PasswordChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.changePwOld = Utils.findRequiredViewAsType(source, R.id.change_pw_old, "field 'changePwOld'", PasswordEditText.class);
    target.changePwNew = Utils.findRequiredViewAsType(source, R.id.change_pw_new, "field 'changePwNew'", PasswordEditText.class);
    target.changePwAgain = Utils.findRequiredViewAsType(source, R.id.change_pw_again, "field 'changePwAgain'", PasswordEditText.class);
    target.changePwTips = Utils.findRequiredViewAsType(source, R.id.change_pw_tips, "field 'changePwTips'", TextView.class);
    target.changePwDetLl = Utils.findRequiredViewAsType(source, R.id.password_change_content_ll, "field 'changePwDetLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_pw_next, "method 'onViewClicked'");
    changePwNextView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.changePwOld = null;
    target.changePwNew = null;
    target.changePwAgain = null;
    target.changePwTips = null;
    target.changePwDetLl = null;

    // Removing the listener also drops the anonymous class's reference to the activity through
    // target.
    changePwNextView.setOnClickListener(null);
    changePwNextView = null;

    // The base binding is cleared last, the reverse of the constructor, which binds it first.
    super.unbind();
  }
}
