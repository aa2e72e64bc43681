/*
 * Binds the views of DeclareDoorQueryActivity's layout to that activity's fields and routes clicks
 * on six views to its one onViewClicked method. The constructor looks up each view by resource id
 * through Butter Knife's Utils, casting it where the activity keeps a typed field. It also keeps
 * each clicked view in a private field of its own. unbind must run once after construction: it
 * clears the activity's fields, detaches the click listeners from the kept views, and then lets
 * BaseActivity_ViewBinding release its own bindings.
 */
package com.torririo.address.ui.personal.uideclaredoor;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class DeclareDoorQueryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private DeclareDoorQueryActivity target;

  /**
   * Kept only so unbind can remove the click listener; the five view fields below serve the same
   * purpose.
   */
  private View viewDeclareQueryDoorType;

  private View viewDeclareQuerySsxq;

  private View viewDeclareQueryPcs;

  private View viewDeclareQueryJuweihui;

  private View viewDeclareQueryQuery;

  private View viewDeclareQuerySure;

  @UiThread
  public DeclareDoorQueryActivity_ViewBinding(DeclareDoorQueryActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be in the
    // window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareDoorQueryActivity_ViewBinding(final DeclareDoorQueryActivity target,
      View source) {
    // The base binding runs first, so its fields are bound before this class's lookups.
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.declare_query_door_type, "field 'declareQueryDoorType' and method 'onViewClicked'");
    // The same view object is cast to TextView for the activity field and also stored untyped for
    // listener removal.
    target.declareQueryDoorType = Utils.castView(view, R.id.declare_query_door_type, "field 'declareQueryDoorType'", TextView.class);
    viewDeclareQueryDoorType = view;
    // Each listener here forwards the clicked view, so onViewClicked must tell the six sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_query_ssxq, "field 'declareQuerySsxq' and method 'onViewClicked'");
    target.declareQuerySsxq = Utils.castView(view, R.id.declare_query_ssxq, "field 'declareQuerySsxq'", TextView.class);
    viewDeclareQuerySsxq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_query_pcs, "field 'declareQueryPcs' and method 'onViewClicked'");
    target.declareQueryPcs = Utils.castView(view, R.id.declare_query_pcs, "field 'declareQueryPcs'", TextView.class);
    viewDeclareQueryPcs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_query_juweihui, "field 'declareQueryJuweihui' and method 'onViewClicked'");
    target.declareQueryJuweihui = Utils.castView(view, R.id.declare_query_juweihui, "field 'declareQueryJuweihui'", TextView.class);
    viewDeclareQueryJuweihui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views are bound as fields only, so they get no click listener and unbind only
    // nulls them.
    target.declareQueryGuanjianzi = Utils.findRequiredViewAsType(source, R.id.declare_query_guanjianzi, "field 'declareQueryGuanjianzi'", EditText.class);
    target.declareQueryRecyclerView = Utils.findRequiredViewAsType(source, R.id.declare_query_recycler_view, "field 'declareQueryRecyclerView'", RecyclerView.class);
    target.declareQuerySmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.declare_query_smart_refresh_layout, "field 'declareQuerySmartRefreshLayout'", SmartRefreshLayout.class);
    target.declareQueryAddresslist = Utils.findRequiredViewAsType(source, R.id.declare_query_addresslist, "field 'declareQueryAddresslist'", LinearLayout.class);
    // The query and confirm views have no activity field; they exist here only as click sources.
    view = Utils.findRequiredView(source, R.id.declare_query_query, "method 'onViewClicked'");
    viewDeclareQueryQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_query_sure, "method 'onViewClicked'");
    viewDeclareQuerySure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeclareDoorQueryActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails at once instead of calling
    // setOnClickListener on views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.declareQueryDoorType = null;
    target.declareQuerySsxq = null;
    target.declareQueryPcs = null;
    target.declareQueryJuweihui = null;
    target.declareQueryGuanjianzi = null;
    target.declareQueryRecyclerView = null;
    target.declareQuerySmartRefreshLayout = null;
    target.declareQueryAddresslist = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
    viewDeclareQueryDoorType.setOnClickListener(null);
    viewDeclareQueryDoorType = null;
    viewDeclareQuerySsxq.setOnClickListener(null);
    viewDeclareQuerySsxq = null;
    viewDeclareQueryPcs.setOnClickListener(null);
    viewDeclareQueryPcs = null;
    viewDeclareQueryJuweihui.setOnClickListener(null);
    viewDeclareQueryJuweihui = null;
    viewDeclareQueryQuery.setOnClickListener(null);
    viewDeclareQueryQuery = null;
    viewDeclareQuerySure.setOnClickListener(null);
    viewDeclareQuerySure = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
