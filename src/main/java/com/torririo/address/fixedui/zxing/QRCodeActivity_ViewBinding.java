/*
 * Connects QRCodeActivity to its layout: five views go into the activity's fields, and three
 * clickable views send clicks to its single onViewClicked method, which gets the clicked view to
 * tell them apart. References to the clickable views are kept here so unbind can detach their
 * listeners before dropping them. Construction and unbind are expected once each, in that order,
 * and a repeated unbind throws.
 */
package com.torririo.address.fixedui.zxing;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.ticker.TickerView;

public class QRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QRCodeActivity target;

  /**
   * Held only so unbind can remove the listener, since the activity has no field for this view.
   */
  private View qrcodeScanerLl;

  private View qrcodeCreateQr;

  private View qrcodeCreateBar;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.qrcodeCreateCount = Utils.findRequiredViewAsType(source, R.id.qrcode_create_count, "field 'qrcodeCreateCount'", TickerView.class);
    target.qrcodeScanerCount = Utils.findRequiredViewAsType(source, R.id.qrcode_scaner_count, "field 'qrcodeScanerCount'", TickerView.class);
    target.qrcodeCreateCodeiv = Utils.findRequiredViewAsType(source, R.id.qrcode_create_codeiv, "field 'qrcodeCreateCodeiv'", ImageView.class);
    target.qrcodeCreateCodetip = Utils.findRequiredViewAsType(source, R.id.qrcode_create_codetip, "field 'qrcodeCreateCodetip'", TextView.class);
    // Only the click matters for this view, so the untyped finder is used and the message names
    // the handler method rather than a field.
    view = Utils.findRequiredView(source, R.id.qrcode_scaner_ll, "method 'onViewClicked'");
    qrcodeScanerLl = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so rapid taps do not
    // call onViewClicked many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_create_qr, "method 'onViewClicked'");
    qrcodeCreateQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_create_bar, "method 'onViewClicked'");
    qrcodeCreateBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.qrcodeCreateCount = null;
    target.qrcodeScanerCount = null;
    target.qrcodeCreateCodeiv = null;
    target.qrcodeCreateCodetip = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // anonymous listeners that reference the activity.
    qrcodeScanerLl.setOnClickListener(null);
    qrcodeScanerLl = null;
    qrcodeCreateQr.setOnClickListener(null);
    qrcodeCreateQr = null;
    qrcodeCreateBar.setOnClickListener(null);
    qrcodeCreateBar = null;

    super.unbind();
  }
}
