/*
 * Binds the views of NearByWCActivity from a root view and routes clicks on the goto text and the
 * marker detail panel to onViewClicked. The constructor looks up each required view by id and
 * casts it to its field type. It keeps the two clickable views so that unbind can detach their
 * listeners before nulling every field.
 */
package com.torririo.address.ui.personal.uimore;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class NearByWCActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NearByWCActivity target;

  private View nearbyWcLocGotoView;
  private View nearbyWcLocMarkMessLlView;

  @UiThread
  public NearByWCActivity_ViewBinding(NearByWCActivity target) {
    // With no view given, the window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearByWCActivity_ViewBinding(final NearByWCActivity target, View source) {
    // The base class binds its own fields first, and unbind releases them last.
    super(target, source);

    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an exception whose message names the field
    // given here.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.nearbyWcMap = Utils.findRequiredViewAsType(source, R.id.nearby_wc_map, "field 'nearbyWcMap'", MapView.class);
    target.nearbyWcLocAddress = Utils.findRequiredViewAsType(source, R.id.nearby_wc_loc_address, "field 'nearbyWcLocAddress'", TextView.class);
    target.nearbyWcLocAddressDet = Utils.findRequiredViewAsType(source, R.id.nearby_wc_loc_address_det, "field 'nearbyWcLocAddressDet'", TextView.class);
    target.nearbyWcLocDance = Utils.findRequiredViewAsType(source, R.id.nearby_wc_loc_dance, "field 'nearbyWcLocDance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nearby_wc_loc_goto, "field 'nearbyWcLocGoto' and method 'onViewClicked'");
    target.nearbyWcLocGoto = Utils.castView(view, R.id.nearby_wc_loc_goto, "field 'nearbyWcLocGoto'", TextView.class);
    // Kept because the field on target is nulled in unbind, yet the listener still has to be
    // removed from this view.
    nearbyWcLocGotoView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_wc_loc_mark_mess_ll, "field 'nearbyWcLocMarkMessLl' and method 'onViewClicked'");
    target.nearbyWcLocMarkMessLl = Utils.castView(view, R.id.nearby_wc_loc_mark_mess_ll, "field 'nearbyWcLocMarkMessLl'", LinearLayout.class);
    nearbyWcLocMarkMessLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearByWCActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.nearbyWcMap = null;
    target.nearbyWcLocAddress = null;
    target.nearbyWcLocAddressDet = null;
    target.nearbyWcLocDance = null;
    target.nearbyWcLocGoto = null;
    target.nearbyWcLocMarkMessLl = null;

    // Removing the listeners drops the views' references to the activity.
    nearbyWcLocGotoView.setOnClickListener(null);
    nearbyWcLocGotoView = null;
    nearbyWcLocMarkMessLlView.setOnClickListener(null);
    nearbyWcLocMarkMessLlView = null;

    super.unbind();
  }
}
