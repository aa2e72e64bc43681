/*
 * Shows toilet points from a list of NearPointBean as map markers, using the base class to add and
 * remove them. Each marker sits at the bean's LatLng, carries the whole bean serialized as JSON in
 * its title and uses the toilet icon.
 */
package com.torririo.address.tools.map;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.torririo.address.R;
import com.torririo.address.ui.personal.uimore.entity.NearPointBean;
import com.veni.tools.util.JsonUtils;

import java.util.List;

public class PointForWC extends PointForMap {
    private Context             context;
    private List<NearPointBean> mPois; // poi信息list

    /**
     * 构造
     * @param context
     * @param aMap
     * @param poi
     */
    public PointForWC(Context context, AMap aMap, List<NearPointBean> poi) {
        // The marker count is fixed from the list size here, so items added to the list later are
        // not drawn.
        super(aMap, poi.size());
        this.mPois = poi;
        this.context = context;
    }

    @Override
    public MarkerOptions getMarkerOption(int index) {
        return new MarkerOptions().position(mPois.get(index).getLatLng()).icon(getBitmapDescriptor(index)).title(JsonUtils.toJson(mPois.get(index)));
    }

    @Override
    protected BitmapDescriptor getBitmapDescriptor(int index) {
        // The index is ignored: every marker gets the same toilet bitmap, decoded again on each
        // call.
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.context.getResources(),R.mipmap.ic_loaction_wc));
    }

}
