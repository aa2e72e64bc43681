/*
 * Connects a MoreActivity to its layout. The constructor finds the title view and the four menu
 * entries under the given root view. It keeps the entries in fields and routes each entry's clicks
 * to onViewClicked, and unbind undoes all of this in one pass. Every lookup is required, so a
 * layout without one of these ids fails when the binding is built, not on the first click.
 */
package com.torririo.address.ui.personal.uimore;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class MoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreActivity target;

  private View view2131296730;

  private View view2131296731;

  private View view2131296732;

  private View view2131296729;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // The decor view of the activity's window is the search root, so this works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.more_manage_fujintingche, "method 'onViewClicked'");
    view2131296730 = view;
    // Uses DebouncingOnClickListener, which holds back a click that follows another too quickly,
    // so a fast double tap does not launch the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_manage_fujinwc, "method 'onViewClicked'");
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_manage_jiaotonglukuang, "method 'onViewClicked'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_manage_chagongjiao, "method 'onViewClicked'");
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind throws here, because target is cleared on the line below during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;

    // Each listener is detached before its field is nulled. Each field is the binding's only
    // handle on that view, and super.unbind runs last to release what the base class bound.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;

    super.unbind();
  }
}
