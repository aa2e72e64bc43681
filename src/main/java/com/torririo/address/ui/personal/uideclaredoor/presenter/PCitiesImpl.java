/*
 * Requests the xzqh list from the HTTP service reached through HttpManager and passes the parsed
 * CitiesEntity to the attached view. Parameters travel as a string map, and both results and
 * errors arrive through the RxSubscriber callbacks.
 */
package com.torririo.address.ui.personal.uideclaredoor.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.uideclaredoor.contract.CCities;
import com.torririo.address.ui.personal.uideclaredoor.entity.CitiesEntity;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.DataUtils;

import java.util.HashMap;

public class PCitiesImpl extends CCities.IPresenter {
    @Override
    public void findXzqhList(String xzqhlx, String sjqhdm) {
        HashMap<String, String> params = new HashMap<>();
        params.put("xzqhlx",xzqhlx);
        // sjqhdm is left out of the map when DataUtils.isNullString reports it blank, so a blank
        // sjqhdm sends only the xzqhlx key.
        if(!DataUtils.isNullString(sjqhdm)) {
            params.put("sjqhdm",sjqhdm);
        }

        HttpManager.getInstance().getOkHttpUrlService().findXzqhList(params)
                .compose(RxSchedulers.<CitiesEntity>io_main())
                .subscribe(new RxSubscriber<CitiesEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(CitiesEntity entity) {
                        mView.return_XzqhList(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // Unlike the other presenters in this package, this passes true as the
                        // fourth argument.
                        mView.onErrorSuccess(code,msg, success, true);
                    }
                });
    }
}
