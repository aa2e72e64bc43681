/*
 * Looks up the views of a PostEmsActivity screen, stores them into the activity's fields, and
 * routes clicks on six views to the activity's single onViewClicked method. The constructor must
 * run after the activity's layout is set, because each lookup is required and fails when an id is
 * missing or the view has the wrong type. unbind undoes the work: it clears the activity's view
 * fields and detaches every listener, and it may run only once per binding.
 */
package com.torririo.address.ui.home.uisqfw;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class PostEmsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PostEmsActivity target;

  /**
   * These six views are kept only so unbind can remove their listeners; of them, only the view
   * behind postEmsPhoneImgClickedView is also stored into an activity field.
   */
  private View postEmsPhoneImgClickedView;
  private View postEmsPostClickedView;
  private View postEmsPostEndClickedView;
  private View postEmsTimeClickedView;
  private View postEmsBaojiaClickedView;
  private View btnOkClickedView;

  @UiThread
  public PostEmsActivity_ViewBinding(PostEmsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by its id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostEmsActivity_ViewBinding(final PostEmsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.postEmsPostAddress = Utils.findRequiredViewAsType(source, R.id.post_ems_post_address, "field 'postEmsPostAddress'", TextView.class);
    target.postEmsPostAddressEnd = Utils.findRequiredViewAsType(source, R.id.post_ems_post_addressEnd, "field 'postEmsPostAddressEnd'", TextView.class);
    target.postEmsName = Utils.findRequiredViewAsType(source, R.id.post_ems_name, "field 'postEmsName'", TextView.class);
    target.postEmsIcon = Utils.findRequiredViewAsType(source, R.id.post_ems_icon, "field 'postEmsIcon'", ImageView.class);
    // The description string only feeds the error message thrown when the view is absent; finding
    // the view once and then casting it lets the same view be stored as an ImageView and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.post_ems_phone_img, "field 'postEmsPhoneImg' and method 'onViewClicked'");
    target.postEmsPhoneImg = Utils.castView(view, R.id.post_ems_phone_img, "field 'postEmsPhoneImg'", ImageView.class);
    postEmsPhoneImgClickedView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once; the activity tells the six sources
    // apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.postEmsOkTime = Utils.findRequiredViewAsType(source, R.id.post_ems_ok_time, "field 'postEmsOkTime'", TextView.class);
    target.postEmsEdtWeight = Utils.findRequiredViewAsType(source, R.id.post_ems_edt_weight, "field 'postEmsEdtWeight'", EditText.class);
    target.postEmsFinalBaojia = Utils.findRequiredViewAsType(source, R.id.post_ems_final_baojia, "field 'postEmsFinalBaojia'", TextView.class);
    target.postEmsEdtRemark = Utils.findRequiredViewAsType(source, R.id.post_ems_edt_remark, "field 'postEmsEdtRemark'", EditText.class);
    // From here on the views get a listener but no activity field, so the activity reaches them
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.post_ems_post, "method 'onViewClicked'");
    postEmsPostClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_ems_postend, "method 'onViewClicked'");
    postEmsPostEndClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_ems_time, "method 'onViewClicked'");
    postEmsTimeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_ems_baojia, "method 'onViewClicked'");
    postEmsBaojiaClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostEmsActivity target = this.target;
    // target is nulled before anything else is touched, so a repeat call throws here instead of
    // working on fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitleView = null;
    target.postEmsPostAddress = null;
    target.postEmsPostAddressEnd = null;
    target.postEmsName = null;
    target.postEmsIcon = null;
    target.postEmsPhoneImg = null;
    target.postEmsOkTime = null;
    target.postEmsEdtWeight = null;
    target.postEmsFinalBaojia = null;
    target.postEmsEdtRemark = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // holds the activity as target.
    postEmsPhoneImgClickedView.setOnClickListener(null);
    postEmsPhoneImgClickedView = null;
    postEmsPostClickedView.setOnClickListener(null);
    postEmsPostClickedView = null;
    postEmsPostEndClickedView.setOnClickListener(null);
    postEmsPostEndClickedView = null;
    postEmsTimeClickedView.setOnClickListener(null);
    postEmsTimeClickedView = null;
    postEmsBaojiaClickedView.setOnClickListener(null);
    postEmsBaojiaClickedView = null;
    btnOkClickedView.setOnClickListener(null);
    btnOkClickedView = null;

    // The base binding's own unbind runs only after this class has cleared its fields and
    // listeners.
    super.unbind();
  }
}
