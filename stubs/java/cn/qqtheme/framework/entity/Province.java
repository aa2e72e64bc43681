package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidPicker's Province: an area holding its cities (JSON field {@code cities}). */
public class Province extends Area {
    private List<City> cities;

    public List<City> getCities() {
        if (cities == null) {
            cities = new ArrayList<>();
        }
        return cities;
    }
}
