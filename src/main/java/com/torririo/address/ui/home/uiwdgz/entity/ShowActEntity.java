package com.torririo.address.ui.home.uiwdgz.entity;

/**
 * A row of the scan result page: either an info row (title and det) or a contact tile (a person's
 * name as title, a photo URL as img, a role label as tip and a contact type "10".."16").
 */
public class ShowActEntity {
    private final String title;
    private String det;
    private String img;
    private String tip;
    private String type;

    public ShowActEntity(String title, String det) {
        this.title = title;
        this.det = det;
    }

    public ShowActEntity(String title, String img, String tip, String type) {
        this.title = title;
        this.img = img;
        this.tip = tip;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDet() {
        return det;
    }

    public String getImg() {
        return img;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }
}
