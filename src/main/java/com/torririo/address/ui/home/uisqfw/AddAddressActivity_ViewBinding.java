/*
 * Connects AddAddressActivity's views and click handling to its layout and undoes that on unbind.
 * The constructor looks up each annotated field by resource id and fails with a message naming the
 * field if a view is missing or of the wrong type. It then attaches debouncing listeners to three
 * views, all of which call onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners, null every reference and then call the base unbind.
 */
package com.torririo.address.ui.home.uisqfw;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Held until unbind, after which null marks the bindings as cleared.
	 */
	private AddAddressActivity target;

	private View view2131297121;
	private View view2131296328;
	private View view2131296323;

	@UiThread
	public AddAddressActivity_ViewBinding(AddAddressActivity target) {
		// With no explicit source, the window's decor view is searched, so the layout has to be in
		// place before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
		// Base bindings are set up before this class's own fields.
		super(target, source);

		this.target = target;

		View view;
		target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
		target.addAddressEdtName = Utils.findRequiredViewAsType(source, R.id.add_address_edt_name, "field 'addAddressEdtName'", EditText.class);
		target.addAddressEdtPhone = Utils.findRequiredViewAsType(source, R.id.add_address_edt_phone, "field 'addAddressEdtPhone'", EditText.class);
		target.addAddressEdtPostcode = Utils.findRequiredViewAsType(source, R.id.add_address_edt_postcode, "field 'addAddressEdtPostcode'", EditText.class);
		target.addAddressCity = Utils.findRequiredViewAsType(source, R.id.add_address_city, "field 'addAddressCity'", TextView.class);
		target.addAddressEdtAddress = Utils.findRequiredViewAsType(source, R.id.add_address_edt_address, "field 'addAddressEdtAddress'", EditText.class);
		// select_loca, add_address_save and add_address_content_ll all route to the same
		// onViewClicked, which tells them apart by view id.
		view = Utils.findRequiredView(source, R.id.select_loca, "method 'onViewClicked'");
		view2131297121 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.add_address_save, "method 'onViewClicked'");
		view2131296328 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.add_address_content_ll, "method 'onViewClicked'");
		view2131296323 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		AddAddressActivity target = this.target;
		// A second unbind throws here because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Cleared before the views are released, so any later unbind call fails fast.
		this.target = null;

		target.toolbarTitleView = null;
		target.addAddressEdtName = null;
		target.addAddressEdtPhone = null;
		target.addAddressEdtPostcode = null;
		target.addAddressCity = null;
		target.addAddressEdtAddress = null;

		view2131297121.setOnClickListener(null);
		view2131297121 = null;
		view2131296328.setOnClickListener(null);
		view2131296328 = null;
		view2131296323.setOnClickListener(null);
		view2131296323 = null;

		// Base bindings are released last, the reverse of the constructor's order.
		super.unbind();
	}
}
