/*
 * Wires ForgetPwActivity to its layout by looking up each annotated view under the given root and
 * storing it in the activity's fields. It routes taps on the check-code image, the get-code view,
 * the next button and the content area to onViewClicked. The four clickable views are also kept
 * here, so unbind can detach their listeners and then clear every field it set. unbind may run
 * only once per binding.
 */
package com.torririo.address.ui.personal.uipassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class ForgetPwActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private ForgetPwActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131296608;
    private View view2131296606;
    private View view2131296607;
    private View view2131296602;

    @UiThread
    public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
        // With no root given, views are looked up under the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwActivity_ViewBinding(final ForgetPwActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the layout lacks that id or the view
        // has another type.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.forgetPwEdtPhone = Utils.findRequiredViewAsType(source, R.id.forget_pw_edt_phone, "field 'forgetPwEdtPhone'", EditText.class);
        target.forgetPwEtVerifycode = Utils.findRequiredViewAsType(source, R.id.forget_pw_et_verifycode, "field 'forgetPwEtVerifycode'", EditText.class);
        // Views that are both a field and a click target are found once and then cast to the field
        // type, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.forget_pw_verifycode_view, "field 'forgetPwVerifycodeView' and method 'onViewClicked'");
        target.forgetPwVerifycodeView = Utils.castView(view, R.id.forget_pw_verifycode_view, "field 'forgetPwVerifycodeView'", ImageView.class);
        view2131296608 = view;
        // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself,
        // and forwards the rest to onViewClicked, which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.forgetPwEdtMessageCode = Utils.findRequiredViewAsType(source, R.id.forget_pw_edt_messageCode, "field 'forgetPwEdtMessageCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pw_getyzm, "field 'forgetPwGetyzm' and method 'onViewClicked'");
        target.forgetPwGetyzm = Utils.castView(view, R.id.forget_pw_getyzm, "field 'forgetPwGetyzm'", TextView.class);
        view2131296606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pw_next, "field 'forgetPwNext' and method 'onViewClicked'");
        target.forgetPwNext = Utils.castView(view, R.id.forget_pw_next, "field 'forgetPwNext'", Button.class);
        view2131296607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The content area has no field; it is bound only for its click, which just hides the
        // keyboard.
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
        ForgetPwActivity target = this.target;
        // Guards against a second unbind, because the target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.forgetPwEdtPhone = null;
        target.forgetPwEtVerifycode = null;
        target.forgetPwVerifycodeView = null;
        target.forgetPwEdtMessageCode = null;
        target.forgetPwGetyzm = null;
        target.forgetPwNext = null;

        // Listeners are detached so the views no longer call into the released activity.
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296606.setOnClickListener(null);
        view2131296606 = null;
        view2131296607.setOnClickListener(null);
        view2131296607 = null;
        view2131296602.setOnClickListener(null);
        view2131296602 = null;

        // Base bindings are released last, after this class's own.
        super.unbind();
    }
}
