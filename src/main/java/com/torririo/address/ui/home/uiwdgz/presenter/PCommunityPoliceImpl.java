/*
 * Requests the record for one police officer number and passes the resulting CommunityPoliceEntity
 * to the view. getPolicMan puts the number under the key "policmanJh", calls the shared
 * HttpManager service, applies RxSchedulers.io_main() and subscribes with an RxSubscriber tied to
 * this presenter and a loading string resource. Its two callbacks forward either the entity or the
 * code, message and success flag to mView.
 */
package com.torririo.address.ui.home.uiwdgz.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uiwdgz.contract.CCommunityPolice;
import com.torririo.address.ui.home.uiwdgz.entity.CommunityPoliceEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class PCommunityPoliceImpl extends CCommunityPolice.IPresenter {


    @Override
    public void getPolicMan(String policmanJh) {
        final Map<String,String> params=new HashMap<>();
        params.put("policmanJh",policmanJh);
        HttpManager.getInstance().getOkHttpUrlService().getPolicMan(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CommunityPoliceEntity>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(CommunityPoliceEntity data) {
                        // The entity reaches the view unchanged, and the presenter does no
                        // checking or mapping of its own.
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
