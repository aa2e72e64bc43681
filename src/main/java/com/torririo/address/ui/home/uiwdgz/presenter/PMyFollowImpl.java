/*
 * Loads the follow list with a findUserFocus request and passes the MyFollowEntity to the view.
 * The call is composed with RxSchedulers.io_main() and subscribed with an RxSubscriber. Results go
 * to mView.return_Data, and errors and messages go to mView.onErrorSuccess.
 */
package com.torririo.address.ui.home.uiwdgz.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uiwdgz.contract.CMyFollow;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.veni.tools.baserx.RxSchedulers;

public class PMyFollowImpl extends CMyFollow.IPresenter {


    @Override
    public void findUserFocus() {
        // No parameter map is built here, because the service method is called with no arguments.
        HttpManager.getInstance().getOkHttpUrlService().findUserFocus()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MyFollowEntity>(presenter, R.string.loading) {

                    @Override
                    public void _onNext(MyFollowEntity data) {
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
