/*
 * Binds MyLocationActivity's title bar and tab icons and labels to views in a layout tree, and
 * routes clicks on the two tab containers to onViewClicked. The one-argument constructor uses the
 * window's decor view as the tree. unbind nulls the fields, removes both click listeners and may
 * run only once.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class MyLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyLocationActivity target;

    /**
     * These are kept so unbind can remove the listeners it attached here.
     */
    private View myLocationMapView;
    private View myLocationGzView;

    @UiThread
    public MyLocationActivity_ViewBinding(MyLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLocationActivity_ViewBinding(final MyLocationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.myLocationMapIv = Utils.findRequiredViewAsType(source, R.id.my_location_map_iv, "field 'myLocationMapIv'", ImageView.class);
        target.myLocationMapTv = Utils.findRequiredViewAsType(source, R.id.my_location_map_tv, "field 'myLocationMapTv'", TextView.class);
        target.myLocationGzIv = Utils.findRequiredViewAsType(source, R.id.my_location_gz_iv, "field 'myLocationGzIv'", ImageView.class);
        target.myLocationGzTv = Utils.findRequiredViewAsType(source, R.id.my_location_gz_tv, "field 'myLocationGzTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.my_location_map, "method 'onViewClicked'");
        myLocationMapView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being dispatched, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both tabs share one handler, and onViewClicked tells them apart by view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_location_gz, "method 'onViewClicked'");
        myLocationGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyLocationActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;
        target.myLocationMapIv = null;
        target.myLocationMapTv = null;
        target.myLocationGzIv = null;
        target.myLocationGzTv = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // target after unbind.
        myLocationMapView.setOnClickListener(null);
        myLocationMapView = null;
        myLocationGzView.setOnClickListener(null);
        myLocationGzView = null;

        super.unbind();
    }
}
