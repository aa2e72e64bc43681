/*
 * Wires the personal tab's layout to PersonalFragment. The constructor copies five views into the
 * fragment's fields and attaches a click listener to fourteen menu rows, each forwarding the
 * clicked view to target.onViewClicked. It keeps its own references to those rows so unbind can
 * detach the listeners and drop every reference. The constructor needs the inflated layout as
 * source, and unbind may run only once per binding.
 */
package com.torririo.address.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseFragment_ViewBinding;
import com.veni.tools.widget.TitleView;

/**
 * Binds the personal tab's views and sends clicks on its menu rows to onViewClicked.
 */
public class PersonalFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private PersonalFragment target;

  /**
   * The rows are held here, not in the fragment, because only their listeners matter; without
   * these fields unbind could not remove the listeners.
   */
  private View personalSmrzView;
  private View personalZhbdView;
  private View personalMmglView;
  private View personalWdewmView;
  private View personalMenpaishenbaoView;
  private View personalXbtcView;
  private View personalYhyszcView;
  private View personalGywmView;
  private View personalBbgxView;
  private View personalBbjsView;
  private View personalGengduoView;
  private View personalExitView;
  private View personalAqglView;
  private View personalTcdlView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    // The base binding runs first, so its views are bound before this class touches the fragment.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type, and the description text goes into that message.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.personalUserhead = Utils.findRequiredViewAsType(source, R.id.personal_userhead, "field 'personalUserhead'", ImageView.class);
    target.personalName = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personalName'", TextView.class);
    target.personalPhone = Utils.findRequiredViewAsType(source, R.id.personal_phone, "field 'personalPhone'", TextView.class);
    // Looked up as a plain View because only a click listener is attached; the description names
    // onViewClicked for the error message.
    personalSmrzView = Utils.findRequiredView(source, R.id.personal_smrz, "method 'onViewClicked'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass, so a second tap on any of these rows in that window is
    // ignored.
    personalSmrzView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards the same callback with the clicked view, so onViewClicked has to tell
        // rows apart by view id.
        target.onViewClicked(p0);
      }
    });
    // target is final so each anonymous listener can capture it; that capture is why unbind
    // removes the listeners rather than just dropping the fields.
    personalZhbdView = Utils.findRequiredView(source, R.id.personal_zhbd, "method 'onViewClicked'");
    personalZhbdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalMmglView = Utils.findRequiredView(source, R.id.personal_mmgl, "method 'onViewClicked'");
    personalMmglView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalWdewmView = Utils.findRequiredView(source, R.id.personal_wdewm, "method 'onViewClicked'");
    personalWdewmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalMenpaishenbaoView = Utils.findRequiredView(source, R.id.personal_menpaishenbao, "method 'onViewClicked'");
    personalMenpaishenbaoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalXbtcView = Utils.findRequiredView(source, R.id.personal_xbtc, "method 'onViewClicked'");
    personalXbtcView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalYhyszcView = Utils.findRequiredView(source, R.id.personal_yhyszc, "method 'onViewClicked'");
    personalYhyszcView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalGywmView = Utils.findRequiredView(source, R.id.personal_gywm, "method 'onViewClicked'");
    personalGywmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalBbgxView = Utils.findRequiredView(source, R.id.personal_bbgx, "method 'onViewClicked'");
    personalBbgxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalBbjsView = Utils.findRequiredView(source, R.id.personal_bbjs, "method 'onViewClicked'");
    personalBbjsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalGengduoView = Utils.findRequiredView(source, R.id.personal_gengduo, "method 'onViewClicked'");
    personalGengduoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalExitView = Utils.findRequiredView(source, R.id.personal_exit, "method 'onViewClicked'");
    personalExitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalAqglView = Utils.findRequiredView(source, R.id.personal_aqgl, "method 'onViewClicked'");
    personalAqglView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    personalTcdlView = Utils.findRequiredView(source, R.id.personal_tcdl, "method 'onViewClicked'");
    personalTcdlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the fragment's fields can still be nulled
    // below.
    PersonalFragment target = this.target;
    // A second unbind finds target null and throws, rather than touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding on to views after unbind.
    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.personalUserhead = null;
    target.personalName = null;
    target.personalPhone = null;

    // Removing each listener breaks the link from the view to the captured fragment; nulling the
    // field then lets this binding release the view too.
    personalSmrzView.setOnClickListener(null);
    personalSmrzView = null;
    personalZhbdView.setOnClickListener(null);
    personalZhbdView = null;
    personalMmglView.setOnClickListener(null);
    personalMmglView = null;
    personalWdewmView.setOnClickListener(null);
    personalWdewmView = null;
    personalMenpaishenbaoView.setOnClickListener(null);
    personalMenpaishenbaoView = null;
    personalXbtcView.setOnClickListener(null);
    personalXbtcView = null;
    personalYhyszcView.setOnClickListener(null);
    personalYhyszcView = null;
    personalGywmView.setOnClickListener(null);
    personalGywmView = null;
    personalBbgxView.setOnClickListener(null);
    personalBbgxView = null;
    personalBbjsView.setOnClickListener(null);
    personalBbjsView = null;
    personalGengduoView.setOnClickListener(null);
    personalGengduoView = null;
    personalExitView.setOnClickListener(null);
    personalExitView = null;
    personalAqglView.setOnClickListener(null);
    personalAqglView = null;
    personalTcdlView.setOnClickListener(null);
    personalTcdlView = null;

    // The base class is cleared last, after this class has released what it set.
    super.unbind();
  }
}
