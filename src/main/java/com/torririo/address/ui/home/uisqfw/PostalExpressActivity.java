/*
 * Acts as a small menu screen: onViewClicked sends each of three buttons to PostalOrderActivity,
 * PostalAddressActivity or PostEmsActivity, after an antiShake check drops repeated taps. The
 * content view is bound too, but no case in the switch matches it.
 */
package com.torririo.address.ui.home.uisqfw;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

public class PostalExpressActivity extends BaseActivity {

  /**
   * 公共调用方法  启动外帮页面
   */
  public static JumpOptions startJump(String ee) {
    return new JumpOptions();
  }

  @OnClick({R.id.postal_express_wyjj, R.id.postal_express_wdkd, R.id.postal_express_wddz,
      R.id.postal_express_content_ll})
  public void onViewClicked(View view) {
    // The check runs before the switch, so a rapid second tap on any bound view is ignored.
    if (antiShake.check(view.getId())) {
      return;
    }
    // Each case only starts the next screen and leaves this one open, so back returns to the menu.
    switch (view.getId()) {
      case R.id.postal_express_wdkd:
        startActivity(PostalOrderActivity.class);
        break;
      case R.id.postal_express_wddz:
        startActivity(PostalAddressActivity.class);
        break;
      case R.id.postal_express_wyjj:
        startActivity(PostEmsActivity.class);
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_postal_express;
  }

  @Override
  public void initPresenter() {

  }

  /**
   * 视图加载
   */
  @Override
  public void initView(Bundle savedInstanceState) {
    bindTitleView();

  }

  private void bindTitleView() {
    toolbarTitleView.setTitle(R.string.title_postal_express);
  }

  @BindView(R.id.toolbar_title_view)
  TitleView toolbarTitleView;

}
