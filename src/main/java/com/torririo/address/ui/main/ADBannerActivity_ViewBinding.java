/*
 * Connects ADBannerActivity's layout to its fields and click handler. The constructor looks up the
 * banner image and the skip label, assigns them to the activity, and routes clicks on the image
 * and on the skip area to onViewClicked through debouncing listeners. unbind reverses this once:
 * it clears the fields and listeners, and throws if called a second time.
 */
package com.torririo.address.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;

public class ADBannerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ADBannerActivity target;

  private View imgClickView;
  private View tvRlClickView;

  @UiThread
  public ADBannerActivity_ViewBinding(ADBannerActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADBannerActivity_ViewBinding(final ADBannerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ad_banner_img, "field 'adBannerImg' and method 'onViewClicked'");
    target.adBannerImg = Utils.castView(view, R.id.ad_banner_img, "field 'adBannerImg'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener; the skip area is kept only for
    // that, as it has no field on the activity.
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adBannerTv = Utils.findRequiredViewAsType(source, R.id.ad_banner_tv, "field 'adBannerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ad_banner_tv_rl, "method 'onViewClicked'");
    tvRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ADBannerActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBannerImg = null;
    target.adBannerTv = null;

    imgClickView.setOnClickListener(null);
    imgClickView = null;
    tvRlClickView.setOnClickListener(null);
    tvRlClickView = null;

    super.unbind();
  }
}
