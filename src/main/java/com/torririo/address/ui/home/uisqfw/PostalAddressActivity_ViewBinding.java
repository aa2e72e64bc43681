/*
 * Binds the three views PostalAddressActivity uses and routes clicks on the add button to its
 * onViewClicked. Every lookup is required, so the constructor throws when the layout lacks an id
 * or a view has another type. unbind clears the fields and the one listener and may run only once.
 */
package com.torririo.address.ui.home.uisqfw;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class PostalAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PostalAddressActivity target;

  /**
   * The add button is not stored into the activity; this reference exists only so unbind can
   * detach its listener.
   */
  private View postalAddressAddClickedView;

  @UiThread
  public PostalAddressActivity_ViewBinding(PostalAddressActivity target) {
    // Searching from the decor view covers the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostalAddressActivity_ViewBinding(final PostalAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.postalAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.postal_address_recycler_view, "field 'postalAddressRecyclerView'", RecyclerView.class);
    target.postalAddressSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.postal_address_smart_refresh_layout, "field 'postalAddressSmartRefreshLayout'", SmartRefreshLayout.class);
    // The debouncing listener ignores a click that comes before the previous one was handled, on
    // top of the activity's own antiShake check.
    view = Utils.findRequiredView(source, R.id.postal_address_add, "method 'onViewClicked'");
    postalAddressAddClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostalAddressActivity target = this.target;
    // target is nulled at the start of the first call, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitleView = null;
    target.postalAddressRecyclerView = null;
    target.postalAddressSmartRefreshLayout = null;

    // The anonymous listener captures the activity, so removing it lets the activity be released.
    postalAddressAddClickedView.setOnClickListener(null);
    postalAddressAddClickedView = null;

    super.unbind();
  }
}
