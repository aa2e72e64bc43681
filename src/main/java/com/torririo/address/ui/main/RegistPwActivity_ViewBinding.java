/*
 * Binds RegistPwActivity's views into its fields and routes clicks from three views to its
 * onViewClicked. The constructor looks up each required view from the source tree. The get-code
 * view and the submit button are stored as fields and wired for clicks, while the content
 * container is only wired for clicks. Each clickable view is kept privately so unbind can detach
 * its listener after clearing the target's fields and before releasing the base binding.
 */
package com.torririo.address.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class RegistPwActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private RegistPwActivity target;

  private View registPwGetyzmClick;
  private View registPwBtnSureClick;
  private View registPwContentLlClick;

  @UiThread
  public RegistPwActivity_ViewBinding(RegistPwActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistPwActivity_ViewBinding(final RegistPwActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field, so these ids
    // must exist in the layout.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.registPwEdtMessageCode = Utils.findRequiredViewAsType(source, R.id.regist_pw_edt_messageCode, "field 'registPwEdtMessageCode'", EditText.class);
    target.registPwPasswordEt = Utils.findRequiredViewAsType(source, R.id.regist_pw_password_et, "field 'registPwPasswordEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.regist_pw_getyzm, "field 'registPwGetyzm' and method 'onViewClicked'");
    target.registPwGetyzm = Utils.castView(view, R.id.regist_pw_getyzm, "field 'registPwGetyzm'", TextView.class);
    registPwGetyzmClick = view;
    // Taps go through a debouncing listener and then to onViewClicked, which sends the SMS code
    // for this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registPwTip = Utils.findRequiredViewAsType(source, R.id.regist_pw_tip, "field 'registPwTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regist_pw_btn_sure, "field 'registPwBtnSure' and method 'onViewClicked'");
    target.registPwBtnSure = Utils.castView(view, R.id.regist_pw_btn_sure, "field 'registPwBtnSure'", Button.class);
    registPwBtnSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content container has no field on the activity; it is bound only as a click source.
    view = Utils.findRequiredView(source, R.id.regist_pw_content_ll, "method 'onViewClicked'");
    registPwContentLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistPwActivity target = this.target;
    // Fails on a second unbind, because the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.registPwEdtMessageCode = null;
    target.registPwPasswordEt = null;
    target.registPwGetyzm = null;
    target.registPwTip = null;
    target.registPwBtnSure = null;

    // Listeners are removed before each reference is cleared, so the views no longer hold the
    // activity through them.
    registPwGetyzmClick.setOnClickListener(null);
    registPwGetyzmClick = null;
    registPwBtnSureClick.setOnClickListener(null);
    registPwBtnSureClick = null;
    registPwContentLlClick.setOnClickListener(null);
    registPwContentLlClick = null;

    // The base binding is released only after this class's fields and listeners are cleared.
    super.unbind();
  }
}
