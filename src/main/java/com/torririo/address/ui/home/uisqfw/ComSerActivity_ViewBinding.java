/*
 * Binds ComSerActivity's title view and sends clicks on three views to its onViewClicked through
 * debouncing listeners, keeping each clicked view in a field. unbind reverses this. It refuses a
 * second call, clears the target and its title field, detaches and drops each listener view, then
 * releases the base bindings.
 */
package com.torririo.address.ui.home.uisqfw;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class ComSerActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ComSerActivity target;

	private View view2131296458;
	private View view2131296459;
	private View view2131296457;

	@UiThread
	public ComSerActivity_ViewBinding(ComSerActivity target) {
		// The decor view serves as the search root when no explicit source is given.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ComSerActivity_ViewBinding(final ComSerActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// Throws with the field name if the id is missing or the view is not a TitleView.
		target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
		view = Utils.findRequiredView(source, R.id.com_ser_ems, "method 'onViewClicked'");
		view2131296458 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// com_ser_jzfw is bound like the other two, although onViewClicked takes no action for it.
		view = Utils.findRequiredView(source, R.id.com_ser_jzfw, "method 'onViewClicked'");
		view2131296459 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.com_ser_content_ll, "method 'onViewClicked'");
		view2131296457 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		ComSerActivity target = this.target;
		// target doubles as the bound flag, so null means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.toolbarTitleView = null;

		view2131296458.setOnClickListener(null);
		view2131296458 = null;
		view2131296459.setOnClickListener(null);
		view2131296459 = null;
		view2131296457.setOnClickListener(null);
		view2131296457 = null;

		super.unbind();
	}
}
