/*
 * Binds the two views a NoticeDetActivity needs, the title bar and the rich-text body, onto its
 * fields after the base bindings have run, and clears them again on unbind. A binding can be
 * cleared once only, because a second unbind throws IllegalStateException.
 */
package com.torririo.address.ui.message;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.torririo.address.widget.mixed.RichText;
import com.veni.tools.widget.TitleView;

public class NoticeDetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeDetActivity target;

  @UiThread
  public NoticeDetActivity_ViewBinding(NoticeDetActivity target) {
    // With no root view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetActivity_ViewBinding(NoticeDetActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.noticDetRich = Utils.findRequiredViewAsType(source, R.id.notic_det_rich, "field 'noticDetRich'", RichText.class);
  }

  @Override
  public void unbind() {
    NoticeDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.noticDetRich = null;

    super.unbind();
  }
}
