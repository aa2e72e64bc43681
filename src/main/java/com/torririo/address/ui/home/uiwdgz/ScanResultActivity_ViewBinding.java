/*
 * Connects the views of a ScanResultActivity layout to the activity's fields and sends clicks on
 * fourteen views to the activity's single onViewClicked handler. The constructor searches the
 * source view for each id. It assigns nine typed fields on the target and keeps each clickable
 * view in its own field. unbind may run only once after construction: it clears the target's
 * fields and those listeners, then hands off to the base binding's unbind.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class ScanResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the binding as already cleared, so a second unbind
   * throws instead of touching the activity again.
   */
  private ScanResultActivity target;

  /**
   * This field and the thirteen like it below each keep one clickable view, so unbind can remove
   * its listener later; the listeners are otherwise reachable only through the views.
   */
  private View view2131297066;

  private View view2131297051;

  private View view2131297055;

  private View view2131297074;

  private View view2131297076;

  private View view2131297067;

  private View view2131297069;

  private View view2131297071;

  private View view2131297057;

  private View view2131297061;

  private View view2131297058;

  private View view2131297056;

  private View view2131297060;

  private View view2131297050;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // Uses the window's decor view as the search root so the whole activity layout is covered; the
    // content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    // The base binding handles the fields declared on the base activity before this class binds
    // its own.
    super(target, source);

    this.target = target;

    // Reused as a scratch reference for each clickable view in turn before it is stored in its own
    // field.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it; the quoted text names the
    // field in the error raised when the view is absent or of another type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.scanResultRecyclerview = Utils.findRequiredViewAsType(source, R.id.scan_result_recyclerview, "field 'scanResultRecyclerview'", RecyclerView.class);
    target.scanResultAixin = Utils.findRequiredViewAsType(source, R.id.scan_result_aixin, "field 'scanResultAixin'", ImageView.class);
    target.scanResultAixinTv = Utils.findRequiredViewAsType(source, R.id.scan_result_aixin_tv, "field 'scanResultAixinTv'", TextView.class);
    target.scanResultShijingBanner = Utils.findRequiredViewAsType(source, R.id.scan_result_shijing_banner, "field 'scanResultShijingBanner'", BGABanner.class);
    target.scanResultGuanjiaRecyclerview = Utils.findRequiredViewAsType(source, R.id.scan_result_guanjia_recyclerview, "field 'scanResultGuanjiaRecyclerview'", RecyclerView.class);
    target.scanResultPcsGypcsTv = Utils.findRequiredViewAsType(source, R.id.scan_result_pcs_gypcs_tv, "field 'scanResultPcsGypcsTv'", TextView.class);
    target.scanResultGzfwLl = Utils.findRequiredViewAsType(source, R.id.scan_result_gzfw_ll, "field 'scanResultGzfwLl'", LinearLayout.class);
    target.scanResultPcsSqmjName = Utils.findRequiredViewAsType(source, R.id.scan_result_pcs_sqmj_name, "field 'scanResultPcsSqmjName'", TextView.class);
    // Click targets are looked up untyped because only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.scan_result_mylocation, "method 'onViewClicked'");
    view2131297066 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // reset, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fourteen listeners call the same handler with the clicked view, so onViewClicked has
        // to tell the sources apart from that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_find_nearby, "method 'onViewClicked'");
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_gzdz, "method 'onViewClicked'");
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_shijing_left, "method 'onViewClicked'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_shijing_right, "method 'onViewClicked'");
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_pcs_gypcs, "method 'onViewClicked'");
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_pcs_sqmj, "method 'onViewClicked'");
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_pcs_yjbj, "method 'onViewClicked'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_gzfw_czfwsb, "method 'onViewClicked'");
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_gzfw_zzrksb, "method 'onViewClicked'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_gzfw_jzzsl, "method 'onViewClicked'");
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_gzfw_cyrysb, "method 'onViewClicked'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_result_gzfw_ywtb, "method 'onViewClicked'");
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The content container is clickable too and goes through the same handler as the buttons
    // above.
    view = Utils.findRequiredView(source, R.id.scan_result_content_ll, "method 'onViewClicked'");
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below still has the activity
    // to work on.
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views once the binding is released.
    target.toolbarTitleView = null;
    target.scanResultRecyclerview = null;
    target.scanResultAixin = null;
    target.scanResultAixinTv = null;
    target.scanResultShijingBanner = null;
    target.scanResultGuanjiaRecyclerview = null;
    target.scanResultPcsGypcsTv = null;
    target.scanResultGzfwLl = null;
    target.scanResultPcsSqmjName = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners hold the
    // target, so leaving them set would keep the activity reachable from its views.
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;

    // Runs last so the base binding clears its own fields after this class has finished.
    super.unbind();
  }
}
