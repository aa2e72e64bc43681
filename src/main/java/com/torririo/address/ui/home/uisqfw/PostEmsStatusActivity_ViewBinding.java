/*
 * Looks up the summary views of a PostEmsStatusActivity, stores them into its fields and sends
 * clicks on three views to its onViewClicked. The constructor needs the layout already in place,
 * since every lookup is required and a missing id or wrong view type throws. unbind clears the
 * stored fields and the three listeners and throws if called a second time.
 */
package com.torririo.address.ui.home.uisqfw;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class PostEmsStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; the null marks the binding as already cleared.
   */
  private PostEmsStatusActivity target;

  /**
   * These three are kept only for unbind; tvOk and tvNext are also stored into the activity, while
   * the content view is wired for clicks only.
   */
  private View tvOkClickedView;
  private View tvNextClickedView;
  private View postEmsStatusContentLlClickedView;

  @UiThread
  public PostEmsStatusActivity_ViewBinding(PostEmsStatusActivity target) {
    // The decor view is the root of the whole window, so lookups cover every view the activity
    // shows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostEmsStatusActivity_ViewBinding(final PostEmsStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.startCity = Utils.findRequiredViewAsType(source, R.id.start_city, "field 'startCity'", TextView.class);
    target.startName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'startName'", TextView.class);
    target.endCity = Utils.findRequiredViewAsType(source, R.id.end_city, "field 'endCity'", TextView.class);
    target.endName = Utils.findRequiredViewAsType(source, R.id.end_name, "field 'endName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    // One lookup serves both purposes: the view is cast to TextView for the field and then given
    // the click listener; the description text appears only in the exception when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickedView = view;
    // The debouncing listener ignores a click that comes before the previous one was handled, so a
    // double tap on tv_ok or tv_next reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no activity field; the activity's switch handles it by id alone.
    view = Utils.findRequiredView(source, R.id.post_ems_status_content_ll, "method 'onViewClicked'");
    postEmsStatusContentLlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostEmsStatusActivity target = this.target;
    // Calling unbind twice fails here because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitleView = null;
    target.startCity = null;
    target.startName = null;
    target.endCity = null;
    target.endName = null;
    target.tvTime = null;
    target.tvTime2 = null;
    target.tvOk = null;
    target.tvNext = null;

    // Each listener holds the activity, so detaching it stops the views from keeping the activity
    // reachable after unbind.
    tvOkClickedView.setOnClickListener(null);
    tvOkClickedView = null;
    tvNextClickedView.setOnClickListener(null);
    tvNextClickedView = null;
    postEmsStatusContentLlClickedView.setOnClickListener(null);
    postEmsStatusContentLlClickedView = null;

    // The base class clears its part only after this class's fields are done.
    super.unbind();
  }
}
