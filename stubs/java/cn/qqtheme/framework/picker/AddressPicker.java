/*
 * Draws the three linked columns with platform NumberPickers instead of AndroidPicker's own wheel
 * view, and matches the preset selection by areaName alone, falling back to the first entry of
 * each column.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressPicker: three linked wheels (province, city, county); turning
 * one refills the wheels to its right. "确定" reports the chosen areas; the county is null when
 * the chosen city has no counties.
 */
public class AddressPicker extends WheelPicker {
    /** Told the chosen areas. */
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    private OnAddressPickListener listener;
    private NumberPicker provinceColumn;
    private NumberPicker cityColumn;
    private NumberPicker countyColumn;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    /** Opens the wheels at these area names; a name not found (or "") selects the first entry. */
    public void setSelectedItem(String province, String city, String county) {
        selectedProvince = province;
        selectedCity = city;
        selectedCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        int p = indexOf(provinces, selectedProvince);
        List<City> cities = citiesAt(p);
        int c = indexOf(cities, selectedCity);
        provinceColumn = newColumn(names(provinces), p);
        cityColumn = newColumn(names(cities), c);
        countyColumn = newColumn(names(countiesAt(p, c)), indexOf(countiesAt(p, c), selectedCounty));
        provinceColumn.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setLabels(cityColumn, names(citiesAt(newVal)), 0);
                setLabels(countyColumn, names(countiesAt(newVal, 0)), 0);
            }
        });
        cityColumn.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setLabels(countyColumn, names(countiesAt(provinceColumn.getValue(), newVal)), 0);
            }
        });
        LinearLayout row = new LinearLayout(activity);
        for (NumberPicker column : new NumberPicker[]{provinceColumn, cityColumn, countyColumn}) {
            row.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    @Override
    protected void onSubmit() {
        // Wheels set from code (not turned by hand) may still show the old lists: stay in range.
        int p = provinceColumn.getValue();
        List<City> cities = citiesAt(p);
        int c = Math.min(cityColumn.getValue(), cities.size() - 1);
        if (listener != null && c >= 0) {
            List<County> counties = countiesAt(p, c);
            int k = Math.min(countyColumn.getValue(), counties.size() - 1);
            listener.onAddressPicked(provinces.get(p), cities.get(c), k < 0 ? null : counties.get(k));
        }
    }

    private List<City> citiesAt(int p) {
        return p < provinces.size() ? provinces.get(p).getCities() : new ArrayList<City>();
    }

    private List<County> countiesAt(int p, int c) {
        List<City> cities = citiesAt(p);
        return c < cities.size() ? cities.get(c).getCounties() : new ArrayList<County>();
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (TextUtils.equals(areas.get(i).getAreaName(), name)) {
                return i;
            }
        }
        return 0;
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName());
        }
        return names;
    }
}
