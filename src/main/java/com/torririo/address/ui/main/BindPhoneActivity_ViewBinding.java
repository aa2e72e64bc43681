/*
 * Connects BindPhoneActivity's layout to its fields and click handler. The constructor finds the
 * toolbar, the three input fields and the send-code button, assigns each to the activity, and
 * sends clicks on the send-code button, the bind button and the content area to onViewClicked
 * through debouncing listeners. The bind button and the content area have no fields and are kept
 * only so their listeners can be removed. unbind clears every field and listener once, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.torririo.address.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class BindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindPhoneActivity target;

  private View getyzmClickView;
  private View bindBtnClickView;
  private View contentClickView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the decor view as the search root, so every id must exist in the layout the activity
    // has set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.bindPhoneEdtPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_phone, "field 'bindPhoneEdtPhone'", EditText.class);
    target.bindPhoneEdtPassword = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_password, "field 'bindPhoneEdtPassword'", EditText.class);
    target.bindPhoneEdtMessageCode = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_messageCode, "field 'bindPhoneEdtMessageCode'", EditText.class);
    // Looked up once as a plain view, so the same instance serves as both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.bind_phone_getyzm, "field 'bindPhoneGetyzm' and method 'onViewClicked'");
    target.bindPhoneGetyzm = Utils.castView(view, R.id.bind_phone_getyzm, "field 'bindPhoneGetyzm'", TextView.class);
    getyzmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_btn_bind, "method 'onViewClicked'");
    bindBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content area also gets a click listener, but in onViewClicked its id matches neither
    // branch, so a tap there only hides the soft keyboard.
    view = Utils.findRequiredView(source, R.id.bind_phone_content_ll, "method 'onViewClicked'");
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws instead of
    // touching released views.
    this.target = null;

    target.toolbarTitleView = null;
    target.bindPhoneEdtPhone = null;
    target.bindPhoneEdtPassword = null;
    target.bindPhoneEdtMessageCode = null;
    target.bindPhoneGetyzm = null;

    getyzmClickView.setOnClickListener(null);
    getyzmClickView = null;
    bindBtnClickView.setOnClickListener(null);
    bindBtnClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;

    super.unbind();
  }
}
