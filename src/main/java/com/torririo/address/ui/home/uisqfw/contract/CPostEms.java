package com.torririo.address.ui.home.uisqfw.contract;

import com.torririo.address.api.HttpRespose;
import com.torririo.address.ui.home.uisqfw.entity.PostEmsPersonEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Contract for the parcel form: the presenter finds the courier of the sender's address and
 * places the order; the view receives the courier and the order reply.
 */
public interface CPostEms {

    interface IView extends BaseView {
        void return_ManData(PostEmsPersonEntity entity);
        void return_Data(HttpRespose respose);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getExpress(String dqm, String dzbm);
        public abstract void newOrder(String collectTimeDay, String collectTimeTime, String weight, String insuredAmount,
                                      String remark, String emsId, String dqm, String dzbm,
                                      String senderName, String senderPostcode, String senderPhone, String receiverId);
    }
}
