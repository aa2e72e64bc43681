/*
 * Binds FirstStartActivity's two BGABanner views and its skip text to the matching fields,
 * searching from the window's decor view by default, and clears them again in unbind, which throws
 * if called twice. No click listeners are attached here.
 */
package com.torririo.address.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;

public class FirstStartActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FirstStartActivity target;

  @UiThread
  public FirstStartActivity_ViewBinding(FirstStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstStartActivity_ViewBinding(FirstStartActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class stops binding
    // with an exception rather than leaving a null field.
    target.mBackgroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_background, "field 'mBackgroundBanner'", BGABanner.class);
    target.mForegroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_foreground, "field 'mForegroundBanner'", BGABanner.class);
    target.tvGuideSkip = Utils.findRequiredViewAsType(source, R.id.tv_guide_skip, "field 'tvGuideSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundBanner = null;
    target.mForegroundBanner = null;
    target.tvGuideSkip = null;

    super.unbind();
  }
}
