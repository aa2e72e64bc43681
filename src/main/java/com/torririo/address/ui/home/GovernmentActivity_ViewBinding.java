/*
 * Connects GovernmentActivity's annotated fields and click method to the views in its layout, and
 * detaches them again. The constructor first looks up the title bar and the grid. For each of the
 * six service buttons, it then keeps the view in a field and sets a listener that forwards to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.torririo.address.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class GovernmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private GovernmentActivity target;

  /**
   * Each view field keeps one button so that unbind can clear its listener later.
   */
  private View view2131296619;

  private View view2131296620;

  private View view2131296616;

  private View view2131296618;

  private View view2131296614;

  private View view2131296617;

  @UiThread
  public GovernmentActivity_ViewBinding(GovernmentActivity target) {
    // With no source given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GovernmentActivity_ViewBinding(final GovernmentActivity target, View source) {
    // Runs the BaseActivity_ViewBinding constructor before any field here is assigned.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is missing or is not of the stated type, naming the field in the message.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.governmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.government_recycler_view, "field 'governmentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.government_ybj, "method 'onViewClicked'");
    view2131296619 = view;
    // The debouncing listener filters rapid repeat taps before onViewClicked runs, where antiShake
    // applies a second check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.government_rsj, "method 'onViewClicked'");
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.government_sbj, "method 'onViewClicked'");
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.government_mzj, "method 'onViewClicked'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.government_zjj, "method 'onViewClicked'");
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.government_swj, "method 'onViewClicked'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GovernmentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.governmentRecyclerView = null;

    // Listeners are cleared before the references are dropped, so the buttons no longer point back
    // to the activity.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
