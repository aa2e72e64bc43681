/*
 * Holds picker entries as label/value pairs. The list is never null when read, because the getter
 * stores a new ArrayList on first access if none was set.
 */
package com.torririo.address.ui.personal.uideclaredoor.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * A dictionary list: police stations or communities.
 */
public class DictListBean extends HttpRespose {
    private List<DictBean> itemList;

    public List<DictBean> getItemList() {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    /**
     * A null passed here is replaced by an empty list on the next read.
     */
    public void setItemList(List<DictBean> itemList) {
        this.itemList = itemList;
    }

    public static class DictBean {
        /** Shown in the picker. */
        private String label;
        /** The code sent back. */
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
