package com.torririo.address.ui.home.uisqfw.contract;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Contract for the address form: the presenter adds or edits an address-book entry, and the view
 * receives the reply of each.
 */
public interface CAddAddress {

    interface IView extends BaseView {
        void return_Data(HttpRespose respose);
        void return_EditData(HttpRespose respose);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void addAddress(String name, String postCode, String phone, String prov, String provCode,
                                        String city, String cityCode, String county, String countyCode, String address);
        public abstract void editAddress(String id, String name, String postCode, String phone, String prov, String provCode,
                                         String city, String cityCode, String county, String countyCode, String address);
    }
}
