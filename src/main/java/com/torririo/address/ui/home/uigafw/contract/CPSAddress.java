/*
 * Declares the view callbacks and presenter requests for the address screen, with each presenter
 * request answered through its own return_ callback on IView.
 */
package com.torririo.address.ui.home.uigafw.contract;

import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPSAddress {
    interface IView extends BaseView {
        void return_AddressData(MyFollowEntity bean);

        void return_AddrTransforBean(AddrTransEntity bean);

        void return_HIndex(HIndexEntity bean);
    }

    /**
     * PPSAddressImpl pairs them as findUserFocus to return_AddressData, AddrTransforBean to
     * return_AddrTransforBean and findHIndex to return_HIndex.
     */
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findUserFocus();

        public abstract void AddrTransforBean(String idcodeUrl);

        public abstract void findHIndex(String token, String dqm);
    }
}
