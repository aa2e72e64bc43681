/*
 * Binds MainActivity's layout views into its fields and routes clicks from five tab and QR-code
 * views to its onViewClicked. The constructor looks up each required view in the source tree,
 * casts it and stores it on the target. For each clickable view it also keeps a private reference
 * so that unbind can later detach the listener. unbind reverses this: it clears the target fields,
 * removes each listener, then lets the base binding release its own state. Construction must come
 * before unbind, and unbind may run only once.
 */
package com.torririo.address.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners attached in the
   * constructor; the target's own fields are cleared separately.
   */
  private View mainTabHomepageView;
  private View mainTabActionpageView;
  private View mainTabMsgpageView;
  private View mainTabPersonalpageView;
  private View mainCenterQrcodeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base binding runs first, so any fields it binds are set before this class's own lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the tree or the view has another type, so a layout change that drops this view fails
    // here instead of later with a null.
    target.mainFramelayout = Utils.findRequiredViewAsType(source, R.id.main_framelayout, "field 'mainFramelayout'", FrameLayout.class);
    View view;
    // The description string is used in the exception message if the lookup fails; for click views
    // it names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.main_tab_homepage, "field 'mainTabHomepage' and method 'onViewClicked'");
    target.mainTabHomepage = Utils.castView(view, R.id.main_tab_homepage, "field 'mainTabHomepage'", LinearLayout.class);
    mainTabHomepageView = view;
    // All five click views share one onViewClicked handler, which tells them apart by the view
    // passed in; the debouncing listener filters quick repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_actionpage, "field 'mainTabActionpage' and method 'onViewClicked'");
    target.mainTabActionpage = Utils.castView(view, R.id.main_tab_actionpage, "field 'mainTabActionpage'", LinearLayout.class);
    mainTabActionpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_msgpage, "field 'mainTabMsgpage' and method 'onViewClicked'");
    target.mainTabMsgpage = Utils.castView(view, R.id.main_tab_msgpage, "field 'mainTabMsgpage'", LinearLayout.class);
    mainTabMsgpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views take no clicks, so no reference is kept for them beyond the target's
    // fields.
    target.mainMessageLine = Utils.findRequiredViewAsType(source, R.id.main_message_line, "field 'mainMessageLine'", TextView.class);
    target.mainMessageNum = Utils.findRequiredViewAsType(source, R.id.main_message_num, "field 'mainMessageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_tab_personalpage, "field 'mainTabPersonalpage' and method 'onViewClicked'");
    target.mainTabPersonalpage = Utils.castView(view, R.id.main_tab_personalpage, "field 'mainTabPersonalpage'", LinearLayout.class);
    mainTabPersonalpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_center_qrcode, "field 'mainCenterQrcode' and method 'onViewClicked'");
    target.mainCenterQrcode = Utils.castView(view, R.id.main_center_qrcode, "field 'mainCenterQrcode'", RelativeLayout.class);
    mainCenterQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Nulling the target just below makes any repeat call fail here instead of dereferencing views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFramelayout = null;
    target.mainTabHomepage = null;
    target.mainTabActionpage = null;
    target.mainTabMsgpage = null;
    target.mainMessageLine = null;
    target.mainMessageNum = null;
    target.mainTabPersonalpage = null;
    target.mainCenterQrcode = null;

    // Removing each listener drops the anonymous class, which holds the activity, from a view that
    // may outlive this binding.
    mainTabHomepageView.setOnClickListener(null);
    mainTabHomepageView = null;
    mainTabActionpageView.setOnClickListener(null);
    mainTabActionpageView = null;
    mainTabMsgpageView.setOnClickListener(null);
    mainTabMsgpageView = null;
    mainTabPersonalpageView.setOnClickListener(null);
    mainTabPersonalpageView = null;
    mainCenterQrcodeView.setOnClickListener(null);
    mainCenterQrcodeView = null;

    // The superclass is released last, after this class has cleared everything it set.
    super.unbind();
  }
}
