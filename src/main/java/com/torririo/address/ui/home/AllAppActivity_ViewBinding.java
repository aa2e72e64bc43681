/*
 * Binds AllAppActivity to its layout with ButterKnife: the constructor looks up the title view and
 * forty clickable views, stores each clickable view in a field and gives it a debouncing listener
 * that calls target.onViewClicked, and unbind reverses all of it. The views are required, so a
 * layout lacking any id fails at bind time rather than at click time. Construction happens once
 * per target, and unbind may run only once afterwards, since the cleared target is the guard
 * against a second call; BaseActivity_ViewBinding is bound first and unbound last.
 */
package com.torririo.address.ui.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

/**
 * Extends BaseActivity_ViewBinding, whose constructor and unbind run around this class's own work,
 * so this class covers only AllAppActivity's title view and click targets.
 */
public class AllAppActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Convenience form for binding an activity directly: it uses the window's decor view as the
     * root to search, so every id must exist somewhere under that decor view.
     */
    @UiThread
    public AllAppActivity_ViewBinding(AllAppActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllAppActivity_ViewBinding(AllAppActivity target, View source) {
        // The superclass binds first, so anything it sets up on the target exists before this
        // class's lookups run.
        super(target, source);
        // Kept so unbind can reach the activity, and doubles as the bound flag: unbind throws once
        // it has been set back to null.
        this.target = target;

        // Finds the view and casts it to TitleView; the description string only appears in the
        // exception message if the id is missing or the view has another type.
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        // Every click target uses findRequiredView without a cast because the listener needs only
        // a plain View; the "method 'onViewClicked'" text names the consumer in any missing-view
        // error.
        View cslh = Utils.findRequiredView(source, R.id.all_app_hk_cslh, "method 'onViewClicked'");
        // Saved in a field so unbind can detach this listener later; the local variable alone
        // would be lost after the constructor returns.
        allAppHkCslhView = cslh;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run, and the activity then applies its own antiShake check, so rapid
        // repeat taps are filtered at two levels.
        cslh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the constructor parameter target, not the field,
                // so it keeps calling the activity even after unbind nulls this.target; detaching
                // the listener in unbind is what actually stops it.
                target.onViewClicked(v);
            }
        });
        // The same lookup, store and listener steps repeat for each remaining id; all listeners
        // pass the clicked View itself, so onViewClicked tells the tiles apart by view.getId().
        View tklh = Utils.findRequiredView(source, R.id.all_app_hk_tklh, "method 'onViewClicked'");
        allAppHkTklhView = tklh;
        tklh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ghlh = Utils.findRequiredView(source, R.id.all_app_hk_ghlh, "method 'onViewClicked'");
        allAppHkGhlhView = ghlh;
        ghlh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View bylh = Utils.findRequiredView(source, R.id.all_app_hk_bylh, "method 'onViewClicked'");
        allAppHkBylhView = bylh;
        bylh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View pcszm = Utils.findRequiredView(source, R.id.all_app_hk_pcszm, "method 'onViewClicked'");
        allAppHkPcszmView = pcszm;
        pcszm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the nine all_app_sfz_ ids are bound; like the five all_app_hk_ ids above, they
        // have no case in onViewClicked and reach its default branch.
        View scsl = Utils.findRequiredView(source, R.id.all_app_sfz_scsl, "method 'onViewClicked'");
        allAppSfzScslView = scsl;
        scsl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View sfzTklh = Utils.findRequiredView(source, R.id.all_app_sfz_tklh, "method 'onViewClicked'");
        allAppSfzTklhView = sfzTklh;
        sfzTklh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View sfzGhlh = Utils.findRequiredView(source, R.id.all_app_sfz_ghlh, "method 'onViewClicked'");
        allAppSfzGhlhView = sfzGhlh;
        sfzGhlh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View shhl = Utils.findRequiredView(source, R.id.all_app_sfz_shhl, "method 'onViewClicked'");
        allAppSfzShhlView = shhl;
        shhl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View lssfz = Utils.findRequiredView(source, R.id.all_app_sfz_lssfz, "method 'onViewClicked'");
        allAppSfzLssfzView = lssfz;
        lssfz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View qmydhl = Utils.findRequiredView(source, R.id.all_app_sfz_qmydhl, "method 'onViewClicked'");
        allAppSfzQmydhlView = qmydhl;
        qmydhl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dsydbl = Utils.findRequiredView(source, R.id.all_app_sfz_dsydbl, "method 'onViewClicked'");
        allAppSfzDsydblView = dsydbl;
        dsydbl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View sfzgs = Utils.findRequiredView(source, R.id.all_app_sfz_sfzgs, "method 'onViewClicked'");
        allAppSfzSfzgsView = sfzgs;
        sfzgs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dszl = Utils.findRequiredView(source, R.id.all_app_sfz_dszl, "method 'onViewClicked'");
        allAppSfzDszlView = dszl;
        dszl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five all_app_jzz_ ids follow, also reaching only the default branch of onViewClicked
        // after the antiShake check.
        View sl = Utils.findRequiredView(source, R.id.all_app_jzz_sl, "method 'onViewClicked'");
        allAppJzzSlView = sl;
        sl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View jzzTklh = Utils.findRequiredView(source, R.id.all_app_jzz_tklh, "method 'onViewClicked'");
        allAppJzzTklhView = jzzTklh;
        jzzTklh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View jzzGhlh = Utils.findRequiredView(source, R.id.all_app_jzz_ghlh, "method 'onViewClicked'");
        allAppJzzGhlhView = jzzGhlh;
        jzzGhlh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dsbl = Utils.findRequiredView(source, R.id.all_app_jzz_dsbl, "method 'onViewClicked'");
        allAppJzzDsblView = dsbl;
        dsbl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View jdcx = Utils.findRequiredView(source, R.id.all_app_jzz_jdcx, "method 'onViewClicked'");
        allAppJzzJdcxView = jdcx;
        jdcx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The thirteen all_app_bmfw_ ids run from here to jjrx; their clicks likewise pass
        // antiShake and then fall to default.
        View cmcx = Utils.findRequiredView(source, R.id.all_app_bmfw_cmcx, "method 'onViewClicked'");
        allAppBmfwCmcxView = cmcx;
        cmcx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dlyc = Utils.findRequiredView(source, R.id.all_app_bmfw_dlyc, "method 'onViewClicked'");
        allAppBmfwDlycView = dlyc;
        dlyc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View swzl = Utils.findRequiredView(source, R.id.all_app_bmfw_swzl, "method 'onViewClicked'");
        allAppBmfwSwzlView = swzl;
        swzl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View xrxq = Utils.findRequiredView(source, R.id.all_app_bmfw_xrxq, "method 'onViewClicked'");
        allAppBmfwXrxqView = xrxq;
        xrxq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View lkxx = Utils.findRequiredView(source, R.id.all_app_bmfw_lkxx, "method 'onViewClicked'");
        allAppBmfwLkxxView = lkxx;
        lkxx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View gslkbb = Utils.findRequiredView(source, R.id.all_app_bmfw_gslkbb, "method 'onViewClicked'");
        allAppBmfwGslkbbView = gslkbb;
        gslkbb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ems = Utils.findRequiredView(source, R.id.all_app_bmfw_ems, "method 'onViewClicked'");
        allAppBmfwEmsView = ems;
        ems.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View baycx = Utils.findRequiredView(source, R.id.all_app_bmfw_baycx, "method 'onViewClicked'");
        allAppBmfwBaycxView = baycx;
        baycx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View yzcx = Utils.findRequiredView(source, R.id.all_app_bmfw_yzcx, "method 'onViewClicked'");
        allAppBmfwYzcxView = yzcx;
        yzcx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dszlcx = Utils.findRequiredView(source, R.id.all_app_bmfw_dszlcx, "method 'onViewClicked'");
        allAppBmfwDszlcxView = dszlcx;
        dszlcx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View yjbhcx = Utils.findRequiredView(source, R.id.all_app_bmfw_yjbhcx, "method 'onViewClicked'");
        allAppBmfwYjbhcxView = yjbhcx;
        yjbhcx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View zfrx = Utils.findRequiredView(source, R.id.all_app_bmfw_zfrx, "method 'onViewClicked'");
        allAppBmfwZfrxView = zfrx;
        zfrx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View jjrx = Utils.findRequiredView(source, R.id.all_app_bmfw_jjrx, "method 'onViewClicked'");
        allAppBmfwJjrxView = jjrx;
        jjrx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The seven all_app_shjf_ ids bound from here are the only ones with cases in
        // onViewClicked, each starting PSAddressActivity with its own code once checkLogin passes;
        // this first one passes "3".
        View mqf = Utils.findRequiredView(source, R.id.all_app_shjf_mqf, "method 'onViewClicked'");
        allAppShjfMqfView = mqf;
        mqf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click here reaches the case passing "2" to startAction_PY.
        View dianfei = Utils.findRequiredView(source, R.id.all_app_shjf_dianfei, "method 'onViewClicked'");
        allAppShjfDianfeiView = dianfei;
        dianfei.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click here reaches the case passing "1" to startAction_PY.
        View sf = Utils.findRequiredView(source, R.id.all_app_shjf_sf, "method 'onViewClicked'");
        allAppShjfSfView = sf;
        sf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click here reaches the case passing "4" to startAction_PY.
        View grf = Utils.findRequiredView(source, R.id.all_app_shjf_grf, "method 'onViewClicked'");
        allAppShjfGrfView = grf;
        grf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click here reaches the case passing "5" to startAction_PY.
        View wyf = Utils.findRequiredView(source, R.id.all_app_shjf_wyf, "method 'onViewClicked'");
        allAppShjfWyfView = wyf;
        wyf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click here reaches the case passing "6" to startAction_PY.
        View kdjf = Utils.findRequiredView(source, R.id.all_app_shjf_kdjf, "method 'onViewClicked'");
        allAppShjfKdjfView = kdjf;
        kdjf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A click here reaches the case passing "7" to startAction_PY.
        View yxdsf = Utils.findRequiredView(source, R.id.all_app_shjf_yxdsf, "method 'onViewClicked'");
        allAppShjfYxdsfView = yxdsf;
        yxdsf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The container with id all_app_content_ll is also bound to onViewClicked, so a tap on it
        // goes through antiShake and then the default branch.
        View content = Utils.findRequiredView(source, R.id.all_app_content_ll, "method 'onViewClicked'");
        allAppContentLlView = content;
        content.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must run on the same binding at most once; it releases the activity and every listener so
     * the views no longer call into the activity after it is gone.
     */
    @Override
    public void unbind() {
        // Read into a local first because the field is nulled next, yet the local is still needed
        // to clear toolbarTitleView.
        AllAppActivity target = this.target;
        // A null target means unbind already ran; throwing here stops a second call before it
        // would dereference the already nulled view fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so the flag is set even if a later step throws.
        this.target = null;

        // The activity's reference to the title view is dropped so the field no longer holds the
        // layout's view.
        target.toolbarTitleView = null;

        // Each click target has its listener removed before its field is nulled, in the same order
        // as binding; removing the listener is what breaks the link from view to activity, since
        // the listener holds the activity directly.
        allAppHkCslhView.setOnClickListener(null);
        allAppHkCslhView = null;
        allAppHkTklhView.setOnClickListener(null);
        allAppHkTklhView = null;
        allAppHkGhlhView.setOnClickListener(null);
        allAppHkGhlhView = null;
        allAppHkBylhView.setOnClickListener(null);
        allAppHkBylhView = null;
        allAppHkPcszmView.setOnClickListener(null);
        allAppHkPcszmView = null;
        // The all_app_sfz_ targets follow the all_app_hk_ ones here, matching the order in which
        // the constructor found them.
        allAppSfzScslView.setOnClickListener(null);
        allAppSfzScslView = null;
        allAppSfzTklhView.setOnClickListener(null);
        allAppSfzTklhView = null;
        allAppSfzGhlhView.setOnClickListener(null);
        allAppSfzGhlhView = null;
        allAppSfzShhlView.setOnClickListener(null);
        allAppSfzShhlView = null;
        allAppSfzLssfzView.setOnClickListener(null);
        allAppSfzLssfzView = null;
        allAppSfzQmydhlView.setOnClickListener(null);
        allAppSfzQmydhlView = null;
        allAppSfzDsydblView.setOnClickListener(null);
        allAppSfzDsydblView = null;
        allAppSfzSfzgsView.setOnClickListener(null);
        allAppSfzSfzgsView = null;
        allAppSfzDszlView.setOnClickListener(null);
        allAppSfzDszlView = null;
        allAppJzzSlView.setOnClickListener(null);
        allAppJzzSlView = null;
        allAppJzzTklhView.setOnClickListener(null);
        allAppJzzTklhView = null;
        allAppJzzGhlhView.setOnClickListener(null);
        allAppJzzGhlhView = null;
        allAppJzzDsblView.setOnClickListener(null);
        allAppJzzDsblView = null;
        allAppJzzJdcxView.setOnClickListener(null);
        allAppJzzJdcxView = null;
        // Listener removal continues through the all_app_bmfw_ group; every field set in the
        // constructor is visited here, so adding a click target means touching the constructor,
        // this method and the field list together.
        allAppBmfwCmcxView.setOnClickListener(null);
        allAppBmfwCmcxView = null;
        allAppBmfwDlycView.setOnClickListener(null);
        allAppBmfwDlycView = null;
        allAppBmfwSwzlView.setOnClickListener(null);
        allAppBmfwSwzlView = null;
        allAppBmfwXrxqView.setOnClickListener(null);
        allAppBmfwXrxqView = null;
        allAppBmfwLkxxView.setOnClickListener(null);
        allAppBmfwLkxxView = null;
        allAppBmfwGslkbbView.setOnClickListener(null);
        allAppBmfwGslkbbView = null;
        allAppBmfwEmsView.setOnClickListener(null);
        allAppBmfwEmsView = null;
        allAppBmfwBaycxView.setOnClickListener(null);
        allAppBmfwBaycxView = null;
        allAppBmfwYzcxView.setOnClickListener(null);
        allAppBmfwYzcxView = null;
        allAppBmfwDszlcxView.setOnClickListener(null);
        allAppBmfwDszlcxView = null;
        allAppBmfwYjbhcxView.setOnClickListener(null);
        allAppBmfwYjbhcxView = null;
        allAppBmfwZfrxView.setOnClickListener(null);
        allAppBmfwZfrxView = null;
        allAppBmfwJjrxView.setOnClickListener(null);
        allAppBmfwJjrxView = null;
        allAppShjfMqfView.setOnClickListener(null);
        allAppShjfMqfView = null;
        allAppShjfDianfeiView.setOnClickListener(null);
        allAppShjfDianfeiView = null;
        allAppShjfSfView.setOnClickListener(null);
        allAppShjfSfView = null;
        allAppShjfGrfView.setOnClickListener(null);
        allAppShjfGrfView = null;
        allAppShjfWyfView.setOnClickListener(null);
        allAppShjfWyfView = null;
        allAppShjfKdjfView.setOnClickListener(null);
        allAppShjfKdjfView = null;
        allAppShjfYxdsfView.setOnClickListener(null);
        allAppShjfYxdsfView = null;
        // The container is the last of the forty fields set in the constructor and the last
        // cleared.
        allAppContentLlView.setOnClickListener(null);
        allAppContentLlView = null;

        // The superclass unbinds last, mirroring the constructor where it bound first.
        super.unbind();
    }

    /**
     * Non-null from the constructor until unbind, which tests it to reject a second call.
     */
    private AllAppActivity target;

    /**
     * One field per click target, forty in all, each set once in the constructor and nulled in
     * unbind; they exist so unbind can reach the views again.
     */
    private View allAppHkCslhView;
    private View allAppHkTklhView;
    private View allAppHkGhlhView;
    private View allAppHkBylhView;
    private View allAppHkPcszmView;
    private View allAppSfzScslView;
    private View allAppSfzTklhView;
    private View allAppSfzGhlhView;
    private View allAppSfzShhlView;
    private View allAppSfzLssfzView;
    private View allAppSfzQmydhlView;
    private View allAppSfzDsydblView;
    private View allAppSfzSfzgsView;
    private View allAppSfzDszlView;
    private View allAppJzzSlView;
    private View allAppJzzTklhView;
    private View allAppJzzGhlhView;
    private View allAppJzzDsblView;
    private View allAppJzzJdcxView;
    private View allAppBmfwCmcxView;
    private View allAppBmfwDlycView;
    private View allAppBmfwSwzlView;
    private View allAppBmfwXrxqView;
    private View allAppBmfwLkxxView;
    private View allAppBmfwGslkbbView;
    private View allAppBmfwEmsView;
    private View allAppBmfwBaycxView;
    private View allAppBmfwYzcxView;
    private View allAppBmfwDszlcxView;
    private View allAppBmfwYjbhcxView;
    private View allAppBmfwZfrxView;
    private View allAppBmfwJjrxView;
    /**
     * Fields for the seven bill tiles, the only targets with cases in onViewClicked.
     */
    private View allAppShjfMqfView;
    private View allAppShjfDianfeiView;
    private View allAppShjfSfView;
    private View allAppShjfGrfView;
    private View allAppShjfWyfView;
    private View allAppShjfKdjfView;
    private View allAppShjfYxdsfView;
    private View allAppContentLlView;
}
