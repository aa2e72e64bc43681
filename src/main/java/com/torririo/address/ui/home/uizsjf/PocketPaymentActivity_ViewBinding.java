/*
 * Binds PocketPaymentActivity's title view and wires seven category buttons to its onViewClicked.
 * Each button is looked up as a required view and kept in its own field. Each also gets a
 * DebouncingOnClickListener that forwards the clicked view, so onViewClicked can switch on its id.
 * unbind detaches every listener, drops the references and then runs the base unbind; a second
 * call throws because target is cleared first.
 */
package com.torririo.address.ui.home.uizsjf;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class PocketPaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PocketPaymentActivity target;

  /**
   * Kept only so that unbind can detach this button's listener; the other six view fields serve
   * the same purpose for their buttons.
   */
  private View viewMqf;

  private View viewDf;

  private View viewSf;

  private View viewGrf;

  private View viewWyf;

  private View viewKdjf;

  private View viewYxdsf;

  @UiThread
  public PocketPaymentActivity_ViewBinding(PocketPaymentActivity target) {
    // Uses the decor view, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PocketPaymentActivity_ViewBinding(final PocketPaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.pocket_payment_mqf, "method 'onViewClicked'");
    viewMqf = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a quick double tap reaches onViewClicked once. The activity then applies its own
    // antiShake check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pocket_payment_df, "method 'onViewClicked'");
    viewDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pocket_payment_sf, "method 'onViewClicked'");
    viewSf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pocket_payment_grf, "method 'onViewClicked'");
    viewGrf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pocket_payment_wyf, "method 'onViewClicked'");
    viewWyf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pocket_payment_kdjf, "method 'onViewClicked'");
    viewKdjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pocket_payment_yxdsf, "method 'onViewClicked'");
    viewYxdsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PocketPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;

    // Listeners are cleared before the fields are nulled, so after unbind the buttons no longer
    // reach the activity through these anonymous listeners.
    viewMqf.setOnClickListener(null);
    viewMqf = null;
    viewDf.setOnClickListener(null);
    viewDf = null;
    viewSf.setOnClickListener(null);
    viewSf = null;
    viewGrf.setOnClickListener(null);
    viewGrf = null;
    viewWyf.setOnClickListener(null);
    viewWyf = null;
    viewKdjf.setOnClickListener(null);
    viewKdjf = null;
    viewYxdsf.setOnClickListener(null);
    viewYxdsf = null;

    super.unbind();
  }
}
