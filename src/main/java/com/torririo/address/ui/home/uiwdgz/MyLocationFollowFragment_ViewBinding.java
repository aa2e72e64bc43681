/*
 * Binds the fragment's recycler view from the view tree that is passed in, and nulls it on unbind.
 * A second unbind throws IllegalStateException.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseFragment_ViewBinding;

public class MyLocationFollowFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MyLocationFollowFragment target;

    /**
     * There is only a two-argument constructor, so the caller must supply the fragment's inflated
     * root as source.
     */
    @UiThread
    public MyLocationFollowFragment_ViewBinding(MyLocationFollowFragment target, View source) {
        super(target, source);

        this.target = target;

        target.myLocationFgmtRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_location_fgmt_recycler_view, "field 'myLocationFgmtRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyLocationFollowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here is what makes a later unbind call throw.
        this.target = null;

        target.myLocationFgmtRecyclerView = null;

        super.unbind();
    }
}
