/*
 * Base fragment that does its setup in onCreateView, not onCreate: it inflates the layout, binds
 * views to the root, takes the host activity as context, reflects the presenter with
 * BaseActivity.createPresenter, then calls initPresenter and initView. onDestroyView releases the
 * Rx state, the presenter and the bindings, so a view that is rebuilt (for example, when coming
 * back from the back stack) is set up fresh. Unlike BaseActivity, it has no ActivityTManager
 * entry, no userBean and no tracked dialog.
 */
package com.torririo.address.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.main.LoginActivity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.baserx.RxManager;
import com.veni.tools.util.AntiShake;
import com.veni.tools.util.PermissionTools;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.DialogBuilder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every tab and page fragment, set up in the same order as BaseActivity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public Activity context;
    public P mPresenter;
    public RxManager mRxManager;
    public AntiShake antiShake;
    public PermissionTools permissionTools;
    public String TAG;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        // The host activity is available here, as the fragment is attached before its view is
        // created; finishActivity and the helpers below rely on it.
        context = getActivity();
        TAG = getClass().getSimpleName();
        mRxManager = new RxManager();
        antiShake = new AntiShake();
        permissionTools = new PermissionTools(context);
        // BaseFragment.class marks where the walk up the class chain stops, and the same rules
        // apply: a raw subclass gets null, and a failed constructor throws.
        mPresenter = BaseActivity.createPresenter(getClass(), BaseFragment.class);
        if (mPresenter != null) {
            mPresenter.mContext = context;
        }
        initPresenter();
        initView(savedInstanceState);
        return root;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, JumpOptions options) {
        Intent intent = new Intent(context, cls);
        if (options != null) {
            intent.putExtras(options.getBundle());
        }
        startActivity(intent);
    }

    /**
     * True when someone is logged in; otherwise opens the login screen.
     */
    public boolean checkLogin(Context ctx) {
        if (AppTools.isLogin(ctx)) {
            return true;
        }
        ToastTool.normal("请先登录");
        // The fragment's startActivity(Class) builds the intent from the host activity.
        startActivity(LoginActivity.class);
        return false;
    }

    /**
     * Unlike the activity version, this returns a new builder on each call and does not track or
     * dismiss it.
     */
    public DialogBuilder creatDialogBuilder() {
        return new DialogBuilder(context);
    }

    public void finishActivity() {
        // Valid only after onCreateView has set context.
        context.finish();
    }

    @Override
    public void onDestroyView() {
        // Runs at view teardown, not fragment destruction, matching the setup done in
        // onCreateView.
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
