/*
 * Base screen that sets up shared helpers in onCreate and releases them in onDestroy. The public
 * helper fields and the ActivityTManager entry are in place before initPresenter and initView run,
 * so those hooks can use all of them. onDestroy dismisses the tracked dialog, clears Rx state,
 * destroys the presenter, unbinds views and drops the manager entry. Also offers navigation
 * helpers, a login gate and helpers for drawing under the status bar.
 */
package com.torririo.address.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.main.LoginActivity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.baserx.RxManager;
import com.veni.tools.util.ActivityTManager;
import com.veni.tools.util.AntiShake;
import com.veni.tools.util.PermissionTools;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.DialogBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: lays out getLayoutId(), binds its views, creates the presenter named by the type
 * argument, then runs initPresenter() and initView().
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    public Activity context;
    public P mPresenter;
    public RxManager mRxManager;
    public AntiShake antiShake;
    public PermissionTools permissionTools;
    public String TAG;
    /**
     * Loaded once in onCreate from AppTools and not reloaded by this class afterwards.
     */
    public UserBean userBean;
    private Unbinder unbinder;
    private DialogBuilder dialogBuilder;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks the views up in
        // it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        context = this;
        TAG = getClass().getSimpleName();
        mRxManager = new RxManager();
        antiShake = new AntiShake();
        permissionTools = new PermissionTools(this);
        userBean = AppTools.getUserBean(this);
        ActivityTManager.get().addActivity(this);
        // BaseActivity.class marks where the walk up the class chain stops, so the type argument
        // of the class that extends BaseActivity directly is used.
        mPresenter = createPresenter(getClass(), BaseActivity.class);
        if (mPresenter != null) {
            // The context is set before initPresenter, so the subclass hook sees a ready
            // presenter.
            mPresenter.mContext = this;
        }
        initPresenter();
        initView(savedInstanceState);
    }

    /**
     * A new instance of the type argument given to base, or null for a raw subclass.
     */
    @SuppressWarnings("unchecked")
    static <P> P createPresenter(Class<?> cls, Class<?> base) {
        // Walks up to the class whose direct parent is base. For example, if LoginActivity extends
        // BaseActivity<LoginPresenter>, the loop does not run; if a screen extends LoginActivity,
        // it steps once, to LoginActivity.
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        // A raw "extends BaseActivity", as in BigImagePagerActivity, has no type argument, so the
        // screen gets no presenter.
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            // The presenter class needs an accessible no-argument constructor; otherwise the
            // failure is rethrown unchecked and onCreate fails.
            return ((Class<P>) ((ParameterizedType) type).getActualTypeArguments()[0]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, JumpOptions options) {
        Intent intent = new Intent(this, cls);
        if (options != null) {
            // Extras packed by a screen's startJump helper, e.g. BigImagePagerActivity.startJump.
            intent.putExtras(options.getBundle());
        }
        startActivity(intent);
    }

    public void startActivityFinish(Class<?> cls) {
        startActivity(cls);
        finish();
    }

    public String getIntentString(String key) {
        String value = getIntent().getStringExtra(key);
        // A missing extra reads as "", so callers can compare or parse it without a null check.
        return value == null ? "" : value;
    }

    public String getResString(@StringRes int resId) {
        return getString(resId);
    }

    /**
     * True when someone is logged in; otherwise opens the login screen.
     */
    public boolean checkLogin(Context ctx) {
        if (AppTools.isLogin(ctx)) {
            return true;
        }
        // The toast asks the user to log in first; the caller gets false and should stop its
        // action.
        ToastTool.normal("请先登录");
        startActivity(LoginActivity.class);
        return false;
    }

    public DialogBuilder creatDialogBuilder() {
        // Keeps at most one builder per screen: the previous one is dismissed first, and onDestroy
        // dismisses the last.
        destroyDialogBuilder();
        dialogBuilder = new DialogBuilder(this);
        return dialogBuilder;
    }

    public void destroyDialogBuilder() {
        if (dialogBuilder != null) {
            dialogBuilder.dismiss();
            dialogBuilder = null;
        }
    }

    /**
     * This app has no swipe-to-close gesture, so there is nothing to turn off.
     */
    public void swipeDragToClose() {
    }

    /**
     * Lays the content under a transparent status bar, with dark status text when asked.
     */
    public void immersive(View view, boolean darkText) {
        // A transparent status bar color needs API 21; below that only the layout flags further
        // down apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // LAYOUT_FULLSCREEN lets the content draw under the status bar; barMargin pushes a view
        // back out from under it.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag exists only from API 23, so darkText has no effect on older
        // devices.
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Moves the view down by the status bar's height.
     */
    public void barMargin(View view) {
        // The system's status bar height resource; when it is absent (id 0) nothing is added.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The view's parent must give margin layout params, or this cast fails.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Adds to the existing margin, so calling it twice shifts the view twice.
        params.topMargin += id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy: first the tracked dialog, then Rx state, then the
        // presenter, then the view bindings.
        destroyDialogBuilder();
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
        // Removed last, matching the addActivity call in onCreate.
        ActivityTManager.get().removeActivity(this);
        super.onDestroy();
    }
}
