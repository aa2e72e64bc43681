/*
 * Binds the title view and the map of NearByTrafficActivity under a root view, with no click
 * handlers, and unbind nulls both fields before the base binding unbinds.
 */
package com.torririo.address.ui.personal.uimore;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class NearByTrafficActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; a second unbind throws IllegalStateException.
     */
    private NearByTrafficActivity target;

    @UiThread
    public NearByTrafficActivity_ViewBinding(NearByTrafficActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NearByTrafficActivity_ViewBinding(NearByTrafficActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if its id is missing from the layout.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.nearbyTrafficMap = Utils.findRequiredViewAsType(source, R.id.nearby_traffic_map, "field 'nearbyTrafficMap'", MapView.class);
    }

    @Override
    public void unbind() {
        NearByTrafficActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.nearbyTrafficMap = null;

        super.unbind();
    }
}
