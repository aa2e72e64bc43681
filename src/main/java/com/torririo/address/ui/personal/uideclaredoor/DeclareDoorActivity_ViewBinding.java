/*
 * Connects DeclareDoorActivity's fields to the views in its layout and routes three of those
 * views' clicks to onViewClicked. The constructor finds each view by id in the given root, casts
 * it to the field's type and assigns it. For the type row, the address row and the submit button,
 * it keeps a reference and installs a click listener that forwards the clicked view to
 * onViewClicked, with quick repeat clicks dropped. unbind reverses all of this and may run only
 * once.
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
import com.veni.tools.widget.TitleView;

public class DeclareDoorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; it is cleared by unbind, which marks the binding as
   * released.
   */
  private DeclareDoorActivity target;

  /**
   * The three click targets are kept so unbind can detach their listeners.
   */
  private View viewDeclareDoorTroubleType;

  private View viewDeclareDoorTroubleAddress;

  private View viewDeclareDoorTroubleSubmit;

  @UiThread
  public DeclareDoorActivity_ViewBinding(DeclareDoorActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareDoorActivity_ViewBinding(final DeclareDoorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when an id is missing from the layout, so
    // the layout must contain every bound id.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    // The trouble-type view is both assigned to a field and wired to onViewClicked, which opens
    // the type picker.
    view = Utils.findRequiredView(source, R.id.declare_door_trouble_type, "field 'declareDoorTroubleType' and method 'onViewClicked'");
    target.declareDoorTroubleType = Utils.castView(view, R.id.declare_door_trouble_type, "field 'declareDoorTroubleType'", TextView.class);
    viewDeclareDoorTroubleType = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.declareDoorTroubleDet = Utils.findRequiredViewAsType(source, R.id.declare_door_trouble_det, "field 'declareDoorTroubleDet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.declare_door_trouble_address, "field 'declareDoorTroubleAddress' and method 'onViewClicked'");
    target.declareDoorTroubleAddress = Utils.castView(view, R.id.declare_door_trouble_address, "field 'declareDoorTroubleAddress'", LinearLayout.class);
    viewDeclareDoorTroubleAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.declareDoorTroubleAddressDet = Utils.findRequiredViewAsType(source, R.id.declare_door_trouble_address_det, "field 'declareDoorTroubleAddressDet'", TextView.class);
    target.declareDoorTroubleAddress2 = Utils.findRequiredViewAsType(source, R.id.declare_door_trouble_address2, "field 'declareDoorTroubleAddress2'", LinearLayout.class);
    target.declareDoorTroubleAddressDet2 = Utils.findRequiredViewAsType(source, R.id.declare_door_trouble_address_det2, "field 'declareDoorTroubleAddressDet2'", TextView.class);
    target.declareDoorTroublePhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.declare_door_trouble_photo_recycler_view, "field 'declareDoorTroublePhotoRecyclerView'", RecyclerView.class);
    target.declareDoorTroubleUpname = Utils.findRequiredViewAsType(source, R.id.declare_door_trouble_upname, "field 'declareDoorTroubleUpname'", EditText.class);
    target.declareDoorTroubleUpphone = Utils.findRequiredViewAsType(source, R.id.declare_door_trouble_upphone, "field 'declareDoorTroubleUpphone'", EditText.class);
    // The submit button is not stored in any activity field; it is looked up here only to attach
    // the click handler.
    view = Utils.findRequiredView(source, R.id.declare_door_trouble_submit, "method 'onViewClicked'");
    viewDeclareDoorTroubleSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeclareDoorActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.declareDoorTroubleType = null;
    target.declareDoorTroubleDet = null;
    target.declareDoorTroubleAddress = null;
    target.declareDoorTroubleAddressDet = null;
    target.declareDoorTroubleAddress2 = null;
    target.declareDoorTroubleAddressDet2 = null;
    target.declareDoorTroublePhotoRecyclerView = null;
    target.declareDoorTroubleUpname = null;
    target.declareDoorTroubleUpphone = null;

    // Detaching the listeners stops them from calling into the activity after it is released.
    viewDeclareDoorTroubleType.setOnClickListener(null);
    viewDeclareDoorTroubleType = null;
    viewDeclareDoorTroubleAddress.setOnClickListener(null);
    viewDeclareDoorTroubleAddress = null;
    viewDeclareDoorTroubleSubmit.setOnClickListener(null);
    viewDeclareDoorTroubleSubmit = null;

    super.unbind();
  }
}
