/*
 * Fetches the detail of one declaration record from one of four endpoints (housing, permit,
 * temporary and employee), each keyed by the same xlh value. Each method wraps xlh in a one-entry
 * map and passes it to the matching call on the HttpManager singleton's OkHttp service. It then
 * composes RxSchedulers.io_main and subscribes an RxSubscriber. A parsed DeclearDetEntity goes to
 * mView.return_Data, and error reports go to mView.onErrorSuccess.
 */
package com.torririo.address.ui.home.uiwdsb.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uiwdsb.contract.CDeclearDet;
import com.torririo.address.ui.home.uiwdsb.entity.DeclearDetEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PDeclearDetImpl extends CDeclearDet.IPresenter {
    @Override
    public void housingDeclarationDetail(String xlh) {
        // The map holds exactly one entry, keyed "xlh". HashMap accepts a null value, so a null
        // xlh is still passed on to the service call as a null entry.
        HashMap<String, String> params = new HashMap<>();
        params.put("xlh", xlh);
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .housingDeclarationDetail(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeclearDetEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DeclearDetEntity data) {
                        // The entity reaches the view unchanged and no field is checked here, so
                        // an empty or partial detail is still delivered.
                        mView.return_Data(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // showSuccessToast is always false from this presenter.
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }

    /**
     * Same flow as housingDeclarationDetail, aimed at the permit endpoint; only the service method
     * differs.
     */
    @Override
    public void permitDeclarationDetail(String xlh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("xlh", xlh);
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .permitDeclarationDetail(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeclearDetEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DeclearDetEntity data) {
                        mView.return_Data(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }

    /**
     * Same flow again for the temporary endpoint, with the same single xlh parameter.
     */
    @Override
    public void temporaryDeclarationDetail(String xlh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("xlh", xlh);
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .temporaryDeclarationDetail(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeclearDetEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DeclearDetEntity data) {
                        mView.return_Data(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }

    /**
     * Employee variant of the same flow. Results and errors go to the same two view methods as in
     * the other three, so the callback itself does not say which endpoint answered.
     */
    @Override
    public void employeeDeclarationDetail(String xlh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("xlh", xlh);
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .employeeDeclarationDetail(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeclearDetEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DeclearDetEntity data) {
                        mView.return_Data(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }
}
