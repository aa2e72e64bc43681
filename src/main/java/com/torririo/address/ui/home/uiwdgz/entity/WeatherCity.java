package com.torririo.address.ui.home.uiwdgz.entity;

/**
 * One entry of assets/city.json: a city id with its city, parent city and province names.
 */
public class WeatherCity {
    /** The weather API's city id. */
    private String id;
    private String cityZh;
    private String leaderZh;
    private String provinceZh;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityZh() {
        return cityZh;
    }

    public void setCityZh(String cityZh) {
        this.cityZh = cityZh;
    }

    public String getLeaderZh() {
        return leaderZh;
    }

    public void setLeaderZh(String leaderZh) {
        this.leaderZh = leaderZh;
    }

    public String getProvinceZh() {
        return provinceZh;
    }

    public void setProvinceZh(String provinceZh) {
        this.provinceZh = provinceZh;
    }
}
