/*
 * A list section that is either a header built from a NearPointBean, titled with its point title,
 * or an item holding a list of BusLineBean, with a flag for whether the lines are expanded.
 */
package com.torririo.address.ui.personal.uimore.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class BusStationSection extends SectionEntity<List<BusLineBean>> implements Serializable {
    private NearPointBean pointBean;
    private boolean item_station_switch;//线路展开收起状态 false 收起,其他展开

    public BusStationSection(NearPointBean pointBean) {
        // true marks this section as a header; pointBean is set only here, so item sections return
        // null from getPointBean.
        super(true, pointBean.getPointTitle());
        this.pointBean = pointBean;

    }

    public BusStationSection(List<BusLineBean> lists) {
        super(lists);
    }

    public NearPointBean getPointBean() {
        return pointBean;
    }

    public boolean isItem_station_switch() {
        return item_station_switch;
    }

    public void setItem_station_switch(boolean item_station_switch) {
        this.item_station_switch = item_station_switch;
    }
}
