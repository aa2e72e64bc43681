/*
 * Places one map marker per data index on an AMap and removes them again. Subclasses supply the
 * marker options and icon for each index. addToMap walks indexes 0 to listSize-1, tags each marker
 * with its index and keeps it in mPoiMarkers, which removeMarkers empties.
 */
package com.torririo.address.tools.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;

public abstract class PointForMap {
    // 当前显示的Marker的list
    protected ArrayList<Marker> mPoiMarkers   = new ArrayList<Marker>();
    // 地图实体类
    protected     AMap          aMap;
    // poi信息数量
    protected     int           listSize;

    /**
     * 构造
     * @param aMap
     * @param size
     */
    protected PointForMap(AMap aMap, int size) {
        this.aMap = aMap; // 地图实体类
        listSize = size;
    }

    /**
     * 将属性添加到地图上
     */
    public void addToMap() {
        // An exception on any index stops the loop; markers added before it stay on the map and in
        // the list.
        try {
            for (int i = 0; i < listSize; i++) {
                Marker marker = aMap.addMarker(getMarkerOption(i));
                // Storing the index as the marker object ties each marker back to position i of
                // the subclass data.
                marker.setObject(i);
                mPoiMarkers.add(marker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从地图上移除属性
     */
    public void removeMarkers() {
        for (Marker marker : mPoiMarkers) {
            marker.remove();
        }
        // Clearing the list means a second call does nothing. A later addToMap starts a fresh set;
        // calling it twice without this adds a duplicate set.
        mPoiMarkers.clear();
    }

    /**
     * 获取属性悬浮点
     * @param index
     * @return
     */
    protected abstract MarkerOptions getMarkerOption(int index);

    /**
     * 获取属性点Icon
     * @param index
     * @return
     */
    protected abstract BitmapDescriptor getBitmapDescriptor(int index);
}
