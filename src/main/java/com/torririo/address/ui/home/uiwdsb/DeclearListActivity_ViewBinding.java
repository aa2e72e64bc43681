/*
 * Connects a DeclearListActivity to its layout. Seven required views are looked up under the
 * source view and stored in the activity's fields. The four tab views get debouncing listeners
 * that forward to onViewClicked. unbind undoes this: it drops the target, clears the fields,
 * detaches the listeners and then calls the parent's unbind. A second call throws.
 */
package com.torririo.address.ui.home.uiwdsb;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class DeclearListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind. unbind uses it to detect a repeat call.
   */
  private DeclearListActivity target;

  /**
   * The tab views are kept so that unbind can remove their listeners.
   */
  private View viewMyDeclareCzfw;
  private View viewMyDeclareJzz;
  private View viewMyDeclareZzrk;
  private View viewMyDeclareCyry;

  @UiThread
  public DeclearListActivity_ViewBinding(DeclearListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclearListActivity_ViewBinding(final DeclearListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The text names the field for the error raised when the view is absent or of the wrong type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.declearListRecyclerView = Utils.findRequiredViewAsType(source, R.id.declear_list_recycler_view, "field 'declearListRecyclerView'", RecyclerView.class);
    target.declearListSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.declear_list_smart_refresh_layout, "field 'declearListSmartRefreshLayout'", SmartRefreshLayout.class);
    target.myDeclareCzfwImg = Utils.findRequiredViewAsType(source, R.id.my_declare_czfw_img, "field 'myDeclareCzfwImg'", ImageView.class);
    target.myDeclareJzzImg = Utils.findRequiredViewAsType(source, R.id.my_declare_jzz_img, "field 'myDeclareJzzImg'", ImageView.class);
    target.myDeclareZzrkImg = Utils.findRequiredViewAsType(source, R.id.my_declare_zzrk_img, "field 'myDeclareZzrkImg'", ImageView.class);
    target.myDeclareCyryImg = Utils.findRequiredViewAsType(source, R.id.my_declare_cyry_img, "field 'myDeclareCyryImg'", ImageView.class);

    viewMyDeclareCzfw = Utils.findRequiredView(source, R.id.my_declare_czfw, "method 'onViewClicked'");
    // These listeners filter rapid clicks, and onViewClicked applies its own antiShake check on
    // top.
    viewMyDeclareCzfw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMyDeclareJzz = Utils.findRequiredView(source, R.id.my_declare_jzz, "method 'onViewClicked'");
    viewMyDeclareJzz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMyDeclareZzrk = Utils.findRequiredView(source, R.id.my_declare_zzrk, "method 'onViewClicked'");
    viewMyDeclareZzrk.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewMyDeclareCyry = Utils.findRequiredView(source, R.id.my_declare_cyry, "method 'onViewClicked'");
    viewMyDeclareCyry.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeclearListActivity target = this.target;
    // The target is already null after a first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a call made during teardown is also seen as a repeat.
    this.target = null;

    target.toolbarTitleView = null;
    target.declearListRecyclerView = null;
    target.declearListSmartRefreshLayout = null;
    target.myDeclareCzfwImg = null;
    target.myDeclareJzzImg = null;
    target.myDeclareZzrkImg = null;
    target.myDeclareCyryImg = null;

    viewMyDeclareCzfw.setOnClickListener(null);
    viewMyDeclareCzfw = null;
    viewMyDeclareJzz.setOnClickListener(null);
    viewMyDeclareJzz = null;
    viewMyDeclareZzrk.setOnClickListener(null);
    viewMyDeclareZzrk = null;
    viewMyDeclareCyry.setOnClickListener(null);
    viewMyDeclareCyry = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
