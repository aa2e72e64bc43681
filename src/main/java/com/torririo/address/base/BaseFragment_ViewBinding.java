package com.torririo.address.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The base fragment binds no views; screens without a binding of their own fall back to this one.
 */
public class BaseFragment_ViewBinding implements Unbinder {

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
    }

    @Override
    public void unbind() {
    }
}
