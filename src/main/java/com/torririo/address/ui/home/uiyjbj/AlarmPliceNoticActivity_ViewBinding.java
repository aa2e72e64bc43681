/*
 * Binds AlarmPliceNoticActivity's title view, wires both clickable views to its onViewClicked and
 * undoes all of it in unbind. The two clickable views are kept in fields so that unbind can remove
 * their listeners. Each listener is a DebouncingOnClickListener, which ignores a further click
 * until the main thread has run its next posted task.
 */
package com.torririo.address.ui.home.uiyjbj;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class AlarmPliceNoticActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlarmPliceNoticActivity target;

  private View agreeView;

  private View contentLlView;

  @UiThread
  public AlarmPliceNoticActivity_ViewBinding(AlarmPliceNoticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because both anonymous listeners capture it and call back into it.
   */
  @UiThread
  public AlarmPliceNoticActivity_ViewBinding(final AlarmPliceNoticActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    // The description names the method the view is needed for; findRequiredView puts it in the
    // error it raises when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.alarm_plice_notic_agree, "method 'onViewClicked'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_plice_notic_content_ll, "method 'onViewClicked'");
    contentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmPliceNoticActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of touching the already
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;

    // Listeners are removed before the fields are cleared, so the views stop holding listeners
    // that reference the activity.
    agreeView.setOnClickListener(null);
    agreeView = null;
    contentLlView.setOnClickListener(null);
    contentLlView = null;

    super.unbind();
  }
}
