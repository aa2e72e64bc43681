/*
 * Base RxJava Observer that ties a request's Disposable to a presenter and a shared loading
 * dialog, and reduces each outcome to two abstract callbacks. onSubscribe keeps the Disposable and
 * hands it to the presenter's mRxManage. onNext, onError and onComplete each first dismiss the
 * dialog and dispose the subscription. An HttpRespose result reaches _onNext only when success()
 * is true, and onErrorSuccess is then called either way; other values go straight to _onNext,
 * while errors are classified through RxException.
 */
package com.torririo.address.api;

import android.support.annotation.StringRes;

import com.veni.tools.LogUtils;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.util.JsonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxSubscriber<T> implements Observer<T> {

    /**
     * May be null; then the constructors show no dialog and the subscription is not registered
     * with mRxManage.
     */
    private BasePresenter basePresenter;

    /**
     * @param basePresenter 传 basePresenter 时，会把订阅交给它的 mRxManage 管理
     */
    public RxSubscriber(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    /**
     * @param prog 加载提示框显示的文字
     */
    public RxSubscriber(BasePresenter basePresenter, String prog) {
        this.basePresenter = basePresenter;
        // The dialog needs the presenter's mContext, so it is shown only when a presenter is
        // given.
        if (this.basePresenter != null)
            HttpTipLoadDialog.getHttpTipLoadDialog().showDialog(basePresenter.mContext, prog);
    }

    public RxSubscriber(BasePresenter basePresenter, @StringRes int resId) {
        this.basePresenter = basePresenter;
        if (this.basePresenter != null) {
            HttpTipLoadDialog.getHttpTipLoadDialog().showDialog(basePresenter.mContext, basePresenter.mContext.getResources().getString(resId));
        }
    }

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Stored so disposeIt can end the subscription once a result, error or completion arrives.
        disposable = d;
        if (basePresenter != null)
            basePresenter.mRxManage.add(d);
    }

    @Override
    public void onNext(T respose) {
        // Dismisses the dialog and disposes before handling the value, so the request is treated
        // as finished after one item.
        disposeIt();
        LogUtils.eTag("Observer.onNext", JsonUtils.toJson(respose));
        if (respose instanceof HttpRespose) {
            HttpRespose baseRespose = (HttpRespose) respose;
            if (baseRespose.success()) {
                _onNext(respose);
            }
            // Runs for both outcomes, after _onNext on success, so subclasses always receive the
            // response code and message.
            onErrorSuccess(baseRespose.getRespCode(), baseRespose.getRespMsg(), baseRespose.success());
        } else {
            _onNext(respose);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.eTag("Observer.java", e.getMessage() + "");
        disposeIt();
        RxException exception = new RxException(e);
        // The numeric code is passed as text, for example "1001" for a timeout, matching the
        // string codes that come from HttpRespose.
        onErrorSuccess(String.valueOf(exception.getCode()), exception.getMessage(), false);
    }

    @Override
    public void onComplete() {
        disposeIt();
    }

    /**
     * 回调结果码、提示信息以及请求是否成功
     */
    public abstract void onErrorSuccess(String code, String msg, boolean success);

    public abstract void _onNext(T respose);

    private void disposeIt() {
        HttpTipLoadDialog.getHttpTipLoadDialog().dismissDialog();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Cleared so a later call, such as onComplete after onNext, skips disposing again.
            disposable = null;
        }
    }


}
