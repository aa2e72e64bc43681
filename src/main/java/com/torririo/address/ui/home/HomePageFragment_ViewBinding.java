/*
 * Connects a HomePageFragment to its inflated view tree. The constructor looks up five views by id
 * and stores them in the fragment's fields. It then attaches debouncing click listeners to seven
 * more views, all of which forward to the fragment's single onViewClicked. unbind reverses this:
 * it clears the fragment fields, detaches the listeners and then lets the base binding release its
 * own views. The binding is built once with the fragment's root view, and a second unbind throws.
 */
package com.torririo.address.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torririo.address.R;
import com.torririo.address.base.BaseFragment_ViewBinding;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.verticalview.TextViewVertical;

public class HomePageFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept so unbind can reach the fragment; it is set to null on unbind, which is how a repeated
     * unbind is detected.
     */
    private HomePageFragment target;
    /**
     * These seven view references are held only so unbind can remove their click listeners; none
     * of them is stored in a fragment field.
     */
    private View view7f0900ce;
    private View view7f0900a6;
    private View view7f0900a4;
    private View view7f0900ff;
    private View view7f0900e8;
    private View view7f0900db;
    private View view7f0900ba;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        // The base binding runs first, so any views it binds are in place before this class binds
        // its own.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout change shows up here at bind time rather than later as a null field.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", BGABanner.class);
        target.homeVertical = Utils.findRequiredViewAsType(source, R.id.home_vertical, "field 'homeVertical'", TextViewVertical.class);
        target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
        // Seven clickable views share one handler, and onViewClicked receives the tapped view as
        // p0, so it has to tell them apart by id. Each listener is debounced, so rapid repeated
        // taps are not all forwarded.
        view7f0900a6 = Utils.findRequiredView(source, R.id.home_dtkb, "method 'onViewClicked'");
        view7f0900a6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0900ba = Utils.findRequiredView(source, R.id.home_item_vertical_more, "method 'onViewClicked'");
        view7f0900ba.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0900db = Utils.findRequiredView(source, R.id.home_gafw, "method 'onViewClicked'");
        view7f0900db.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0900ff = Utils.findRequiredView(source, R.id.home_zwfw, "method 'onViewClicked'");
        view7f0900ff.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0900e8 = Utils.findRequiredView(source, R.id.home_zcjd, "method 'onViewClicked'");
        view7f0900e8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0900ce = Utils.findRequiredView(source, R.id.home_shfl, "method 'onViewClicked'");
        view7f0900ce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0900a4 = Utils.findRequiredView(source, R.id.home_fgmt_content_ll, "method 'onViewClicked'");
        view7f0900a4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // this.target is cleared before anything else, so a second call hits this check and fails
        // instead of running on cleared fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.toolbarLine = null;
        target.homeBanner = null;
        target.homeVertical = null;
        target.homeRecyclerView = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // captures the fragment, so a view that outlives the binding no longer holds the fragment.
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;

        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;

        view7f0900db.setOnClickListener(null);
        view7f0900db = null;

        view7f0900ff.setOnClickListener(null);
        view7f0900ff = null;

        view7f0900e8.setOnClickListener(null);
        view7f0900e8 = null;

        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;

        view7f0900a4.setOnClickListener(null);
        view7f0900a4 = null;

        // The base class is unbound last, after this subclass has released everything it bound.
        super.unbind();

    }
}
