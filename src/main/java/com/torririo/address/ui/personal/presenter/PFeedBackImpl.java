/*
 * Fetches a captcha image and submits feedback that must pass it. getvalidateCode reads the raw
 * response, saves its first Set-Cookie header under AppConstant.session, and decodes the body into
 * a Bitmap for the view. insertFeedback then sends that stored cookie along with the content,
 * phone and typed code. The cookie links the typed code to the image the user saw, so
 * getvalidateCode must run first. Without a saved cookie, the empty default is sent instead.
 */
package com.torririo.address.ui.personal.presenter;

import android.graphics.BitmapFactory;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.api.HttpUrlService;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.personal.contract.CFeedBack;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.SPUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * 意见反馈的数据处理层: the captcha image (its session cookie kept under "session") and the
 * feedback, sent with that cookie.
 */
public class PFeedBackImpl extends CFeedBack.IPresenter {

    @Override
    public void getvalidateCode() {
        // A plain Observer is used here instead of RxSubscriber because the headers of the full
        // Response are needed, not just a parsed body.
        HttpManager.getInstance().getImageUrlService().getvalidateCode(HttpUrlService.validateCodeServlet)
                .compose(RxSchedulers.<Response<ResponseBody>>io_main())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept in mRxManage, as this Observer gives no other
                        // handle for cancelling the request.
                        mRxManage.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> value) {
                        // Only the first Set-Cookie value is saved. For example, with two cookies
                        // the second is dropped; with none, the previously saved session stays
                        // unchanged.
                        List<String> cookies = value.headers().values("Set-Cookie");
                        if (cookies.size() > 0) {
                            SPUtils.put(mContext, AppConstant.session, cookies.get(0));
                        }
                        try {
                            // bytes() reads the whole body, and a null body or a read failure
                            // lands in the catch. decodeByteArray returns null for data it cannot
                            // decode, and that null is handed to the view.
                            byte[] bytes = value.body().bytes();
                            mView.return_ValidateCode(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        } catch (Exception e) {
                            // A body failure and a transport error both report code "-1" with the
                            // same message, so the view treats them alike.
                            mView.onErrorSuccess("-1", "请求失败", false, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onErrorSuccess("-1", "请求失败", false, false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交意见反馈
     */
    @Override
    public void insertFeedback(String content, String phone, String verifycode) {
        HashMap<String, String> param = new HashMap<>();
        param.put("content", content);
        param.put("phone", phone);
        // The server field is named validateCode and is filled from the verifycode argument.
        param.put("validateCode", verifycode);
        // Falls back to an empty string when no captcha has been fetched yet; the request is still
        // sent.
        String session = (String) SPUtils.get(mContext, AppConstant.session, "");
        // The session travels as its own argument to insertFeedback, beside the form map.
        HttpManager.getInstance().getOkHttpUrlService().insertFeedback(session, param)
                .compose(RxSchedulers.<HttpRespose>io_main())
                .subscribe(new RxSubscriber<HttpRespose>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(HttpRespose entity) {
                        mView.return_Feedback(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }
}
