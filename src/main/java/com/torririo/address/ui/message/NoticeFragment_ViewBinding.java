/*
 * Binds the fragment's list and its refresh layout from the inflated view after the base bindings,
 * and sets both fields back to null on unbind. A binding can be cleared once only; calling unbind
 * again throws IllegalStateException.
 */
package com.torririo.address.ui.message;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Binding fails at once if the layout lacks either id or holds a view of another type there.
    target.messageRecyclerview = Utils.findRequiredViewAsType(source, R.id.message_recyclerview, "field 'messageRecyclerview'", RecyclerView.class);
    target.messageRefreshlayout = Utils.findRequiredViewAsType(source, R.id.message_refreshlayout, "field 'messageRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRecyclerview = null;
    target.messageRefreshlayout = null;

    super.unbind();
  }
}
