/*
 * Wires the activity's layout to its fields and click handler. The constructor finds the title
 * view and the status label and stores them in the activity. It then attaches listeners to the two
 * clickable views, and both listeners forward to onViewClicked. Those two views are kept in fields
 * so unbind can detach their listeners and clear every reference it set.
 */
package com.torririo.address.ui.personal.uinamecertify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class NameCertifyStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NameCertifyStatusActivity target;

  private View view2131296789;

  private View view2131296788;

  @UiThread
  public NameCertifyStatusActivity_ViewBinding(NameCertifyStatusActivity target) {
    // Uses the window's decor view as the root, so the bound fields and the clickable views are
    // looked up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCertifyStatusActivity_ViewBinding(final NameCertifyStatusActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has the wrong type, so
    // binding fails at once instead of leaving a field null.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.nameCertifyStatusSfzrzStatus = Utils.findRequiredViewAsType(source, R.id.name_certify_status_sfzrz_status, "field 'nameCertifyStatusSfzrzStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_certify_status_sfzrz, "method 'onViewClicked'");
    view2131296789 = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_certify_status_content_ll, "method 'onViewClicked'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NameCertifyStatusActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.nameCertifyStatusSfzrzStatus = null;

    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;

    super.unbind();
  }
}
