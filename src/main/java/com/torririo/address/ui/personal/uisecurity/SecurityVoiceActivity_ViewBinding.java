/*
 * Butterknife view binding for SecurityVoiceActivity. The constructor finds each view by id under
 * a root view, stores it in the activity's fields, and gives both clickable rows a debounced
 * listener. unbind later clears all of these and then calls the base unbind. unbind may run only
 * once.
 */
package com.torririo.address.ui.personal.uisecurity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

/**
 * Binds the six fields of SecurityVoiceActivity and sends clicks on both rows to onViewClicked.
 * unbind reverses this.
 */
public class SecurityVoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SecurityVoiceActivity target;

  /**
   * The row views are kept here as well, so unbind can drop their listeners after the activity's
   * fields are nulled.
   */
  private View securityPwDetLoginbyView;
  private View securityPwDetChangeView;

  @UiThread
  public SecurityVoiceActivity_ViewBinding(SecurityVoiceActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityVoiceActivity_ViewBinding(final SecurityVoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with a message naming the field when the id is missing or the view has
    // another type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.securityPwDetImg = Utils.findRequiredViewAsType(source, R.id.security_pw_det_img, "field 'securityPwDetImg'", ImageView.class);
    target.securityPwDetLoginbyTv = Utils.findRequiredViewAsType(source, R.id.security_pw_det_loginby_tv, "field 'securityPwDetLoginbyTv'", TextView.class);
    target.securityPwDetChangeTv = Utils.findRequiredViewAsType(source, R.id.security_pw_det_change_tv, "field 'securityPwDetChangeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.security_pw_det_loginby, "field 'securityPwDetLoginby' and method 'onViewClicked'");
    target.securityPwDetLoginby = Utils.castView(view, R.id.security_pw_det_loginby, "field 'securityPwDetLoginby'", LinearLayout.class);
    securityPwDetLoginbyView = view;
    // Butterknife's debouncing shares one process-wide guard, so a second tap posted before the
    // first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_pw_det_change, "field 'securityPwDetChange' and method 'onViewClicked'");
    target.securityPwDetChange = Utils.castView(view, R.id.security_pw_det_change, "field 'securityPwDetChange'", LinearLayout.class);
    securityPwDetChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityVoiceActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.securityPwDetImg = null;
    target.securityPwDetLoginbyTv = null;
    target.securityPwDetChangeTv = null;
    target.securityPwDetLoginby = null;
    target.securityPwDetChange = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    securityPwDetLoginbyView.setOnClickListener(null);
    securityPwDetLoginbyView = null;
    securityPwDetChangeView.setOnClickListener(null);
    securityPwDetChangeView = null;

    super.unbind();
  }
}
