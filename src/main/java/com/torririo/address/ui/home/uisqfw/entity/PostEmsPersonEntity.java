/*
 * Holds four string values, emsXm, emsZp, emsLxdh and emsId, on top of whatever HttpRespose
 * carries. It has plain getters and setters with no defaults, so any value that was never set
 * reads as null.
 */
package com.torririo.address.ui.home.uisqfw.entity;

import com.torririo.address.api.HttpRespose;

public class PostEmsPersonEntity extends HttpRespose {

    /**
     * The same four names are also fields of PostalOrderEntity.Item.
     */
    private String emsXm;
    private String emsZp;
    private String emsLxdh;
    private String emsId;

    public String getEmsXm() {
        return emsXm;
    }

    public void setEmsXm(String emsXm) {
        this.emsXm = emsXm;
    }

    public String getEmsZp() {
        return emsZp;
    }

    public void setEmsZp(String emsZp) {
        this.emsZp = emsZp;
    }

    public String getEmsLxdh() {
        return emsLxdh;
    }

    public void setEmsLxdh(String emsLxdh) {
        this.emsLxdh = emsLxdh;
    }

    public String getEmsId() {
        return emsId;
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }
}
