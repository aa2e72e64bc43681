/*
 * Runs registration step one through HttpManager: checkUserName sends the phone and the typed
 * captcha, and getvalidateCode loads the captcha image. Each call subscribes an RxSubscriber whose
 * callbacks answer only through mView. getvalidateCode also writes the first Set-Cookie value into
 * SPUtils under "session", state that outlives this presenter.
 */
package com.torririo.address.ui.main.presenter;

import android.graphics.BitmapFactory;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.HttpUrlService;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.main.contract.CRegist;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.SPUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Presenter for registration step 1: the image captcha and the check that the phone is free.
 */
public class PRegistImpl extends CRegist.IPresenter {
    /**
     * The server's answer for a phone that is already registered.
     */
    private static final String REGISTERED = "10";

    /**
     * Sends the phone as "username" with the captcha text. What reaches _onNext goes to
     * return_Register, and code "10" is split off from the other error codes.
     */
    @Override
    public void checkUserName(String userName, String validateCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("validateCode", validateCode);
        HttpManager.getInstance().getOkHttpUrlService().checkUserName(map)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose respose) {
                        mView.return_Register(respose);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        // Comparing from the constant keeps a null code on the else path instead
                        // of throwing. Any other code, for example "11", goes to the generic
                        // handler with showSuccessToast false.
                        if (REGISTERED.equals(code)) {
                            mView.return_unRegister();
                        } else {
                            mView.onErrorSuccess(code, msg, isOK, false);
                        }
                    }
                });
    }

    /**
     * Shows a new captcha and keeps its session cookie, which the next requests send back.
     */
    @Override
    public void getvalidateCode() {
        // Asks for the raw Response rather than a parsed body, because the headers are needed for
        // the cookie as well as the bytes.
        HttpManager.getInstance().getImageUrlService().getvalidateCode(HttpUrlService.validateCodeServlet)
                .compose(RxSchedulers.<Response<ResponseBody>>io_main())
                .subscribe(new RxSubscriber<Response<ResponseBody>>(presenter) {
                    @Override
                    public void _onNext(Response<ResponseBody> response) {
                        // OkHttp gives an empty list when the header is absent, so the earlier
                        // session stays. With two Set-Cookie headers, only the first is stored.
                        List<String> cookies = response.headers().values("Set-Cookie");
                        if (cookies.size() > 0) {
                            SPUtils.put(mContext, "session", cookies.get(0));
                        }
                        try {
                            // The cookie is saved before this, so it is kept even if the image
                            // fails. Bytes BitmapFactory cannot decode give a null bitmap, which
                            // is passed on as is.
                            byte[] bytes = response.body().bytes();
                            mView.return_ValidateCode(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        } catch (Exception e) {
                            // Any exception here, a missing body included, becomes code "-1" with
                            // isOK false.
                            mView.onErrorSuccess("-1", "请求失败", false, false);
                        }
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }
}
