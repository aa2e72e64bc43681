/*
 * Drives the forgot-password flow for its view: submitting the reset, requesting an SMS code and
 * loading a captcha image. The first two post a parameter map through the shared OkHttp service
 * and pass results to the view through RxSubscriber. The captcha request uses the image service
 * with its own Observer, so it can read the raw response. It stores the first Set-Cookie header as
 * the "session" preference, decodes the body into a Bitmap and reports the outcome. The disposable
 * field holds the one captcha request in flight, and onSubscribe and disposeIt share it.
 */
package com.torririo.address.ui.personal.uipassword.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.HttpTipLoadDialog;
import com.torririo.address.api.HttpUrlService;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.torririo.address.ui.personal.uipassword.contract.CForgetPw;
import com.veni.tools.LogUtils;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PForgetPwImpl extends CForgetPw.IPresenter {

    /**
     * Subscription of the captcha request in flight. disposeIt sets it to null once it has
     * disposed a live subscription. Only the observer in getvalidateCode uses it.
     */
    private Disposable disposable;

    @Override
    public void forgetPassword(String username, String validateCode, String messageId, String messageCode) {
        // HashMap accepts null values, so a null argument is stored as a null entry and not
        // rejected.
        HashMap<String, String> param = new HashMap<>();
        param.put("username", username);
        param.put("validateCode", validateCode);
        param.put("messageId", messageId);
        param.put("messageCode", messageCode);

        HttpManager.getInstance().getOkHttpUrlService().forgetPassword(param)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose entity) {
                        mView.return_Data(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // Passes false here, where editPassword and loginEditPassword pass true.
                        // What the flag does is up to the view's onErrorSuccess.
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }

    @Override
    public void sendMessageCode(String mobile) {
        HashMap<String, String> param = new HashMap<>();
        param.put("mobile", mobile);
        // messageType is the same constant on every request from this presenter.
        param.put("messageType", "2");

        HttpManager.getInstance().getOkHttpUrlService().sendMessageCode(param)
                .compose(RxSchedulers.<MessageCodeEntity>io_main())
                .subscribe(new RxSubscriber<MessageCodeEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(MessageCodeEntity entity) {
                        mView.return_MessageCode(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }

    @Override
    public void getvalidateCode() {
        // Uses the image service, not the OkHttp one, with the validateCodeServlet path. The raw
        // Response is kept so the headers and body bytes can be read directly.
        HttpManager.getInstance().getImageUrlService().getvalidateCode(HttpUrlService.validateCodeServlet)
                .compose(RxSchedulers.<Response<ResponseBody>>io_main())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept locally for disposeIt and also registered with mRxManage. A captcha
                        // request still running is dropped, so only the newest one answers.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                        mRxManage.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> value) {
                        // Runs first, so the loading dialog closes and the subscription is
                        // released before any later step can fail. Disposing here stops the
                        // stream, so onComplete may never follow.
                        disposeIt();
                        // values returns an empty list when no Set-Cookie header is present. size
                        // is then 0 and nothing is stored.
                        List<String> cookies = value.headers().values("Set-Cookie");
                        LogUtils.eTag("getvalidateCode", "cookies--" + cookies.size());
                        if (cookies.size() > 0) {
                            // Only the first cookie is kept, stored whole with its attributes
                            // under "session". With two Set-Cookie headers, the second is ignored.
                            SPUtils.put(mContext, "session", cookies.get(0));
                            LogUtils.eTag("getvalidateCode", "session saved");
                        }
                        Bitmap bitmap = null;
                        boolean success = false;
                        String msg = "请求失败";
                        try {
                            if (value.body() != null) {
                                // bytes() reads the whole body into memory. An IOException here
                                // leaves success false and msg unchanged.
                                byte[] bytes = value.body().bytes();
                                if (bytes.length > 0) {
                                    // decodeByteArray returns null for bytes that are not a
                                    // decodable image. That null still goes to
                                    // return_ValidateCode, and success is set to true.
                                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                    msg = "";
                                    success = true;
                                    mView.return_ValidateCode(bitmap);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Runs after every value, whether or not an image was read. success is
                        // true only when non-empty bytes arrived, and msg is empty in that case.
                        mView.onErrorSuccess("00", msg, success, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request chain arrive here. The dialog is closed, the
                        // subscription released, and the view is told of the failure with code
                        // "-1".
                        disposeIt();
                        mView.onErrorSuccess("-1", "请求失败", false, false);
                    }

                    @Override
                    public void onComplete() {
                        // disposeIt accepts a null or already-disposed subscription, so running it
                        // after onNext only dismisses the dialog again.
                        disposeIt();
                    }
                });
    }

    private void disposeIt() {
        // The dialog is dismissed on every call, even when no subscription is left.
        HttpTipLoadDialog.getHttpTipLoadDialog().dismissDialog();
        // The null check allows repeated calls. disposable is cleared only when it was still live,
        // so a handle that is already disposed stays in the field until the next onSubscribe
        // replaces it.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
