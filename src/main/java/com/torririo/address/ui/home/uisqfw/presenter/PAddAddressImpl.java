/*
 * Presenter that sends address create and edit requests and hands each reply to the bound view.
 * Each method copies its arguments into a string map under fixed keys and calls the matching
 * method of the shared HttpManager service. It applies the RxSchedulers.io_main transformer and
 * subscribes with an RxSubscriber built from the presenter and the loading string. Success goes to
 * return_Data or return_EditData. Failure goes to the view's onErrorSuccess with showSuccessToast
 * set to false.
 */
package com.torririo.address.ui.home.uisqfw.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uisqfw.contract.CAddAddress;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PAddAddressImpl extends CAddAddress.IPresenter {

    /**
     * 新增地址
     */
    @Override
    public void addAddress(String name, String postCode, String phone, String prov, String provCode, String city, String cityCode, String county, String countyCode, String address) {
        // The keys are sent exactly as written, so renaming one changes the request. HashMap
        // accepts null, so a null argument is stored rather than rejected.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("postCode", postCode);
        map.put("phone", phone);
        map.put("prov", prov);
        map.put("provCode", provCode);
        map.put("city", city);
        map.put("cityCode", cityCode);
        map.put("county", county);
        map.put("countyCode", countyCode);
        map.put("address", address);
        HttpManager.getInstance().getOkHttpUrlService()
                .addAddress(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose respose) {
                        // The parsed reply is passed on without any check here, so the view
                        // decides what to do with it.
                        mView.return_Data(respose);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        // False means that in views whose onErrorSuccess works like
                        // CommunityPoliceActivity's, a successful reply never shows a success
                        // toast.
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }

    /**
     * 编辑地址
     */
    @Override
    public void editAddress(String id, String name, String postCode, String phone, String prov, String provCode, String city, String cityCode, String county, String countyCode,  String address) {
        // This is the same map as addAddress plus id, which selects the address to change. If a
        // field is added, both methods must be changed together.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("postCode", postCode);
        map.put("phone", phone);
        map.put("prov", prov);
        map.put("provCode", provCode);
        map.put("city", city);
        map.put("cityCode", cityCode);
        map.put("county", county);
        map.put("countyCode", countyCode);
        map.put("address", address);
        HttpManager.getInstance().getOkHttpUrlService()
                .editAddress(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose respose) {
                        // Edit replies go to return_EditData rather than return_Data, so the view
                        // can tell the two requests apart.
                        mView.return_EditData(respose);
                    }

                    @Override
                    public void onErrorSuccess(String errCode, String msg, boolean success) {
                        mView.onErrorSuccess(errCode, msg, success,false);
                    }
                });
    }

}
