/*
 * Carries a selection between screens: one division item, two DictBean entries, a chosen address
 * row and two strings. Each is set on its own and is null until set.
 */
package com.torririo.address.ui.personal.uideclaredoor.entity;

/**
 * 机构门牌查询实体, 用于传值
 */
public class DeclareDoorQueryEntity {

   private CitiesEntity.ItemBean xzqhList;             //市县区县
   private DictListBean.DictBean sqDict;               //社区Entity
   private DictListBean.DictBean pcsDict;              //派出所Entity
    private DeclareAddressListBean.DataListBean addressbean;            //地址Entity
    private String mplx;           //门牌类型
   /**
    * Shares its name with the mhxx text parameter of CDeclareDoorQuery.findOutlineList.
    */
   private String mhxx;


    /**
     * Despite the list-style name, this returns a single ItemBean, not a list.
     */
    public CitiesEntity.ItemBean getXzqhList() {
        return xzqhList;
    }

    public void setXzqhList(CitiesEntity.ItemBean xzqhList) {
        this.xzqhList = xzqhList;
    }

    public DictListBean.DictBean getSqDict() {
        return sqDict;
    }

    public void setSqDict(DictListBean.DictBean sqDict) {
        this.sqDict = sqDict;
    }

    public DictListBean.DictBean getPcsDict() {
        return pcsDict;
    }

    public void setPcsDict(DictListBean.DictBean pcsDict) {
        this.pcsDict = pcsDict;
    }

    /**
     * Getters return the stored object reference, so changes made through it are seen by every
     * holder of this entity.
     */
    public DeclareAddressListBean.DataListBean getAddressbean() {
        return addressbean;
    }

    public void setAddressbean(DeclareAddressListBean.DataListBean addressbean) {
        this.addressbean = addressbean;
    }

    public String getMplx() {
        return mplx;
    }

    public void setMplx(String mplx) {
        this.mplx = mplx;
    }

    public String getMhxx() {
        return mhxx;
    }

    public void setMhxx(String mhxx) {
        this.mhxx = mhxx;
    }
}
