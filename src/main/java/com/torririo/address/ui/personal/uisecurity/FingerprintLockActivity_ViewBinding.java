/*
 * Looks up the title and tip views in the activity's window and assigns them to its fields. Each
 * lookup fails with an exception naming the field if the id is missing or of the wrong type.
 * unbind nulls both fields and may run only once.
 */
package com.torririo.address.ui.personal.uisecurity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

/**
 * Binds the two fields of FingerprintLockActivity.
 */
public class FingerprintLockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FingerprintLockActivity target;

  @UiThread
  public FingerprintLockActivity_ViewBinding(FingerprintLockActivity target) {
    // Without an explicit root, the window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerprintLockActivity_ViewBinding(FingerprintLockActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a TitleView, so a layout
    // mismatch fails at bind time.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.fingerprintLockTips = Utils.findRequiredViewAsType(source, R.id.fingerprint_lock_tips, "field 'fingerprintLockTips'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerprintLockActivity target = this.target;
    // target marks whether binding is live; the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.fingerprintLockTips = null;

    super.unbind();
  }
}
