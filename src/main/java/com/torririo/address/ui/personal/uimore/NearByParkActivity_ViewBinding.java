/*
 * Looks up each view field of NearByParkActivity under a root view, stores it into the activity,
 * and wires the two clickable views to onViewClicked; unbind nulls those fields and removes the
 * listeners. The one-argument constructor uses the window's decor view as root. The base binding
 * runs first on bind and last on unbind.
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

public class NearByParkActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind, which is how a second unbind is detected.
     */
    private NearByParkActivity target;

    /**
     * The two views that carry click listeners, kept so unbind can detach them.
     */
    private View view2131296816;
    private View view2131296817;

    @UiThread
    public NearByParkActivity_ViewBinding(NearByParkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NearByParkActivity_ViewBinding(final NearByParkActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, naming the field in
        // the message.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.nearbyParkMap = Utils.findRequiredViewAsType(source, R.id.nearby_park_map, "field 'nearbyParkMap'", MapView.class);
        target.nearbyParkLocAddress = Utils.findRequiredViewAsType(source, R.id.nearby_park_loc_address, "field 'nearbyParkLocAddress'", TextView.class);
        target.nearbyParkLocAddressDet = Utils.findRequiredViewAsType(source, R.id.nearby_park_loc_address_det, "field 'nearbyParkLocAddressDet'", TextView.class);
        target.nearbyParkLocDance = Utils.findRequiredViewAsType(source, R.id.nearby_park_loc_dance, "field 'nearbyParkLocDance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nearby_park_loc_goto, "field 'nearbyParkLocGoto' and method 'onViewClicked'");
        target.nearbyParkLocGoto = Utils.castView(view, R.id.nearby_park_loc_goto, "field 'nearbyParkLocGoto'", TextView.class);
        view2131296816 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
        // the previous one, then forwards the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.nearby_park_loc_mark_mess_ll, "field 'nearbyParkLocMarkMessLl' and method 'onViewClicked'");
        target.nearbyParkLocMarkMessLl = Utils.castView(view, R.id.nearby_park_loc_mark_mess_ll, "field 'nearbyParkLocMarkMessLl'", LinearLayout.class);
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NearByParkActivity target = this.target;
        // A second unbind throws IllegalStateException instead of touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.nearbyParkMap = null;
        target.nearbyParkLocAddress = null;
        target.nearbyParkLocAddressDet = null;
        target.nearbyParkLocDance = null;
        target.nearbyParkLocGoto = null;
        target.nearbyParkLocMarkMessLl = null;

        // Removing the listeners drops their references to the activity.
        view2131296816.setOnClickListener(null);
        view2131296816 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;

        super.unbind();
    }
}
