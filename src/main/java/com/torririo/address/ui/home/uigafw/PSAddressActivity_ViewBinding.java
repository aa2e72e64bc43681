/*
 * Finds the three views of PSAddressActivity's layout by id, puts them into its fields, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument one runs the base binding first, then fills the title view, list and refresh
 * layout, and each lookup fails if the id is missing or has the wrong type.
 */
package com.torririo.address.ui.home.uigafw;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

/********************************************************************************
 * 类名称：PSAddressActivity_ViewBinding
 * ********************************************************************************
 */
public class PSAddressActivity_ViewBinding extends BaseActivity_ViewBinding{

    /* *************************************************************************************************************
     * 成员变量
     ***************************************************************************************************************/
    private PSAddressActivity target;

    @UiThread
    public PSAddressActivity_ViewBinding(PSAddressActivity target) {
        // The whole window is the search root, so the ids must belong to the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PSAddressActivity_ViewBinding(PSAddressActivity target, View source) {
        super(target, source);
        this.target = target;

        // Field names in the messages identify which binding failed when a view is missing or has
        // the wrong type.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.pSAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.ps_address_recycler_view, "field 'pSAddressRecyclerView'", RecyclerView.class);
        target.pSAddressSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ps_address_smart_refresh_layout, "field 'pSAddressSmartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        PSAddressActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.toolbarTitleView = null;
        target.pSAddressRecyclerView = null;
        target.pSAddressSmartRefreshLayout=null;


        // The base binding is released only after this class has cleared its own fields.
        super.unbind();
    }

}
