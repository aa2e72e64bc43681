/*
 * Wires the views of a FindNearActivity layout into the activity and clears them again on unbind.
 * The constructor looks up five display views and stores them in the activity's fields. It then
 * finds sixteen clickable views, keeps a reference to each one, and routes their clicks to the
 * single target.onViewClicked(v). unbind() reverses this: it nulls the activity's fields, detaches
 * every listener, and hands over to the parent binding. It must be called at most once per
 * instance.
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

public class FindNearActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity. A null value here marks the bindings as already cleared, which is how
   * unbind() detects a second call.
   */
  private FindNearActivity target;

  /**
   * This field and the fifteen view fields that follow are kept only so unbind() can detach their
   * click listeners. Nothing else reads them.
   */
  private View viewFindNearbyMeishi;

  private View viewFindNearbyJingdian;

  private View viewFindNearbyJiudian;

  private View viewFindNearbyYule;

  private View viewFindNearbyChezhufuwu;

  private View viewFindNearbyChaoshi;

  private View viewFindNearbyGongyuan;

  private View viewFindNearbyYinhang;

  private View viewFindNearbyJiayouzhan;

  private View viewFindNearbyXiaochi;

  private View viewFindNearbyGongjiaozhan;

  private View viewFindNearbyShangchang;

  private View viewFindNearbyCesuo;

  private View viewFindNearbyWangba;

  private View viewFindNearbyQuanbu;

  /**
   * The content container is itself clickable and shares the same handler as the fifteen category
   * views above it.
   */
  private View viewFindNearContentLl;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole window
   * rather than one sub-tree.
   */
  @UiThread
  public FindNearActivity_ViewBinding(FindNearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindNearActivity_ViewBinding(final FindNearActivity target, View source) {
    // The parent binding receives the same target and root before this class looks up its own
    // views.
    super(target, source);

    this.target = target;

    // A reused local that holds each clickable view between its lookup and the attachment of its
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has a different type. These five views get no listener.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.findNearbyWeatherImg = Utils.findRequiredViewAsType(source, R.id.find_nearby_weather_img, "field 'findNearbyWeatherImg'", ImageView.class);
    target.findNearbyTemperature = Utils.findRequiredViewAsType(source, R.id.find_nearby_temperature, "field 'findNearbyTemperature'", TextView.class);
    target.findNearbyWeatherDet = Utils.findRequiredViewAsType(source, R.id.find_nearby_weather_det, "field 'findNearbyWeatherDet'", TextView.class);
    target.findNearbyWeatherQualitydet = Utils.findRequiredViewAsType(source, R.id.find_nearby_weather_qualitydet, "field 'findNearbyWeatherQualitydet'", TextView.class);
    // The "method 'onViewClicked'" description only appears in the exception message for a missing
    // view. All sixteen views call the same onViewClicked, so the activity has to tell them apart
    // by v.getId().
    view = Utils.findRequiredView(source, R.id.find_nearby_meishi, "method 'onViewClicked'");
    viewFindNearbyMeishi = view;
    // Butterknife's DebouncingOnClickListener uses one guard shared by every instance. After any
    // click is handled, a tap on a different bound view is also ignored until the guard is
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view that was actually tapped, and the activity needs it to pick the category.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_jingdian, "method 'onViewClicked'");
    viewFindNearbyJingdian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_jiudian, "method 'onViewClicked'");
    viewFindNearbyJiudian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_yule, "method 'onViewClicked'");
    viewFindNearbyYule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_chezhufuwu, "method 'onViewClicked'");
    viewFindNearbyChezhufuwu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_chaoshi, "method 'onViewClicked'");
    viewFindNearbyChaoshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_gongyuan, "method 'onViewClicked'");
    viewFindNearbyGongyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_yinhang, "method 'onViewClicked'");
    viewFindNearbyYinhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_jiayouzhan, "method 'onViewClicked'");
    viewFindNearbyJiayouzhan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_xiaochi, "method 'onViewClicked'");
    viewFindNearbyXiaochi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_gongjiaozhan, "method 'onViewClicked'");
    viewFindNearbyGongjiaozhan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_shangchang, "method 'onViewClicked'");
    viewFindNearbyShangchang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_cesuo, "method 'onViewClicked'");
    viewFindNearbyCesuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_wangba, "method 'onViewClicked'");
    viewFindNearbyWangba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_nearby_quanbu, "method 'onViewClicked'");
    viewFindNearbyQuanbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last, with the same handler as the category buttons.
    view = Utils.findRequiredView(source, R.id.find_near_content_ll, "method 'onViewClicked'");
    viewFindNearContentLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so that the field can be cleared before the activity's
    // views are released. A second unbind() throws instead of silently doing nothing.
    FindNearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to views of the destroyed layout.
    target.toolbarTitleView = null;
    target.findNearbyWeatherImg = null;
    target.findNearbyTemperature = null;
    target.findNearbyWeatherDet = null;
    target.findNearbyWeatherQualitydet = null;

    // Each listener is an anonymous class that captures the activity. Clearing it first stops a
    // view that outlives the binding from keeping the activity reachable.
    viewFindNearbyMeishi.setOnClickListener(null);
    viewFindNearbyMeishi = null;
    viewFindNearbyJingdian.setOnClickListener(null);
    viewFindNearbyJingdian = null;
    viewFindNearbyJiudian.setOnClickListener(null);
    viewFindNearbyJiudian = null;
    viewFindNearbyYule.setOnClickListener(null);
    viewFindNearbyYule = null;
    viewFindNearbyChezhufuwu.setOnClickListener(null);
    viewFindNearbyChezhufuwu = null;
    viewFindNearbyChaoshi.setOnClickListener(null);
    viewFindNearbyChaoshi = null;
    viewFindNearbyGongyuan.setOnClickListener(null);
    viewFindNearbyGongyuan = null;
    viewFindNearbyYinhang.setOnClickListener(null);
    viewFindNearbyYinhang = null;
    viewFindNearbyJiayouzhan.setOnClickListener(null);
    viewFindNearbyJiayouzhan = null;
    viewFindNearbyXiaochi.setOnClickListener(null);
    viewFindNearbyXiaochi = null;
    viewFindNearbyGongjiaozhan.setOnClickListener(null);
    viewFindNearbyGongjiaozhan = null;
    viewFindNearbyShangchang.setOnClickListener(null);
    viewFindNearbyShangchang = null;
    viewFindNearbyCesuo.setOnClickListener(null);
    viewFindNearbyCesuo = null;
    viewFindNearbyWangba.setOnClickListener(null);
    viewFindNearbyWangba = null;
    viewFindNearbyQuanbu.setOnClickListener(null);
    viewFindNearbyQuanbu = null;
    viewFindNearContentLl.setOnClickListener(null);
    viewFindNearContentLl = null;

    // The parent's unbind runs last, after this class has released all of its own references.
    super.unbind();
  }
}
