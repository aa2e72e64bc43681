/*
 * Wires CommunityPoliceActivity's annotated fields and click handler to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up each required view by id and stores it in
 * the matching activity field. It attaches a DebouncingOnClickListener to the two clickable views,
 * and each listener forwards to onViewClicked. References to those two views are kept so unbind
 * can remove their listeners, clear the activity fields and then call the parent unbind.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class CommunityPoliceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, so a second unbind finds it empty and throws.
     */
    private CommunityPoliceActivity target;

    /**
     * Kept only so unbind can detach the click listener from the call button.
     */
    private View view2131296462;
    /**
     * Kept for the same reason, for the content area.
     */
    private View view2131296461;

    @UiThread
    public CommunityPoliceActivity_ViewBinding(CommunityPoliceActivity target) {
        // The window's decor view is used as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityPoliceActivity_ViewBinding(final CommunityPoliceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing id or a view of another type fails here, with the quoted field name in the
        // message. This makes a layout change show up at bind time.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.communityPolicePoliceIcon = Utils.findRequiredViewAsType(source, R.id.community_police_police_icon, "field 'communityPolicePoliceIcon'", ImageView.class);
        target.communityPoliceWbPoliceContent = Utils.findRequiredViewAsType(source, R.id.community_police_wb_police_content, "field 'communityPoliceWbPoliceContent'", WebView.class);
        // The call button is looked up once for both the field and the click handler, then cast to
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.community_police_img_call_phone, "field 'communityPoliceImgCallPhone' and method 'onViewClicked'");
        target.communityPoliceImgCallPhone = Utils.castView(view, R.id.community_police_img_call_phone, "field 'communityPoliceImgCallPhone'", LinearLayout.class);
        view2131296462 = view;
        // The debouncing listener drops rapid repeat clicks before onViewClicked sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The content area has no field, only a click handler, so it is stored for unbind alone.
        view = Utils.findRequiredView(source, R.id.community_police_content_ll, "method 'onViewClicked'");
        view2131296461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommunityPoliceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws instead of clearing twice.
        this.target = null;

        target.toolbarTitleView = null;
        target.communityPolicePoliceIcon = null;
        target.communityPoliceWbPoliceContent = null;
        target.communityPoliceImgCallPhone = null;

        // The listeners capture target, so removing them stops the views from holding the
        // activity.
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
        view2131296461.setOnClickListener(null);
        view2131296461 = null;

        // The parent unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
