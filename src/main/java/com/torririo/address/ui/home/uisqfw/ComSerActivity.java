/*
 * Shows a service menu with a title and three tappable areas. Only a tap on com_ser_ems opens
 * another screen, PostalExpressActivity. Taps on com_ser_jzfw and com_ser_content_ll fall through
 * to the default case.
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

public class ComSerActivity extends BaseActivity {
	@BindView(R.id.toolbar_title_view)
	TitleView toolbarTitleView;

	/**
	 * Returns empty options, and the data argument is not read.
	 */
	public static JumpOptions startJump(String data) {
		return new JumpOptions();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_com_ser;
	}

	/**
	 * No presenter is set up for this screen.
	 */
	@Override
	public void initPresenter() {
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		toolbarTitleView.setTitle(R.string.title_com_ser);
	}

	@OnClick({R.id.com_ser_ems, R.id.com_ser_jzfw, R.id.com_ser_content_ll})
	public void onViewClicked(View view) {
		if (antiShake.check(view.getId())) return;
		switch (view.getId()) {
			case R.id.com_ser_ems:
				startActivity(PostalExpressActivity.class);
				break;
			default:
				break;
		}
	}
}
