/*
 * Loads the declaration record lists for housing, permit, temporary and employee declarations, one
 * endpoint per method. None of the four sends a parameter. Each gets the OkHttp service from the
 * HttpManager singleton, calls the matching records method, composes RxSchedulers.io_main and
 * subscribes an RxSubscriber tied to the presenter. A DeclearListEntity result is passed straight
 * to mView.return_Data, and error reports go to mView.onErrorSuccess; mView, mContext and
 * presenter come from CDeclearList.IPresenter.
 */
package com.torririo.address.ui.home.uiwdsb.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uiwdsb.contract.CDeclearList;
import com.torririo.address.ui.home.uiwdsb.entity.DeclearListEntity;
import com.veni.tools.baserx.RxSchedulers;

public class PDeclearListImpl extends CDeclearList.IPresenter {
    @Override
    public void housingDeclarationRecords() {
        // Unlike the other three methods, this one resolves the loading text through
        // mContext.getString before building the subscriber, so mContext must be set when it is
        // called. The others pass the raw resource id.
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .housingDeclarationRecords()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeclearListEntity>(presenter, mContext.getString(R.string.loading)) {
                    @Override
                    public void _onNext(DeclearListEntity data) {
                        // The whole entity, token fields and recordList included, goes to the
                        // view; an empty or null recordList is not filtered here.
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
     * Permit records use the same chain as the housing call, except that the subscriber gets
     * R.string.loading as an id.
     */
    @Override
    public void permitDeclarationRecords() {
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .permitDeclarationRecords()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeclearListEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DeclearListEntity data) {
                        mView.return_Data(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }

    /**
     * Temporary records, built exactly like the permit call.
     */
    @Override
    public void temporaryDeclarationRecords() {
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .temporaryDeclarationRecords()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeclearListEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DeclearListEntity data) {
                        mView.return_Data(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }

    /**
     * Employee records. As in the other methods, results and errors share one pair of view
     * callbacks, so those callbacks do not say which list was requested.
     */
    @Override
    public void employeeDeclarationRecords() {
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .employeeDeclarationRecords()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeclearListEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DeclearListEntity data) {
                        mView.return_Data(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }
}
