/*
 * Shows the police-service menu as a four-column grid of tiles, built from a fixed list of
 * AppActionBean entries, and routes each tap by what its bean carries. initView sets the title,
 * builds the adapter through creatAdapter, then fills the list and hands it to the adapter with
 * replaceData. On a tap, the item's check flag decides whether checkLogin runs first. After that,
 * an action class launches that activity, a URL opens WebViewActivity, and an item with a usable
 * name but neither of those shows a tip toast.
 */
package com.torririo.address.ui.home.uigafw;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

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
 * 公安服务
 */
public class PoliceServiceActivity extends BaseActivity {

    /**
     * Returns a new, empty JumpOptions for starting this screen.
     */
    public static JumpOptions startJump(String titleName) {
        return new JumpOptions();
    }

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.police_service_recycler_view)
    RecyclerView policeServiceRecyclerView;
    private BaseQuickAdapter<AppActionBean, BaseViewHolder> actionAdapter;
    private List<AppActionBean> actionBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_police_service;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_police_service);
        // Must come before replaceData at the end of this method, because it is what assigns
        // actionAdapter.
        creatAdapter();
        actionBeanList = new ArrayList<>();
        // The four declaration tiles all open PSAddressActivity with options from startAction_PS
        // built from the tile's own title, and all pass true as the last constructor argument.
        actionBeanList.add(new AppActionBean(R.mipmap.ic_shenbao, PSAddressActivity.class, PSAddressActivity.startAction_PS("出租房屋申报"), "出租房屋申报", true));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_rksb, PSAddressActivity.class, PSAddressActivity.startAction_PS("暂住人口申报"), "暂住人口申报", true));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_jzsl, PSAddressActivity.class, PSAddressActivity.startAction_PS("居住证申领"), "居住证申领", true));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_user_icon2, PSAddressActivity.class, PSAddressActivity.startAction_PS("从业人员申报"), "从业人员申报", true));
        // This tile gives a URL but no activity class, so a tap opens the address in
        // WebViewActivity with the tile name as the second argument.
        actionBeanList.add(new AppActionBean(R.mipmap.ic_ywtsb,"一网通办","http://gafw.jl.gov.cn/MainPages/Home",true));
        // If this constructor sets neither a class nor a URL, a tap on this named tile falls
        // through to the no_action_tip toast.
        actionBeanList.add(new AppActionBean(R.mipmap.ic_sqmj,"一村一警"));
        // Two argument-less beans bring the list to eight entries, which fills two full rows of
        // the four-column grid.
        actionBeanList.add(new AppActionBean());
        actionBeanList.add(new AppActionBean());
        actionAdapter.replaceData(actionBeanList);
    }

    private void creatAdapter() {
        actionAdapter = new BaseQuickAdapter<AppActionBean, BaseViewHolder>(R.layout.activity_police_service_item) {
            @Override
            protected void convert(BaseViewHolder helper, AppActionBean item) {
                helper.setText(R.id.police_service_item_tv, item.getName());
                helper.setImageResource(R.id.police_service_item_iv, item.getImageRes());

                helper.setOnClickListener(R.id.police_service_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Login is checked only for items flagged through isCheck(). When
                        // checkLogin fails, the tap is dropped.
                        if (item.isCheck()) {
                            if (!checkLogin(context)) {
                                return;
                            }
                        }
                        // The order of checks sets priority: an activity class wins over a URL,
                        // and a URL wins over the toast.
                        if (item.getActionClass() != null) {
                            // For the declaration tiles these options come from startAction_PS, so
                            // the target screen receives the options built from the tile's title.
                            if (item.getJumpOptions() != null) {
                                startActivity(item.getActionClass(), item.getJumpOptions());
                            } else {
                                startActivity(item.getActionClass());
                            }
                        } else {
                            if (DataUtils.unNullString(item.getUrl())) {
                                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain(item.getUrl(), item.getName()));
                            } else {
                                // When DataUtils.unNullString rejects the name as well, the tap
                                // ends here with no feedback.
                                if (DataUtils.unNullString(item.getName())) {
                                    ToastTool.normal(R.string.no_action_tip);
                                }
                            }
                        }
                    }
                });
            }
        };
        actionAdapter.openLoadAnimation();
        // Four columns, laid out vertically, so the eight beans form two rows of four.
        policeServiceRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        policeServiceRecyclerView.setAdapter(actionAdapter);
    }
}
