/*
 * Shows a government-services screen with a title bar, a four-column grid of service entries built
 * in initView, and six fixed buttons. Each button opens WebViewActivity on a set page with a set
 * title. initView must call creatAdapter before it hands the list to replaceData, because the
 * adapter field is only assigned there. Grid taps go through the adapter's per-item listener,
 * which checks login for flagged items and then picks an activity, a web page or a toast. The
 * fixed buttons go through onViewClicked.
 */
package com.torririo.address.ui.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.fixedui.web.WebViewActivity;
import com.torririo.address.ui.home.entity.AppActionBean;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务服务
 */
public class GovernmentActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.government_recycler_view)
    RecyclerView governmentRecyclerView;

    /**
     * Created in creatAdapter and null until then, so nothing earlier in initView may touch it.
     */
    private BaseQuickAdapter<AppActionBean, BaseViewHolder> actionAdapter;
    /**
     * Built fresh in initView and passed to replaceData, which swaps the adapter's contents for
     * these entries.
     */
    private List<AppActionBean> actionBeanList;

    public static JumpOptions startJump(String certificateNo) {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_government;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_government);
        creatAdapter();
        // Eight entries in four columns give two full rows: five with an icon and a label, then
        // three built with the no-argument constructor that take the rest of the second row.
        actionBeanList = new ArrayList<>();
        actionBeanList.add(new AppActionBean(R.mipmap.ic_qjly, "全境旅游"));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_hbjb, "环保举报"));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_zwfw, "政务服务"));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_tpbhc, "套骗保核查"));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_ybcx, "医保查询"));
        actionBeanList.add(new AppActionBean());
        actionBeanList.add(new AppActionBean());
        actionBeanList.add(new AppActionBean());
        actionAdapter.replaceData(actionBeanList);
    }

    @OnClick({R.id.government_ybj, R.id.government_rsj, R.id.government_sbj, R.id.government_mzj, R.id.government_zjj
            , R.id.government_swj})
    public void onViewClicked(View view) {
        // A tap is dropped before any screen opens when antiShake.check returns true for this
        // view's id.
        if (antiShake.check(view.getId())) return;
        // Each case passes a fixed page and a fixed toolbar title to
        // WebViewActivity.startJumpNoObtain and opens WebViewActivity with the result.
        switch (view.getId()) {
            case R.id.government_ybj:
                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain("http://www.jlyb.gov.cn/ybz/index" +
                        ".jhtml", "延边州医保局"));
                break;
            case R.id.government_rsj:
                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain("http://hrss.yanbian.gov.cn/", "延边州人社局"));
                break;
            case R.id.government_sbj:
                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain("http://wmwyjs0048.ybyulong.com/", "延边州社保局"));
                break;
            case R.id.government_mzj:
                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain("http://wmwyjs0973.ybyulong.com/", "延边州民政局"));
                break;
            case R.id.government_zjj:
                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain("http://jsj.yanbian.gov.cn/", "延边州住建局"));
                break;
            case R.id.government_swj:
                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain("http://www.jl-n-tax.gov.cn/col/col846/index.html",
                        "延边州税务局"));
                break;
        }
    }

    private void creatAdapter() {
        // Binds each entry into the activity_police_service_item layout: its label, its icon, and
        // a click listener on the item's container view.
        actionAdapter = new BaseQuickAdapter<AppActionBean, BaseViewHolder>(R.layout
                .activity_police_service_item) {
            @Override
            protected void convert(BaseViewHolder helper, final AppActionBean item) {
                helper.setText(R.id.police_service_item_tv, item.getName());
                helper.setImageResource(R.id.police_service_item_iv, item.getImageRes());
                // 点击
                helper.setOnClickListener(R.id.police_service_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Items flagged with isCheck need a login first. If checkLogin returns
                        // false, the tap stops before any navigation.
                        if (item.isCheck() && !checkLogin(context)) return;
                        // After the login gate, the target is chosen in order: an activity class
                        // (with its JumpOptions when present), else a non-empty url shown in
                        // WebViewActivity under the item's name, else a toast, but only if the
                        // name is non-empty. An entry with none of these gives no feedback.
                        if (item.getActionClass() != null) {
                            if (item.getJumpOptions() != null) {
                                startActivity(item.getActionClass(), item.getJumpOptions());
                            } else {
                                startActivity(item.getActionClass());
                            }
                        } else {
                            if (DataUtils.unNullString(item.getUrl())) {
                                startActivity(WebViewActivity.class, WebViewActivity
                                        .startJumpNoObtain(item.getUrl(), item.getName()));
                            } else {
                                if (DataUtils.unNullString(item.getName()))
                                    ToastTool.normal(R.string.no_action_tip);
                            }
                        }
                    }
                });
            }
        };
        // Turns on the adapter's item entry animation before the adapter is attached to the grid.
        actionAdapter.openLoadAnimation();
        // Four columns laid out top to bottom.
        governmentRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager
                .VERTICAL));
        governmentRecyclerView.setAdapter(actionAdapter);
    }

}
