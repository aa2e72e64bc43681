/*
 * Assigns MyQRCodeActivity's title bar and two image fields from the layout. Because none of the
 * views has a click handler, unbind only nulls the fields before handing off to the base class.
 */
package com.torririo.address.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class MyQRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyQRCodeActivity target;

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or is not the expected type, naming the field in
    // the error.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.myQrcodeCodeiv = Utils.findRequiredViewAsType(source, R.id.my_qrcode_codeiv, "field 'myQrcodeCodeiv'", ImageView.class);
    target.myQrcodeHeadiv = Utils.findRequiredViewAsType(source, R.id.my_qrcode_headiv, "field 'myQrcodeHeadiv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQRCodeActivity target = this.target;
    // Guards against a second unbind, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.myQrcodeCodeiv = null;
    target.myQrcodeHeadiv = null;

    super.unbind();
  }
}
