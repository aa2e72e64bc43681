/*
 * Submits an addSbdsxx report by packing its eight arguments into a string map and sending it
 * through the service from HttpManager. The resulting HttpRespose goes to the view's return_Data.
 */
package com.torririo.address.ui.personal.uideclaredoor.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.uideclaredoor.contract.CDeclareDoor;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.DataUtils;

import java.util.HashMap;

public class PDeclareDoorImpl extends CDeclareDoor.IPresenter {

    @Override
    public void addSbdsxx(String mplx, String dzbm, String dqm, String photo1, String photo2, String photo3,
                          String bz, String mpwtlx) {
        HashMap<String, String> params = new HashMap<>();
        // These keys, like bz and mpwtlx below, are always put, even with a null value, since
        // HashMap accepts nulls.
        params.put("mplx",mplx);
        params.put("dzbm",dzbm);
        params.put("dqm",dqm);
        // Each photo key is added only when DataUtils.unNullString accepts it, so with photo1 set
        // and the other two blank the map holds six keys.
        if(DataUtils.unNullString(photo1)){
            params.put("photo1",photo1);
        }
        if(DataUtils.unNullString(photo2)){
            params.put("photo2",photo2);
        }
        if(DataUtils.unNullString(photo3)){
            params.put("photo3",photo3);
        }
        params.put("bz",bz);
        params.put("mpwtlx",mpwtlx);

        HttpManager.getInstance().getOkHttpUrlService().addSbdsxx(params)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose response) {
                        mView.return_Data(response);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // Failures go to the view's onErrorSuccess with false as the last
                        // argument.
                        mView.onErrorSuccess(code,msg,success, false);
                    }
                });
    }
}
