/*
 * Binds the activity's title view, recycler view and refresh layout fields to their views by id,
 * and clears all three fields and its target reference on unbind.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class PersonProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonProfileActivity target;

  @UiThread
  public PersonProfileActivity_ViewBinding(PersonProfileActivity target) {
    // Without an explicit root view, the window's decor view is searched, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonProfileActivity_ViewBinding(PersonProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view is not of
    // the expected class.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.personProfileRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_profile_recycler_view, "field 'personProfileRecyclerView'", RecyclerView.class);
    target.personProfileSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.person_profile_smart_refresh_layout, "field 'personProfileSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonProfileActivity target = this.target;
    // Unbinding a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.personProfileRecyclerView = null;
    target.personProfileSmartRefreshLayout = null;

    super.unbind();
  }
}
