/*
 * Binds the fragment's myLocationFgmtMap field to the MapView with id my_location_fgmt_map, and
 * clears that field and its target reference on unbind.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torririo.address.R;
import com.torririo.address.base.BaseFragment_ViewBinding;

public class MyLocationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyLocationFragment target;

  @UiThread
  public MyLocationFragment_ViewBinding(MyLocationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.myLocationFgmtMap = Utils.findRequiredViewAsType(source, R.id.my_location_fgmt_map, "field 'myLocationFgmtMap'", MapView.class);
  }

  @Override
  public void unbind() {
    MyLocationFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myLocationFgmtMap = null;

    super.unbind();
  }
}
