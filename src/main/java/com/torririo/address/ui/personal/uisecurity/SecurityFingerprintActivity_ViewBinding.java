/*
 * Connects SecurityFingerprintActivity's annotated fields and its click handler to views found
 * under a root view, and undoes this in unbind. The constructor looks up each required view by id,
 * casts it and stores it on the activity. For the two row layouts it also attaches listeners that
 * forward to onViewClicked, and it keeps its own references to those rows so unbind can detach the
 * listeners. The base class is bound first and unbound last. unbind works once per instance; a
 * second call throws.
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

public class SecurityFingerprintActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a null value marks an instance that is already unbound.
   */
  private SecurityFingerprintActivity target;

  private View securityPwDetLoginbyView;
  private View securityPwDetChangeView;

  @UiThread
  public SecurityFingerprintActivity_ViewBinding(SecurityFingerprintActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityFingerprintActivity_ViewBinding(final SecurityFingerprintActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field when the id is missing or the view
    // has the wrong type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.securityPwDetImg = Utils.findRequiredViewAsType(source, R.id.security_pw_det_img, "field 'securityPwDetImg'", ImageView.class);
    target.securityPwDetLoginbyTv = Utils.findRequiredViewAsType(source, R.id.security_pw_det_loginby_tv, "field 'securityPwDetLoginbyTv'", TextView.class);
    target.securityPwDetChangeTv = Utils.findRequiredViewAsType(source, R.id.security_pw_det_change_tv, "field 'securityPwDetChangeTv'", TextView.class);
    // The view is fetched once and then cast, so the same object fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.security_pw_det_loginby, "field 'securityPwDetLoginby' and method 'onViewClicked'");
    target.securityPwDetLoginby = Utils.castView(view, R.id.security_pw_det_loginby, "field 'securityPwDetLoginby'", LinearLayout.class);
    securityPwDetLoginbyView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick; the activity's
    // antiShake check adds a second filter.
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
    SecurityFingerprintActivity target = this.target;
    // Guards against a double unbind, which would otherwise run into the null references cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.securityPwDetImg = null;
    target.securityPwDetLoginbyTv = null;
    target.securityPwDetChangeTv = null;
    target.securityPwDetLoginby = null;
    target.securityPwDetChange = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // keeping it reachable.
    securityPwDetLoginbyView.setOnClickListener(null);
    securityPwDetLoginbyView = null;
    securityPwDetChangeView.setOnClickListener(null);
    securityPwDetChangeView = null;

    // Runs after this class has cleared its own fields, which reverses the order used in the
    // constructor.
    super.unbind();
  }
}
