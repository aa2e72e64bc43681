/*
 * Binds AlarmPliceActivity's title view to toolbar_title_view in its layout and releases it again
 * in unbind. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument one runs the base binding first, then looks the view up and casts it to TitleView.
 */
package com.torririo.address.ui.home.uiyjbj;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class AlarmPliceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlarmPliceActivity target;

  @UiThread
  public AlarmPliceActivity_ViewBinding(AlarmPliceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmPliceActivity_ViewBinding(AlarmPliceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    AlarmPliceActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;

    super.unbind();
  }
}
