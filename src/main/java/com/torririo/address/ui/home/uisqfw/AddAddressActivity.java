/*
 * Lets the user fill in a postal contact (name, phone, postcode, region and street address), then
 * creates it, edits an existing entry or returns the fields to the caller. startJump packs a mode
 * string and the entry as JSON, and initView reads them back to prefill the form. The region comes
 * either from a local province/city/county wheel or, in the "postems" mode, from
 * FollowAddressActivity through onActivityResult. Both paths store values in fields that
 * onViewClicked later sends to PAddAddressImpl, and the presenter's success callbacks close the
 * screen.
 */
package com.torririo.address.ui.home.uisqfw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.AddressPickTask;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.home.uisqfw.contract.CAddAddress;
import com.torririo.address.ui.home.uisqfw.entity.PostalAddressEntity;
import com.torririo.address.ui.home.uisqfw.presenter.PAddAddressImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class AddAddressActivity extends BaseActivity<PAddAddressImpl> implements CAddAddress.IView {
	@BindView(R.id.toolbar_title_view)
	TitleView toolbarTitleView;
	//<editor-fold desc="UI">
	@BindView(R.id.add_address_edt_name)
	EditText addAddressEdtName;
	@BindView(R.id.add_address_edt_phone)
	EditText addAddressEdtPhone;
	@BindView(R.id.add_address_edt_postcode)
	EditText addAddressEdtPostcode;
	@BindView(R.id.add_address_city)
	TextView addAddressCity;
	@BindView(R.id.add_address_edt_address)
	EditText addAddressEdtAddress;
	//</editor-fold>
	private String id;
	/**
	 * Mode string from the intent. Null or empty means a plain add, and the value "postems"
	 * switches region selection to FollowAddressActivity.
	 */
	private String dataType;
	private String provName, cityName, countyName;
	private String provCode, cityCode, countyCode;
	/**
	 * Filled only from the FollowAddressActivity result and passed back unchanged in the result
	 * intent, so they stay null when the wheel is used.
	 */
	private String dqm, ldphxlh;

	/**
	 * Stores the mode under "data_type" and the entry as JSON under "data", the two keys initView
	 * reads back.
	 */
	public static JumpOptions startJump(PostalAddressEntity.Item item, String dataType) {
		return new JumpOptions()
				.setBundle("data_type", dataType)
				.setBundle("data", JsonUtils.toJson(item));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_address;
	}

	@Override
	public void initPresenter() {
		mPresenter.setVM(this);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		toolbarTitleView.setTitle(R.string.title_add_address);
		dataType = getIntentString("data_type");
		// Without a mode the default add title stays and the form starts empty.
		if (DataUtils.unNullString(dataType)) {
			PostalAddressEntity.Item item = JsonUtils.parseObject(getIntentString("data"), PostalAddressEntity.Item.class);
			// A parsed item means editing. Its id, region names and codes are copied into fields,
			// so a save that never reopens the picker still sends them.
			if (item != null) {
				toolbarTitleView.setTitle("修改地址");
				id = item.getId();
				//地址
				provName = item.getProv();
				cityName = item.getCity();
				countyName = item.getCounty();
				provCode = item.getProvCode();
				cityCode = item.getCityCode();
				countyCode = item.getCountyCode();

				addAddressEdtName.setText(item.getName());
				addAddressEdtPhone.setText(item.getPhone());
				addAddressEdtPostcode.setText(item.getPostCode());
				// The three names are joined with no separator, the same way the wheel writes
				// them. For example, province A, city B and county C show as "ABC".
				String address = item.getProv() + item.getCity() + item.getCounty();
				addAddressCity.setText(address);
				addAddressEdtAddress.setText(item.getAddress());
			} else {
				toolbarTitleView.setTitle("寄件人");
			}
		}
	}

	@OnClick({R.id.select_loca, R.id.add_address_save, R.id.add_address_content_ll})
	public void onViewClicked(View view) {
		// The keyboard is hidden before the antiShake check, so even a rejected repeat tap
		// dismisses it. A tap on add_address_content_ll does nothing else.
		KeyboardUtils.hideSoftKeyboard(view);
		if (antiShake.check(view.getId())) return;
		switch (view.getId()) {
			case R.id.add_address_save://保存
				String name = addAddressEdtName.getText().toString();
				String phone = addAddressEdtPhone.getText().toString();
				String postCode = addAddressEdtPostcode.getText().toString();
				String city = addAddressCity.getText().toString();
				String address = addAddressEdtAddress.getText().toString();
				// Fields are checked in form order, and only the first empty one is reported. The
				// region check reads the displayed text, not the stored codes.
				if (DataUtils.isNullString(name)) {
					ToastTool.normal("请输入用户名");
					return;
				}
				if (DataUtils.isNullString(phone)) {
					ToastTool.normal("请输入电话或者手机号");
					return;
				}
				if (DataUtils.isNullString(postCode)) {
					ToastTool.normal("请输入邮编");
					return;
				}
				if (DataUtils.isNullString(city)) {
					ToastTool.normal("请选择城市");
					return;
				}
				if (DataUtils.isNullString(address)) {
					ToastTool.normal("请输入详细地址");
					return;
				}
				// Without data_type the entry is added. With it, an entry's id means editing it;
				// without one the fields go back as a result.
				if (DataUtils.isNullString(dataType)) {
					mPresenter.addAddress(name, postCode, phone, provName, provCode, cityName, cityCode, countyName, countyCode, address);
				} else {
					if (!DataUtils.isNullString(id)) {
						mPresenter.editAddress(id, name, postCode, phone, provName, provCode, cityName, cityCode, countyName, countyCode, address);
					} else {
						Intent intent = new Intent();
						intent.putExtra("name", name);
						intent.putExtra("dqm", dqm);
						intent.putExtra("ldphxlh", ldphxlh);
						intent.putExtra("phone", phone);
						intent.putExtra("postcode", postCode);
						intent.putExtra("address", address);
						setResult(Activity.RESULT_OK, intent);
						finish();
					}
				}
				break;
			case R.id.select_loca://选择城市
				// Any mode other than "postems", including no mode at all, uses the local wheel.
				if (!"postems".equals(dataType)) {
					wheel();
				} else {
					Intent intent = new Intent(context, FollowAddressActivity.class);
					// The pick comes back in onActivityResult under request code
					// AppConstant.SELECT_ADDRESS.
					startActivityForResult(intent, AppConstant.SELECT_ADDRESS);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void return_Data(HttpRespose entity) {
		// Called when an add succeeds. The response body is not read and the screen simply closes.
		finish();
	}

	@Override
	public void return_EditData(HttpRespose entity) {
		// Called when an edit succeeds, with the same handling as an add: the response is ignored
		// and the screen closes.
		finish();
	}

	@Override
	public void onErrorSuccess(String code, String msg, boolean success, boolean isShowSuccess) {
		// Failures always toast. Otherwise a toast shows only when success display is
		// asked for and a message exists.
		if (!success) {
			ToastTool.error(msg);
		} else if (isShowSuccess && !DataUtils.isNullString(msg)) {
			ToastTool.success(msg);
		}
	}

	@SuppressWarnings("unchecked")
	private void wheel() {
		AddressPickTask task = new AddressPickTask(context);

		task.setCallback(new AddressPickTask.Callback() {
			@Override
			public void onAddressInitFailed() {
				ToastTool.error("数据初始化失败");
			}

			@Override
			public void onAddressPicked(Province province, City city, County county) {
				String provincecityarea = province.getAreaName() + city.getAreaName();
				provName = province.getAreaName();
				provCode = province.getAreaId();
				cityName = city.getAreaName();
				cityCode = city.getAreaId();
				// With no county, countyName and countyCode keep whatever they held before, and
				// the label shows only province plus city.
				if (county != null) {
					countyName = county.getAreaName();
					countyCode = county.getAreaId();
					provincecityarea = province.getAreaName() + city.getAreaName() + county.getAreaName();
				}
				addAddressCity.setText(provincecityarea);
			}
		});

		// Null names become empty strings before they are handed to the task, so it always gets
		// three non-null arguments.
		if (DataUtils.isNullString(provName)) provName = "";
		if (DataUtils.isNullString(cityName)) cityName = "";
		if (DataUtils.isNullString(countyName)) countyName = "";

		task.execute(provName, cityName, countyName);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK || data != null) {
			// The extras ssxq and mlph replace the region text and the street address. dqm and
			// ldphxlh are kept for the result intent built on save.
			if (requestCode == AppConstant.SELECT_ADDRESS) {
				dqm = data.getStringExtra("dqm");
				ldphxlh = data.getStringExtra("ldphxlh");
				addAddressEdtAddress.setText(data.getStringExtra("mlph"));
				addAddressCity.setText(data.getStringExtra("ssxq"));
			}
		}
	}
}
