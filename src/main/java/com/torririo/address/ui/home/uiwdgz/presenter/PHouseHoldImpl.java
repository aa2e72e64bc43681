/*
 * Fetches the room list for one unit and hands the HouseHoldEntity to the view. findRoomList sends
 * the token and unit value as the "token" and "unitXlh" parameters, applies RxSchedulers.io_main()
 * and subscribes with an RxSubscriber. The success callback passes the entity on, and the other
 * callback forwards code, message and success flag.
 */
package com.torririo.address.ui.home.uiwdgz.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uiwdgz.contract.CHouseHold;
import com.torririo.address.ui.home.uiwdgz.entity.HouseHoldEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class PHouseHoldImpl extends CHouseHold.IPresenter {


    @Override
    public void findRoomList(String token, String unitXlh) {
        final Map<String,String> params=new HashMap<>();
        params.put("token",token);
        params.put("unitXlh",unitXlh);
        HttpManager.getInstance().getOkHttpUrlService().findRoomList(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HouseHoldEntity>(presenter, mContext.getString(R.string.loading)) {

                    @Override
                    public void _onNext(HouseHoldEntity data) {
                        mView.return_Data(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isSuccess) {
                        // The last flag is always false, so the view toasts no success message
                        // for this request.
                        mView.onErrorSuccess(code, msg,isSuccess,false);
                    }
                });
    }
}
