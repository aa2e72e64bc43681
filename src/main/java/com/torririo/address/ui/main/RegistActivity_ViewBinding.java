/*
 * Binds RegistActivity's views into its fields and routes clicks from four views to its
 * onViewClicked. The constructor looks up each required view from the source tree. Two of the
 * clickable views are also stored as fields, while the agreement link and the content container
 * are only wired for clicks. Each clickable view is kept privately so unbind can detach its
 * listener after clearing the target's fields and before releasing the base binding.
 */
package com.torririo.address.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class RegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private RegistActivity target;

  private View registVerifycodeViewClick;
  private View registBtnNextClick;
  private View registXyClick;
  private View registContentLlClick;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    super(target, source);

    this.target = target;

    // Any missing id or wrong view type throws IllegalStateException with the quoted field name,
    // so the layout and these fields must stay in step.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.registEdtPhone = Utils.findRequiredViewAsType(source, R.id.regist_edt_phone, "field 'registEdtPhone'", EditText.class);
    target.registVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.regist_verifycode_et, "field 'registVerifycodeEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.regist_verifycode_view, "field 'registVerifycodeView' and method 'onViewClicked'");
    target.registVerifycodeView = Utils.castView(view, R.id.regist_verifycode_view, "field 'registVerifycodeView'", ImageView.class);
    registVerifycodeViewClick = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked, which
    // reloads the image code for this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registCheckbox = Utils.findRequiredViewAsType(source, R.id.regist_checkbox, "field 'registCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.regist_btn_next, "field 'registBtnNext' and method 'onViewClicked'");
    target.registBtnNext = Utils.castView(view, R.id.regist_btn_next, "field 'registBtnNext'", Button.class);
    registBtnNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // regist_xy and regist_content_ll have no field on the activity; they exist here only as click
    // sources for onViewClicked.
    view = Utils.findRequiredView(source, R.id.regist_xy, "method 'onViewClicked'");
    registXyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_content_ll, "method 'onViewClicked'");
    registContentLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Guards against a second unbind, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.registEdtPhone = null;
    target.registVerifycodeEt = null;
    target.registVerifycodeView = null;
    target.registCheckbox = null;
    target.registBtnNext = null;

    // Each stored view drops its listener, which references the activity, before the reference
    // itself is cleared.
    registVerifycodeViewClick.setOnClickListener(null);
    registVerifycodeViewClick = null;
    registBtnNextClick.setOnClickListener(null);
    registBtnNextClick = null;
    registXyClick.setOnClickListener(null);
    registXyClick = null;
    registContentLlClick.setOnClickListener(null);
    registContentLlClick = null;

    // The base binding is released only after this class has undone its own work.
    super.unbind();
  }
}
