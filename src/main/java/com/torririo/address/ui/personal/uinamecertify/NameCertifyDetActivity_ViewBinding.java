/*
 * Wires NameCertifyDetActivity's layout views into its fields and sends clicks from the retry
 * button and the content layout to onViewClicked. The constructor looks every view up in a source
 * view and keeps the two clickable views so it can detach them later. unbind may run only once: it
 * nulls the activity's fields, removes both listeners and lastly clears the base binding.
 */
package com.torririo.address.ui.personal.uinamecertify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class NameCertifyDetActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private NameCertifyDetActivity target;

    /**
     * Kept only so unbind can remove the two click listeners; each is named after its numeric id.
     */
    private View view2131296793;
    private View view2131296781;

    @UiThread
    public NameCertifyDetActivity_ViewBinding(NameCertifyDetActivity target) {
        // Using the decor view searches the whole window for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameCertifyDetActivity_ViewBinding(final NameCertifyDetActivity target, View source) {
        // The base binding handles the fields declared in BaseActivity before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here with an exception that names the
        // field.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.namecertifyDetImgBg = Utils.findRequiredViewAsType(source, R.id.namecertify_det_img_bg, "field 'namecertifyDetImgBg'", ImageView.class);
        target.namecertifyDetImgStause = Utils.findRequiredViewAsType(source, R.id.namecertify_det_img_stause, "field 'namecertifyDetImgStause'", ImageView.class);
        target.namecertifyDetZsxm = Utils.findRequiredViewAsType(source, R.id.namecertify_det_zsxm, "field 'namecertifyDetZsxm'", TextView.class);
        target.namecertifyDetSfzh = Utils.findRequiredViewAsType(source, R.id.namecertify_det_sfzh, "field 'namecertifyDetSfzh'", TextView.class);
        target.namecertifyDetSfzrz = Utils.findRequiredViewAsType(source, R.id.namecertify_det_sfzrz, "field 'namecertifyDetSfzrz'", TextView.class);
        target.namecertifyDetSucess = Utils.findRequiredViewAsType(source, R.id.namecertify_det_sucess, "field 'namecertifyDetSucess'", ImageView.class);
        // The retry button is stored both as the activity's field and for listener removal.
        view = Utils.findRequiredView(source, R.id.namecertify_det_cxrz, "field 'namecertifyDetCxrz' and method 'onViewClicked'");
        target.namecertifyDetCxrz = Utils.castView(view, R.id.namecertify_det_cxrz, "field 'namecertifyDetCxrz'", Button.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The content layout has no activity field; only its listener is kept.
        view = Utils.findRequiredView(source, R.id.name_certify_det_content_ll, "method 'onViewClicked'");
        view2131296781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NameCertifyDetActivity target = this.target;
        // A second unbind fails immediately instead of touching null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity.
        target.toolbarTitleView = null;
        target.namecertifyDetImgBg = null;
        target.namecertifyDetImgStause = null;
        target.namecertifyDetZsxm = null;
        target.namecertifyDetSfzh = null;
        target.namecertifyDetSfzrz = null;
        target.namecertifyDetSucess = null;
        target.namecertifyDetCxrz = null;

        // Listeners are detached before the stored references are dropped.
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
        view2131296781.setOnClickListener(null);
        view2131296781 = null;

        // The base binding is cleared last.
        super.unbind();
    }
}
