/*
 * Loads information for one police station code and hands the PoliceStationEntity to the view.
 * getPolicInfo sends the code as the "policJgdm" parameter through the shared HttpManager service,
 * applies RxSchedulers.io_main() and subscribes with an RxSubscriber. On success the entity goes
 * to mView.return_Data, and errors or messages go to mView.onErrorSuccess.
 */
package com.torririo.address.ui.home.uiwdgz.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uiwdgz.contract.CPoliceStation;
import com.torririo.address.ui.home.uiwdgz.entity.PoliceStationEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class PPoliceStationImpl extends CPoliceStation.IPresenter {


    @Override
    public void getPolicInfo(String policJgdm) {
        final Map<String,String> params=new HashMap<>();
        params.put("policJgdm",policJgdm);
        HttpManager.getInstance().getOkHttpUrlService().getPolicInfo(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PoliceStationEntity>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(PoliceStationEntity data) {
                        // mView is read when this callback runs, not when the request starts.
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
