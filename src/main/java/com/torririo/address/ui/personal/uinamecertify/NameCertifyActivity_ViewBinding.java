/*
 * Wires the views of NameCertifyActivity's layout into the activity's fields and sends clicks from
 * five views to its onViewClicked. The constructor looks views up in a source view, stores the
 * clickable ones so it can detach them later, and wraps each click in a debouncing listener.
 * unbind is the reverse step and may run only once per binding. It nulls the activity's fields,
 * removes every listener, and lastly lets the base binding clear its own state.
 */
package com.torririo.address.ui.personal.uinamecertify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class NameCertifyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private NameCertifyActivity target;

    /**
     * These hold the five clickable views only so that unbind can remove their listeners; each is
     * named after its numeric id.
     */
    private View view2131296782;
    private View view2131296785;
    private View view2131296784;
    private View view2131296791;
    private View view2131296780;

    @UiThread
    public NameCertifyActivity_ViewBinding(NameCertifyActivity target) {
        // Using the window's decor view as the source searches the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameCertifyActivity_ViewBinding(final NameCertifyActivity target, View source) {
        // The base binding sets up the fields declared in BaseActivity before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field if the layout lacks the id or
        // the view has another type.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.nameCertifyPhone = Utils.findRequiredViewAsType(source, R.id.name_certify_phone, "field 'nameCertifyPhone'", TextView.class);
        target.nameCertifyNameEt = Utils.findRequiredViewAsType(source, R.id.name_certify_name_et, "field 'nameCertifyNameEt'", EditText.class);
        target.nameCertifyIdcardEt = Utils.findRequiredViewAsType(source, R.id.name_certify_idcard_et, "field 'nameCertifyIdcardEt'", EditText.class);
        target.nameCertifyYzmEt = Utils.findRequiredViewAsType(source, R.id.name_certify_yzm_et, "field 'nameCertifyYzmEt'", EditText.class);
        // The code button is both stored in the activity field and given a click listener, which
        // is why its description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.name_certify_getyzm, "field 'nameCertifyGetyzm' and method 'onViewClicked'");
        target.nameCertifyGetyzm = Utils.castView(view, R.id.name_certify_getyzm, "field 'nameCertifyGetyzm'", TextView.class);
        view2131296782 = view;
        // Butter Knife's debouncing listener ignores a click that arrives right after another; the
        // activity's antiShake check then filters again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_certify_idcardzm, "field 'nameCertifyIdcardzm' and method 'onViewClicked'");
        target.nameCertifyIdcardzm = Utils.castView(view, R.id.name_certify_idcardzm, "field 'nameCertifyIdcardzm'", ImageView.class);
        view2131296785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_certify_idcardfm, "field 'nameCertifyIdcardfm' and method 'onViewClicked'");
        target.nameCertifyIdcardfm = Utils.castView(view, R.id.name_certify_idcardfm, "field 'nameCertifyIdcardfm'", ImageView.class);
        view2131296784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button and the content layout only get listeners; the activity keeps no field
        // for them.
        view = Utils.findRequiredView(source, R.id.name_certify_submitcertify, "method 'onViewClicked'");
        view2131296791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_certify_content_ll, "method 'onViewClicked'");
        view2131296780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NameCertifyActivity target = this.target;
        // A second unbind fails here instead of running into null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding on to views after unbinding.
        target.toolbarTitleView = null;
        target.nameCertifyPhone = null;
        target.nameCertifyNameEt = null;
        target.nameCertifyIdcardEt = null;
        target.nameCertifyYzmEt = null;
        target.nameCertifyGetyzm = null;
        target.nameCertifyIdcardzm = null;
        target.nameCertifyIdcardfm = null;

        // Each listener is removed before the stored reference is dropped, so no view keeps a
        // callback into the activity.
        view2131296782.setOnClickListener(null);
        view2131296782 = null;
        view2131296785.setOnClickListener(null);
        view2131296785 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
        view2131296791.setOnClickListener(null);
        view2131296791 = null;
        view2131296780.setOnClickListener(null);
        view2131296780 = null;

        // The base binding is cleared last, after this class has released everything of its own.
        super.unbind();
    }
}
