/*
 * Binds the police station screen's views to fields on a PoliceStationActivity and routes taps on
 * three views to its onViewClicked method, using Butter Knife helpers. The constructor assigns
 * four target fields and keeps the three tapped views in its own fields so unbind can detach their
 * listeners. unbind works once: it clears fields and listeners, then calls the base binding.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class PoliceStationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PoliceStationActivity target;

  private View viewPoliceStationCallPhone;

  private View viewPoliceStationLoca;

  private View viewPoliceStationContentLl;

  @UiThread
  public PoliceStationActivity_ViewBinding(PoliceStationActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliceStationActivity_ViewBinding(final PoliceStationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.policeStationPoliceIcon = Utils.findRequiredViewAsType(source, R.id.police_station_police_icon, "field 'policeStationPoliceIcon'", ImageView.class);
    target.policeStationContent = Utils.findRequiredViewAsType(source, R.id.police_station_content, "field 'policeStationContent'", WebView.class);
    // This view is both a field and a click target, so it is found once and then cast to
    // LinearLayout separately.
    view = Utils.findRequiredView(source, R.id.police_station_call_phone, "field 'policeStationCallPhone' and method 'onViewClicked'");
    target.policeStationCallPhone = Utils.castView(view, R.id.police_station_call_phone, "field 'policeStationCallPhone'", LinearLayout.class);
    viewPoliceStationCallPhone = view;
    // All three listeners call the same onViewClicked, which must tell the taps apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the listener is needed here; no target field holds this view.
    view = Utils.findRequiredView(source, R.id.police_station_loca, "method 'onViewClicked'");
    viewPoliceStationLoca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.police_station_content_ll, "method 'onViewClicked'");
    viewPoliceStationContentLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PoliceStationActivity target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.policeStationPoliceIcon = null;
    target.policeStationContent = null;
    target.policeStationCallPhone = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewPoliceStationCallPhone.setOnClickListener(null);
    viewPoliceStationCallPhone = null;
    viewPoliceStationLoca.setOnClickListener(null);
    viewPoliceStationLoca = null;
    viewPoliceStationContentLl.setOnClickListener(null);
    viewPoliceStationContentLl = null;

    super.unbind();
  }
}
