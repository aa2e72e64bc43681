package com.torririo.address.ui.home.uiwdgz.entity;

/**
 * Today's weather as the weather API returns it.
 */
public class Weather {
    /** Weather text. */
    private String wea;
    /** Icon name, e.g. "qing"; a mipmap of that name is shown. */
    private String wea_img;
    /** Temperature in degrees. */
    private String tem;
    private String air_tips;

    public String getWea() {
        return wea;
    }

    public void setWea(String wea) {
        this.wea = wea;
    }

    public String getWea_img() {
        return wea_img;
    }

    public void setWea_img(String wea_img) {
        this.wea_img = wea_img;
    }

    public String getTem() {
        return tem;
    }

    public void setTem(String tem) {
        this.tem = tem;
    }

    public String getAir_tips() {
        return air_tips;
    }

    public void setAir_tips(String air_tips) {
        this.air_tips = air_tips;
    }
}
