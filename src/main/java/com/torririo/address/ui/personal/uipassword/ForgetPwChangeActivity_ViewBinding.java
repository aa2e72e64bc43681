/*
 * Binds ForgetPwChangeActivity's title, password fields and tip text from the layout, and sends
 * taps on the confirm button and the content area to onViewClicked. Neither clickable view is
 * stored in an activity field. Both are kept here only so unbind can remove their listeners before
 * clearing the fields, and unbind may run only once.
 */
package com.torririo.address.ui.personal.uipassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.TitleView;

public class ForgetPwChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ForgetPwChangeActivity target;

    private View view2131296600;
    private View view2131296602;

    @UiThread
    public ForgetPwChangeActivity_ViewBinding(ForgetPwChangeActivity target) {
        // Without an explicit root, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwChangeActivity_ViewBinding(final ForgetPwChangeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing id or a view of another type fails here with an error naming the field.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.forgetPwChangePasswordEt = Utils.findRequiredViewAsType(source, R.id.forget_pw_change_password_et, "field 'forgetPwChangePasswordEt'", PasswordEditText.class);
        target.forgetPwChangeQrmm = Utils.findRequiredViewAsType(source, R.id.forget_pw_change_qrmm, "field 'forgetPwChangeQrmm'", EditText.class);
        target.forgetPwChangeTip = Utils.findRequiredViewAsType(source, R.id.forget_pw_change_tip, "field 'forgetPwChangeTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.forget_pw_change_sure, "method 'onViewClicked'");
        view2131296600 = view;
        // Debouncing listener: clicks that arrive before it re-enables are dropped, and the rest
        // go to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pw_content_ll, "method 'onViewClicked'");
        view2131296602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwChangeActivity target = this.target;
        // target is cleared first, so a repeated unbind throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.forgetPwChangePasswordEt = null;
        target.forgetPwChangeQrmm = null;
        target.forgetPwChangeTip = null;

        // Detaching listeners stops the views from calling back into the released activity.
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131296602.setOnClickListener(null);
        view2131296602 = null;

        super.unbind();
    }
}
