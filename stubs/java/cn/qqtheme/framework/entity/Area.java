package cn.qqtheme.framework.entity;

/**
 * Stand-in for AndroidPicker's Area: an administrative area with a code and a name. Filled by Gson
 * from JSON objects with the fields {@code areaId} and {@code areaName}.
 */
public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
