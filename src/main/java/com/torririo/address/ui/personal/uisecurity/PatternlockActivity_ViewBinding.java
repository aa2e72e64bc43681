/*
 * Fills the activity's title, tip and pattern views from its window and clears them again on
 * unbind. Each lookup throws an exception naming the field if the id is missing or its view has
 * another type. A layout lacking any of the three therefore fails as soon as the activity binds.
 */
package com.torririo.address.ui.personal.uisecurity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.torririo.address.widget.PatternLockView;
import com.veni.tools.widget.TitleView;

/**
 * Binds the three fields of PatternlockActivity.
 */
public class PatternlockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PatternlockActivity target;

  @UiThread
  public PatternlockActivity_ViewBinding(PatternlockActivity target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternlockActivity_ViewBinding(PatternlockActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.patternlockTips = Utils.findRequiredViewAsType(source, R.id.patternlock_tips, "field 'patternlockTips'", TextView.class);
    // This must resolve to the project's PatternLockView, because the activity sets its pattern
    // listener on it.
    target.patternlockView = Utils.findRequiredViewAsType(source, R.id.patternlock_view, "field 'patternlockView'", PatternLockView.class);
  }

  @Override
  public void unbind() {
    PatternlockActivity target = this.target;
    // target doubles as the bound flag: unbind clears it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.patternlockTips = null;
    // After unbind the activity's view fields are null, so it must not touch them.
    target.patternlockView = null;

    super.unbind();
  }
}
