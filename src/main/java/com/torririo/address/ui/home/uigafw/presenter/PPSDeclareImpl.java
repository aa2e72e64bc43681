/*
 * Implements the declaration presenter. Each of the four submit methods copies its arguments into
 * a HashMap keyed by parameter name, posts it through the matching HttpManager service method, and
 * reports back to the view. The methods differ only in the keys they put and the service method
 * they call; the subscription code is the same in each. Success delivers the HttpRespose to
 * return_DeclarationData, and an error goes to onErrorSuccess with false as the fourth argument.
 */
package com.torririo.address.ui.home.uigafw.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uigafw.contract.CPSDeclare;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * No state is kept between calls; each submit builds a fresh map and a fresh subscription.
 */
public class PPSDeclareImpl extends CPSDeclare.IPresenter {
    @Override
    public void housingDeclarationSubmit(String token,
                                         String lesseeName,
                                         String lesseeCode,
                                         String lesseePhone,
                                         String userName,
                                         String userCode,
                                         String phone,
                                         String sbrlxdh) {
        // The map holds eight distinct keys, so no put overwrites another; null arguments are
        // stored as null values, since HashMap permits them.
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("lesseeName", lesseeName);
        param.put("lesseeCode", lesseeCode);
        param.put("lesseePhone", lesseePhone);
        param.put("userName", userName);
        param.put("userCode", userCode);
        param.put("phone", phone);
        param.put("sbrlxdh", sbrlxdh);
        // The map goes to housingDeclarationSubmit, and the loading string resource is handed to
        // RxSubscriber along with the presenter.
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .housingDeclarationSubmit(param)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void onErrorSuccess(String code, String message, boolean success) {
                        // Failures from any of the four forms reach the view the same way, with
                        // false as the fourth argument.
                        mView.onErrorSuccess(code, message, success, false);
                    }

                    @Override
                    public void _onNext(HttpRespose bean) {
                        // _onNext hands the whole HttpRespose to the view without inspecting it
                        // here.
                        mView.return_DeclarationData(bean);
                    }
                });

    }

    @Override
    public void temporaryDeclarationSubmit(String token,
                                           String userName,
                                           String userCode,
                                           String phone,
                                           String sbrlxdh) {
        // Same five keys as permitDeclarationSubmit below; only the service endpoint differs
        // between the two.
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("userName", userName);
        param.put("userCode", userCode);
        param.put("phone", phone);
        param.put("sbrlxdh", sbrlxdh);
        // Posted to temporaryDeclarationSubmit; result handling matches the housing form.
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .temporaryDeclarationSubmit(param)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void onErrorSuccess(String code, String message, boolean success) {
                        mView.onErrorSuccess(code, message, success, false);
                    }

                    @Override
                    public void _onNext(HttpRespose bean) {
                        mView.return_DeclarationData(bean);
                    }
                });
    }

    @Override
    public void permitDeclarationSubmit(String token,
                                        String userName,
                                        String userCode,
                                        String phone,
                                        String sbrlxdh) {
        // This map is built exactly as in temporaryDeclarationSubmit; the call below is the only
        // difference.
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("userName", userName);
        param.put("userCode", userCode);
        param.put("phone", phone);
        param.put("sbrlxdh", sbrlxdh);
        // Posted to permitDeclarationSubmit instead of temporaryDeclarationSubmit.
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .permitDeclarationSubmit(param)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void onErrorSuccess(String code, String message, boolean success) {
                        mView.onErrorSuccess(code, message, success, false);
                    }

                    @Override
                    public void _onNext(HttpRespose bean) {
                        mView.return_DeclarationData(bean);
                    }
                });
    }

    @Override
    public void employeeDeclarationSubmit(String token,
                                          String userName,
                                          String userCode,
                                          String phone,
                                          String xz,
                                          String employType,
                                          String sbrlxdh) {
        // There are seven fields: the shared five plus xz and employType. HashMap does not
        // keep insertion order, so the put order here is not the order the fields are iterated.
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("userName", userName);
        param.put("userCode", userCode);
        param.put("phone", phone);
        // xz and employType are the two keys no other form sends.
        param.put("xz", xz);
        param.put("employType", employType);
        param.put("sbrlxdh", sbrlxdh);
        // Posted to employeeDeclarationSubmit; the reply reaches return_DeclarationData like the
        // others.
        HttpManager
                .getInstance()
                .getOkHttpUrlService()
                .employeeDeclarationSubmit(param)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void onErrorSuccess(String code, String message, boolean success) {
                        mView.onErrorSuccess(code, message, success, false);
                    }

                    @Override
                    public void _onNext(HttpRespose bean) {
                        mView.return_DeclarationData(bean);
                    }
                });
    }
}
