/*
 * Requests the list of units for a token and passes the UserDiagramEntity to the view.
 * findUnitList sends the token as its only parameter, applies RxSchedulers.io_main() and
 * subscribes with an RxSubscriber whose loading text comes from mContext. The callbacks route the
 * entity to mView.return_Data, and error or message details to mView.onErrorSuccess.
 */
package com.torririo.address.ui.home.uiwdgz.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uiwdgz.contract.CUserDiagram;
import com.torririo.address.ui.home.uiwdgz.entity.UserDiagramEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class PUserDiagramImpl extends CUserDiagram.IPresenter {


    @Override
    public void findUnitList(String token) {
        final Map<String,String> params=new HashMap<>();
        params.put("token", token);
        HttpManager.getInstance().getOkHttpUrlService().findUnitList(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<UserDiagramEntity>(presenter, mContext.getString(R.string.loading)) {
                    @Override
                    public void _onNext(UserDiagramEntity userDiagramEntity) {
                        mView.return_Data(userDiagramEntity);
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
