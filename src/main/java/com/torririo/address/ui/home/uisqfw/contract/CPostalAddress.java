/*
 * Declares an address-list exchange: the presenter offers getAddresslist and delAddress(id), and
 * the view declares return_Data for a PostalAddressEntity and return_del for a plain HttpRespose.
 */
package com.torririo.address.ui.home.uisqfw.contract;

import com.torririo.address.api.HttpRespose;
import com.torririo.address.ui.home.uisqfw.entity.PostalAddressEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPostalAddress {

    interface IView extends BaseView {
        void return_Data(PostalAddressEntity entity);
        void return_del(HttpRespose respose);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getAddresslist();
        public abstract void delAddress(String id);
    }
}
