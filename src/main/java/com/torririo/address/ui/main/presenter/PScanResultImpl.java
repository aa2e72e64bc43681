/*
 * Presenter that runs three index lookups (H, L and M) and two focus changes against the shared
 * HTTP service. Each lookup sends a token plus a dqm value, and each focus change sends only the
 * token. Every method builds a fresh string map, composes the call with RxSchedulers.io_main() and
 * subscribes an RxSubscriber tied to this presenter and the loading string. A reply goes to the
 * view callback that matches its request. Every error goes to the same onErrorSuccess handler,
 * with false as the toast argument.
 */
package com.torririo.address.ui.main.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.main.contract.CScanResult;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.torririo.address.ui.main.entity.LIndexEntity;
import com.torririo.address.ui.main.entity.MIndexEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PScanResultImpl extends CScanResult.IPresenter {
    @Override
    public void findHIndex(String token, String dqm) {
        // A new map per call keeps each request's fields separate; the anonymous subscriber never
        // reads it.
        final HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("dqm", dqm);
        HttpManager.getInstance().getOkHttpUrlService().findHIndex(params).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HIndexEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HIndexEntity data) {
                        // Only the H index reply reaches return_HIndex; the L and M lookups use
                        // their own callbacks, so the view can tell the three replies apart.
                        mView.return_HIndex(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean flag) {
                        // All five requests share this error callback, so the callback alone does
                        // not say which request failed.
                        mView.onErrorSuccess(code, msg, flag, false);
                    }
                });
    }

    @Override
    public void findLIndex(String token, String dqm) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("dqm", dqm);
        // Same parameters as findHIndex; only the service endpoint and the reply type differ.
        HttpManager.getInstance().getOkHttpUrlService().findLIndex(params).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LIndexEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(LIndexEntity data) {
                        mView.return_LIndex(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean flag) {
                        mView.onErrorSuccess(code, msg, flag, false);
                    }
                });
    }

    @Override
    public void findMIndex(String token, String dqm) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("dqm", dqm);
        // Mirrors the two lookups above, with the M index endpoint and an MIndexEntity reply.
        HttpManager.getInstance().getOkHttpUrlService().findMIndex(params).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MIndexEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(MIndexEntity data) {
                        mView.return_MIndex(data);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean flag) {
                        mView.onErrorSuccess(code, msg, flag, false);
                    }
                });
    }

    @Override
    public void adduserfoucs(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Focus changes send only the token and reply with the plain HttpRespose wrapper, which is
        // passed whole to return_addFoucs.
        HttpManager.getInstance().getOkHttpUrlService().addUserFocus(params)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
            @Override
            public void _onNext(HttpRespose httpRespose) {
                mView.return_addFoucs(httpRespose);
            }

            @Override
            public void onErrorSuccess(String code, String msg, boolean flag) {
                mView.onErrorSuccess(code, msg, flag, false);
            }
        });
    }

    @Override
    public void cancelUserFocus(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Counterpart of adduserfoucs with the same single-token body; the reply goes to
        // return_cancelFoucs instead.
        HttpManager.getInstance().getOkHttpUrlService().cancelUserFocus(params)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
            @Override
            public void _onNext(HttpRespose httpRespose) {
                mView.return_cancelFoucs(httpRespose);
            }

            @Override
            public void onErrorSuccess(String code, String msg, boolean flag) {
                mView.onErrorSuccess(code, msg, flag, false);
            }
        });
    }
}
