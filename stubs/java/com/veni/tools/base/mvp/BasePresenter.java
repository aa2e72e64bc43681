/** Stand-in for the com.veni.tools library (MVP base): presenter holding view, context and requests. */
package com.veni.tools.base.mvp;

import android.content.Context;

import com.veni.tools.baserx.RxManager;

/**
 * Holds the attached view, the screen's context and the presenter's running requests.
 */
public abstract class BasePresenter<V extends BaseView> {
    /** Set by the screen before its first request. */
    public Context mContext;
    public V mView;
    /** The presenter's requests, disposed together in {@link #onDestroy()}. */
    public RxManager mRxManage = new RxManager();
    /** This presenter, for code that hands it to a subscriber. */
    protected BasePresenter<V> presenter = this;

    /**
     * Attaches the view that receives the results.
     */
    public void setVM(V view) {
        mView = view;
    }

    /**
     * Disposes every request still running. Called when the screen goes away.
     */
    public void onDestroy() {
        mRxManage.clear();
    }
}
