/*
 * Binds MessagePageFragment to its layout. The constructor looks up each view the fragment needs,
 * assigns it to the fragment's fields and attaches debounced click listeners to the three tab
 * rows, which forward to onViewClicked. unbind reverses this by clearing the fields and listeners,
 * and may run only once per binding.
 */
package com.torririo.address.ui.message;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseFragment_ViewBinding;
import com.veni.tools.widget.TitleView;

public class MessagePageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MessagePageFragment target;

  /**
   * The clickable rows are kept here as plain Views so unbind can still remove their listeners
   * after the fragment's fields are cleared.
   */
  private View messageXitongView;
  private View messageGerenView;
  private View messageGonggaoView;

  @UiThread
  public MessagePageFragment_ViewBinding(final MessagePageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so layout ids and field types must stay in step.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    // Each tab row is looked up once as a View for the listener and then cast to LinearLayout for
    // the field; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.message_xitong, "field 'messageXitong' and method 'onViewClicked'");
    target.messageXitong = Utils.castView(view, R.id.message_xitong, "field 'messageXitong'", LinearLayout.class);
    messageXitongView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so rapid taps
    // on a tab call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_geren, "field 'messageGeren' and method 'onViewClicked'");
    target.messageGeren = Utils.castView(view, R.id.message_geren, "field 'messageGeren'", LinearLayout.class);
    messageGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_gonggao, "field 'messageGonggao' and method 'onViewClicked'");
    target.messageGonggao = Utils.castView(view, R.id.message_gonggao, "field 'messageGonggao'", LinearLayout.class);
    messageGonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.messageXitongNum = Utils.findRequiredViewAsType(source, R.id.message_xitong_num, "field 'messageXitongNum'", TextView.class);
    target.messageGerenNum = Utils.findRequiredViewAsType(source, R.id.message_geren_num, "field 'messageGerenNum'", TextView.class);
    target.messageGonggaoNum = Utils.findRequiredViewAsType(source, R.id.message_gonggao_num, "field 'messageGonggaoNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagePageFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.messageXitong = null;
    target.messageGeren = null;
    target.messageGonggao = null;
    target.messageXitongNum = null;
    target.messageGerenNum = null;
    target.messageGonggaoNum = null;

    messageXitongView.setOnClickListener(null);
    messageXitongView = null;
    messageGerenView.setOnClickListener(null);
    messageGerenView = null;
    messageGonggaoView.setOnClickListener(null);
    messageGonggaoView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
