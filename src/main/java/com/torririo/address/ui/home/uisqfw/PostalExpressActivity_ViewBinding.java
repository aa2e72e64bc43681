/*
 * Binds the title view of PostalExpressActivity and wires four views to its onViewClicked. The
 * constructor expects the layout to be set already, since each lookup is required and a missing or
 * mistyped view throws. unbind nulls the title field, detaches all four listeners and throws if
 * called a second time.
 */
package com.torririo.address.ui.home.uisqfw;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class PostalExpressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PostalExpressActivity target;

  /**
   * None of these four views is stored into the activity; they are held only so unbind can remove
   * their listeners.
   */
  private View postalExpressWyjjClickedView;
  private View postalExpressWdkdClickedView;
  private View postalExpressWddzClickedView;
  private View postalExpressContentLlClickedView;

  @UiThread
  public PostalExpressActivity_ViewBinding(PostalExpressActivity target) {
    // The decor view is the window's root, so lookups can reach every view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostalExpressActivity_ViewBinding(final PostalExpressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    // All four listeners call the same method, and the activity tells them apart by the id of the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.postal_express_wyjj, "method 'onViewClicked'");
    postalExpressWyjjClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.postal_express_wdkd, "method 'onViewClicked'");
    postalExpressWdkdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.postal_express_wddz, "method 'onViewClicked'");
    postalExpressWddzClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The content view is wired like the buttons, but the activity's switch has no case for its
    // id.
    view = Utils.findRequiredView(source, R.id.postal_express_content_ll, "method 'onViewClicked'");
    postalExpressContentLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostalExpressActivity target = this.target;
    if (target == null) {
      // The first unbind nulls target, so any later call fails here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitleView = null;

    // Each listener holds the activity as target, so detaching all four keeps the views from
    // holding it after unbind.
    postalExpressWyjjClickedView.setOnClickListener(null);
    postalExpressWyjjClickedView = null;
    postalExpressWdkdClickedView.setOnClickListener(null);
    postalExpressWdkdClickedView = null;
    postalExpressWddzClickedView.setOnClickListener(null);
    postalExpressWddzClickedView = null;
    postalExpressContentLlClickedView.setOnClickListener(null);
    postalExpressContentLlClickedView = null;

    super.unbind();
  }
}
