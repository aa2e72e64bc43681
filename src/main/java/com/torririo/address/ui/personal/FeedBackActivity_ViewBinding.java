/*
 * Wires FeedBackActivity's annotated fields to views in the layout and routes clicks on the
 * captcha image, the captcha tip and the submit button to onViewClicked. The constructor looks up
 * each view, casts it where a field needs it, and keeps the clickable views in fields so unbind
 * can detach their listeners. unbind clears every field and listener, and may run only once per
 * binding.
 */
package com.torririo.address.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;

public class FeedBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedBackActivity target;

  private View view2131296555;

  private View view2131296554;

  private View view2131296553;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    // The base class binds its own fields first, and this class adds the feedback screen's views
    // on top.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name appears in that error message.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.feedbackSubstanceEt = Utils.findRequiredViewAsType(source, R.id.feedback_substance_et, "field 'feedbackSubstanceEt'", ClearableEditText.class);
    target.feedbackPhoneEt = Utils.findRequiredViewAsType(source, R.id.feedback_phone_et, "field 'feedbackPhoneEt'", ClearableEditText.class);
    target.feedbackVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.feedback_verifycode_et, "field 'feedbackVerifycodeEt'", ClearableEditText.class);
    // The captcha image is both a field and a click target, so it is found once, cast for the
    // field, and kept in view2131296555 for unbind.
    view = Utils.findRequiredView(source, R.id.feedback_verifycode_view, "field 'feedbackVerifycodeView' and method 'onViewClicked'");
    target.feedbackVerifycodeView = Utils.castView(view, R.id.feedback_verifycode_view, "field 'feedbackVerifycodeView'", ImageView.class);
    view2131296555 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks; this runs before the
    // activity's own antiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_verifycode_tips, "field 'feedbackVerifycodeTips' and method 'onViewClicked'");
    target.feedbackVerifycodeTips = Utils.castView(view, R.id.feedback_verifycode_tips, "field 'feedbackVerifycodeTips'", TextView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field, so it is kept only to detach its listener later.
    view = Utils.findRequiredView(source, R.id.feedback_verifycode_submit, "method 'onViewClicked'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.feedbackSubstanceEt = null;
    target.feedbackPhoneEt = null;
    target.feedbackVerifycodeEt = null;
    target.feedbackVerifycodeView = null;
    target.feedbackVerifycodeTips = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity once it is
    // unbound.
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;

    // The base class fields are released last, mirroring the constructor's order.
    super.unbind();
  }
}
