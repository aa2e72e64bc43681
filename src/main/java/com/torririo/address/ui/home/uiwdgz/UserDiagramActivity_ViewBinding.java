/*
 * Binds the title bar, the unit grid's RecyclerView and the refresh layout of a
 * UserDiagramActivity to its fields, looking each up in the decor view unless another source view
 * is given.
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

public class UserDiagramActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserDiagramActivity target;

  @UiThread
  public UserDiagramActivity_ViewBinding(UserDiagramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDiagramActivity_ViewBinding(UserDiagramActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.userDiagramRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_diagram_recycler_view, "field 'userDiagramRecyclerView'", RecyclerView.class);
    target.userDiagramSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_diagram_smart_refresh_layout, "field 'userDiagramSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserDiagramActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references before the base class clears its own fields.
    target.toolbarTitleView = null;
    target.userDiagramRecyclerView = null;
    target.userDiagramSmartRefreshLayout = null;

    super.unbind();
  }
}
