/*
 * Presenter for EMS bookings. getExpress fetches a PostEmsPersonEntity for a dqm and dzbm pair,
 * and newOrder submits a booking. Both build a string map from their arguments and send it through
 * the shared HttpManager service with the RxSchedulers.io_main transformer. Each delivers the
 * parsed reply to the view. Failures go to onErrorSuccess with showSuccessToast false.
 */
package com.torririo.address.ui.home.uisqfw.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uisqfw.contract.CPostEms;
import com.torririo.address.ui.home.uisqfw.entity.PostEmsPersonEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * 邮政Ems
 */
public class PPostEmsImpl extends CPostEms.IPresenter {


    @Override
    public void getExpress(String dqm, String dzbm) {
        // These two keys are also sent by newOrder, under the same names.
        HashMap<String, String> map = new HashMap<>();
        map.put("dqm", dqm);
        map.put("dzbm", dzbm);
        HttpManager.getInstance().getOkHttpUrlService()
                .getEmsRy(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PostEmsPersonEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(PostEmsPersonEntity entity) {
                        // The person data reaches the view through return_ManData, kept apart from
                        // the booking reply.
                        mView.return_ManData(entity);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }

    /**
     * 新建预约
     */
    @Override
    public void newOrder(String collectTimeDay, String collectTimeTime, String weight, String insuredAmount,
                         String remark, String emsId, String dqm, String dzbm,
                         String senderName, String senderPostcode, String senderPhone, String receiverId) {
        // Collection day and time travel as two separate fields, so the caller must split them.
        // Weight and insuredAmount stay strings and are not parsed here, so any text is sent as
        // typed.
        HashMap<String, String> map = new HashMap<>();
        map.put("collectTime_day", collectTimeDay);
        map.put("collectTime_time", collectTimeTime);
        map.put("weight", weight);
        map.put("insuredAmount", insuredAmount);
        map.put("remark", remark);
        map.put("emsId", emsId);
        map.put("dqm", dqm);
        map.put("dzbm", dzbm);
        map.put("senderName", senderName);
        map.put("senderPostcode", senderPostcode);
        map.put("senderPhone", senderPhone);
        // The receiver is sent only as an id, while the sender is described field by field with
        // name, postcode and phone.
        map.put("receiverId", receiverId);
        HttpManager.getInstance().getOkHttpUrlService()
                .addOrder(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose respose) {
                        // A created booking is reported through return_Data, the same callback
                        // name the address presenter uses for its add request.
                        mView.return_Data(respose);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }

}
