/*
 * Connects BindLifeAccountActivity's five fields to its layout and routes clicks on three views to
 * onViewClicked. The clickable views are kept in fields so unbind can remove their listeners. The
 * lookups are required, so every id must exist in the layout. unbind clears fields and listeners
 * and can run only once.
 */
package com.torririo.address.ui.home.uizsjf;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;

public class BindLifeAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BindLifeAccountActivity target;
    /**
     * The clickable views are held only so unbind can detach their listeners and drop the
     * references.
     */
    private View contentLlView;
    private View bangdingView;
    private View yhbhHelpView;

    @UiThread
    public BindLifeAccountActivity_ViewBinding(BindLifeAccountActivity target) {
        // The decor view is the search root, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindLifeAccountActivity_ViewBinding(final BindLifeAccountActivity target, View source) {
        super(target, source);

        this.target = target;
        View view;
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.bindLpImg = Utils.findRequiredViewAsType(source, R.id.bind_lp_img, "field 'bindLpImg'", ImageView.class);
        target.bindLpAddress = Utils.findRequiredViewAsType(source, R.id.bind_lp_address, "field 'bindLpAddress'", TextView.class);
        target.bindLpYhbh = Utils.findRequiredViewAsType(source, R.id.bind_lp_yhbh, "field 'bindLpYhbh'", ClearableEditText.class);
        target.bindLpYhbhHelpLl = Utils.findRequiredViewAsType(source, R.id.bind_lp_yhbh_help_ll, "field 'bindLpYhbhHelpLl'", LinearLayout.class);

        // The content area is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.bind_life_account_content_ll, "method 'onViewClicked'");
        contentLlView = view;
        // The ButterKnife debouncing listener screens rapid clicks before they reach
        // onViewClicked, on top of the activity's own anti-shake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three views call the same method, which tells them apart by view id.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bind_lp_yhbh_help, "method 'onViewClicked'");
        yhbhHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bind_lp_bangding, "method 'onViewClicked'");
        bangdingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BindLifeAccountActivity target = this.target;
        // Calling unbind twice throws, because target is already null on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.bindLpImg = null;
        target.bindLpAddress = null;
        target.bindLpYhbh = null;
        target.bindLpYhbhHelpLl = null;

        // The listeners are removed before the references are dropped, so the views no longer call
        // back into the destroyed activity.
        contentLlView.setOnClickListener(null);
        contentLlView = null;
        yhbhHelpView.setOnClickListener(null);
        yhbhHelpView = null;
        bangdingView.setOnClickListener(null);
        bangdingView = null;

        super.unbind();
    }
}
