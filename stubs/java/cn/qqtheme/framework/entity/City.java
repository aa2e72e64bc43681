package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidPicker's City: an area holding its counties (JSON field {@code counties}). */
public class City extends Area {
    private List<County> counties;

    public List<County> getCounties() {
        if (counties == null) {
            counties = new ArrayList<>();
        }
        return counties;
    }
}
