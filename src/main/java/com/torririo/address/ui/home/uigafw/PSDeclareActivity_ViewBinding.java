/*
 * Connects PSDeclareActivity's view fields and click handler to the activity_ps_declare layout.
 * The constructor looks up each id, casts it to the field's type and stores it on the activity. It
 * attaches one listener each to the relationship field, the complete button and the cancel button,
 * and all three forward to onViewClicked. unbind nulls every field and listener and may run only
 * once per binding.
 */
package com.torririo.address.ui.home.uigafw;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;

public class PSDeclareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private PSDeclareActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View viewCyrgygx;

  private View viewComplete;

  private View viewCancel;

  @UiThread
  public PSDeclareActivity_ViewBinding(PSDeclareActivity target) {
    // Searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSDeclareActivity_ViewBinding(final PSDeclareActivity target, View source) {
    // The base class binds its own views first; the fields below belong only to this screen.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at construction if the id is missing from the layout or the view has
    // another type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.psdeclareTitleTipsImg = Utils.findRequiredViewAsType(source, R.id.psdeclare_title_tips_img, "field 'psdeclareTitleTipsImg'", ImageView.class);
    target.psdeclareTitleTips = Utils.findRequiredViewAsType(source, R.id.psdeclare_title_tips, "field 'psdeclareTitleTips'", TextView.class);
    target.psdeclareAddress = Utils.findRequiredViewAsType(source, R.id.psdeclare_address, "field 'psdeclareAddress'", TextView.class);
    target.psdeclareFzsfhm = Utils.findRequiredViewAsType(source, R.id.psdeclare_fzsfhm, "field 'psdeclareFzsfhm'", ClearableEditText.class);
    target.psdeclareFzxm = Utils.findRequiredViewAsType(source, R.id.psdeclare_fzxm, "field 'psdeclareFzxm'", ClearableEditText.class);
    target.psdeclareFzlxdh = Utils.findRequiredViewAsType(source, R.id.psdeclare_fzlxdh, "field 'psdeclareFzlxdh'", ClearableEditText.class);
    target.psdeclareCzrsfhm = Utils.findRequiredViewAsType(source, R.id.psdeclare_czrsfhm, "field 'psdeclareCzrsfhm'", ClearableEditText.class);
    target.psdeclareCzrxm = Utils.findRequiredViewAsType(source, R.id.psdeclare_czrxm, "field 'psdeclareCzrxm'", ClearableEditText.class);
    target.psdeclareCzrlxdh = Utils.findRequiredViewAsType(source, R.id.psdeclare_czrlxdh, "field 'psdeclareCzrlxdh'", ClearableEditText.class);
    target.psdeclareCzfwsbLl = Utils.findRequiredViewAsType(source, R.id.psdeclare_czfwsb_ll, "field 'psdeclareCzfwsbLl'", LinearLayout.class);
    target.psdeclareZksfhm = Utils.findRequiredViewAsType(source, R.id.psdeclare_zksfhm, "field 'psdeclareZksfhm'", ClearableEditText.class);
    target.psdeclareZkxm = Utils.findRequiredViewAsType(source, R.id.psdeclare_zkxm, "field 'psdeclareZkxm'", ClearableEditText.class);
    target.psdeclareZklxdh = Utils.findRequiredViewAsType(source, R.id.psdeclare_zklxdh, "field 'psdeclareZklxdh'", ClearableEditText.class);
    target.psdeclareZzrksbLl = Utils.findRequiredViewAsType(source, R.id.psdeclare_zzrksb_ll, "field 'psdeclareZzrksbLl'", LinearLayout.class);
    target.psdeclareSlrsfhm = Utils.findRequiredViewAsType(source, R.id.psdeclare_slrsfhm, "field 'psdeclareSlrsfhm'", ClearableEditText.class);
    target.psdeclareSlrxm = Utils.findRequiredViewAsType(source, R.id.psdeclare_slrxm, "field 'psdeclareSlrxm'", ClearableEditText.class);
    target.psdeclareSlrlxdh = Utils.findRequiredViewAsType(source, R.id.psdeclare_slrlxdh, "field 'psdeclareSlrlxdh'", ClearableEditText.class);
    target.psdeclareJzzslLl = Utils.findRequiredViewAsType(source, R.id.psdeclare_jzzsl_ll, "field 'psdeclareJzzslLl'", LinearLayout.class);
    target.psdeclareCyrxm = Utils.findRequiredViewAsType(source, R.id.psdeclare_cyrxm, "field 'psdeclareCyrxm'", ClearableEditText.class);
    target.psdeclareCyrsfhm = Utils.findRequiredViewAsType(source, R.id.psdeclare_cyrsfhm, "field 'psdeclareCyrsfhm'", ClearableEditText.class);
    target.psdeclareCyrlxdh = Utils.findRequiredViewAsType(source, R.id.psdeclare_cyrlxdh, "field 'psdeclareCyrlxdh'", ClearableEditText.class);
    target.psdeclareCyrjzd = Utils.findRequiredViewAsType(source, R.id.psdeclare_cyrjzd, "field 'psdeclareCyrjzd'", ClearableEditText.class);
    // This view is both a field and a click target, so it is found untyped first and then cast,
    // keeping the plain view for the listener.
    view = Utils.findRequiredView(source, R.id.psdeclare_cyrgygx, "field 'psdeclareCyrgygx' and method 'onViewClicked'");
    target.psdeclareCyrgygx = Utils.castView(view, R.id.psdeclare_cyrgygx, "field 'psdeclareCyrgygx'", TextView.class);
    viewCyrgygx = view;
    // The debouncing listener filters rapid repeat clicks before the activity's own anti-shake
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.psdeclareCyrysbLl = Utils.findRequiredViewAsType(source, R.id.psdeclare_cyrysb_ll, "field 'psdeclareCyrysbLl'", LinearLayout.class);
    target.psdeclareSbrlxdh = Utils.findRequiredViewAsType(source, R.id.psdeclare_sbrlxdh, "field 'psdeclareSbrlxdh'", ClearableEditText.class);
    target.psdeclareSbrlxdhLl = Utils.findRequiredViewAsType(source, R.id.psdeclare_sbrlxdh_ll, "field 'psdeclareSbrlxdhLl'", LinearLayout.class);
    target.psdeclareBottomTips = Utils.findRequiredViewAsType(source, R.id.psdeclare_bottom_tips, "field 'psdeclareBottomTips'", TextView.class);
    // Complete and cancel have no fields; they are bound only to route clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.psdeclare_complete, "method 'onViewClicked'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.psdeclare_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PSDeclareActivity target = this.target;
    // A second unbind call throws here, so callers must unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding released views; any later use of them
    // after unbind fails.
    target.toolbarTitleView = null;
    target.psdeclareTitleTipsImg = null;
    target.psdeclareTitleTips = null;
    target.psdeclareAddress = null;
    target.psdeclareFzsfhm = null;
    target.psdeclareFzxm = null;
    target.psdeclareFzlxdh = null;
    target.psdeclareCzrsfhm = null;
    target.psdeclareCzrxm = null;
    target.psdeclareCzrlxdh = null;
    target.psdeclareCzfwsbLl = null;
    target.psdeclareZksfhm = null;
    target.psdeclareZkxm = null;
    target.psdeclareZklxdh = null;
    target.psdeclareZzrksbLl = null;
    target.psdeclareSlrsfhm = null;
    target.psdeclareSlrxm = null;
    target.psdeclareSlrlxdh = null;
    target.psdeclareJzzslLl = null;
    target.psdeclareCyrxm = null;
    target.psdeclareCyrsfhm = null;
    target.psdeclareCyrlxdh = null;
    target.psdeclareCyrjzd = null;
    target.psdeclareCyrgygx = null;
    target.psdeclareCyrysbLl = null;
    target.psdeclareSbrlxdh = null;
    target.psdeclareSbrlxdhLl = null;
    target.psdeclareBottomTips = null;

    // Removing the listeners drops the inner classes' references to the target activity.
    viewCyrgygx.setOnClickListener(null);
    viewCyrgygx = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    // The base class releases its own bindings last, after this screen's.
    super.unbind();
  }
}
