/*
 * Binds NewsExpressDetActivity's views by id into its fields and routes clicks on two views to the
 * activity's onViewClicked, then releases everything on unbind. The like container is both stored
 * in a field and given a click listener, so one lookup serves both roles. The content container
 * only gets a listener. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set.
 */
package com.torririo.address.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.torririo.address.widget.mixed.RichText;
import com.veni.tools.widget.TitleView;

public class NewsExpressDetActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewsExpressDetActivity target;
    /**
     * Kept only so unbind can detach the listeners from these two views.
     */
    private View view7f090079;
    private View view7f090057;

    @UiThread
    public NewsExpressDetActivity_ViewBinding(NewsExpressDetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsExpressDetActivity_ViewBinding(final NewsExpressDetActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.expressNewDetTextView = Utils.findRequiredViewAsType(source, R.id.express_new_det_text_view, "field 'expressNewDetTextView'", RichText.class);
        target.expressNewDetTitle = Utils.findRequiredViewAsType(source, R.id.express_new_det_title, "field 'expressNewDetTitle'", TextView.class);
        target.expressNewDetLiulan = Utils.findRequiredViewAsType(source, R.id.express_new_det_liulan, "field 'expressNewDetLiulan'", TextView.class);
        target.expressNewDetTime = Utils.findRequiredViewAsType(source, R.id.express_new_det_time, "field 'expressNewDetTime'", TextView.class);
        target.expressNewDetDianzhan = Utils.findRequiredViewAsType(source, R.id.express_new_det_dianzhan, "field 'expressNewDetDianzhan'", TextView.class);
        // The view is found once as a plain View. castView then checks that it is a LinearLayout
        // before it is stored in the field, so a layout that changes its type fails here with the
        // description string in the message.
        view7f090079 = Utils.findRequiredView(source, R.id.express_new_det_dianzhan_ll, "field 'expressNewDetDianzhanLl' and method 'onViewClicked'");
        target.expressNewDetDianzhanLl = Utils.castView(view7f090079, R.id.express_new_det_dianzhan_ll, "field 'expressNewDetDianzhanLl'", LinearLayout.class);
        // The listener captures target, which is why that parameter is final. It forwards the
        // tapped view so onViewClicked can switch on its id.
        view7f090079.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090057 = Utils.findRequiredView(source, R.id.news_express_det_content_ll, "method 'onViewClicked'");
        view7f090057.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsExpressDetActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above rather than null
        // the fields again.
        this.target = null;

        target.toolbarTitleView = null;
        target.expressNewDetTextView = null;
        target.expressNewDetTitle = null;
        target.expressNewDetLiulan = null;
        target.expressNewDetTime = null;
        target.expressNewDetDianzhan = null;
        target.expressNewDetDianzhanLl = null;

        // Detaching the listeners drops the views' references to the captured activity.
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
        view7f090057.setOnClickListener(null);
        view7f090057 = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();

    }
}
