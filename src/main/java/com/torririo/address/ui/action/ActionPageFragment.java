/*
 * Shows a paged list of promotions around the current location within a chosen radius. initView
 * sets up the title bar with a radius menu, the pull-to-refresh layout and the list adapter, then
 * loads page 1. Each load reads the location and saved radius and asks the presenter for a page.
 * The presenter answers through return_PromotionList and onErrorSuccess. Pull-down resets
 * pageNumber to 1, pull-up increments it, and a failed load-more steps it back.
 */
package com.torririo.address.ui.action;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseFragment;
import com.torririo.address.fixedui.web.WebViewActivity;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.action.contract.CActionPage;
import com.torririo.address.ui.action.entity.PromotionBean;
import com.torririo.address.ui.action.presenter.PActionPageImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.torririo.address.widget.PopMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ImageUtils;
import com.veni.tools.util.SPUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.verticalview.SimpleViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * @Description: 优惠&活动 页面
 */
public class ActionPageFragment extends BaseFragment<PActionPageImpl> implements CActionPage.IView {
    /**
     * Filled by ActionPageFragment_ViewBinding; these fields are null before binding and after
     * unbind.
     */
    @BindView(R.id.toolbar_title_view)
    TitleView              toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView               toolbarLine;
    @BindView(R.id.action_page_fgmt_recycler_view)
    RecyclerView           actionPageFgmtRecyclerView;
    @BindView(R.id.action_page_fgmt_smart_refresh_layout)
    SmartRefreshLayout     actionPageFgmtSmartRefreshLayout;

    /**
     * Created in bindAdapter and fed only through replaceData with the sorted, accumulated list.
     */
    private BaseQuickAdapter<PromotionBean.ItemBean, BaseViewHolder> actionPageFgmtAdapter; // 优惠活动列表单条Item的适配器
    private List<PromotionBean.ItemBean> promotionList;// 优惠活动列表数据
    /**
     * Starts at 1. A page-1 answer replaces the list, while higher pages append to it.
     */
    private int                          pageNumber = 1;// 优惠活动分页页数
    /**
     * The coordinates and radius are kept as strings and refreshed by creatrequestData before
     * every request.
     */
    private String                       centerX; // 中心点经度
    private String                       centerY;// 中心点纬度
    private String                       radius;  // 半径

    public static ActionPageFragment newInstance() {
        return new ActionPageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_action_page;
    }

    @Override
    public void initPresenter() {
        // Links the presenter back to this view so that its answers arrive in return_PromotionList
        // and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();      //titleview初始化 半径弹窗
        bindSmartRefreshLayout(); //刷新头部 刷新状态
        bindAdapter();        //适配器初始化
        // Runs last because the first load writes the title text and later fills the adapter, so
        // both must already be set up.
        viewOnRefresh();
    }

    /**
     * 每次下拉  上拉请求处理
     */
    private void creatrequestData() {
        //中心点赋值 当前定位
        centerX = LocationTools.get().getLongitude() + "";
        // Concatenation turns each coordinate into text, e.g. 116.4 becomes "116.4".
        centerY = LocationTools.get().getLatitude() + "";
        // Falls back to "100" both when the key is missing and when it holds an empty string.
        radius = (String) SPUtils.get(context, AppConstant.RAIDUS, "100");
        if (DataUtils.isNullString(radius)) {
            radius = "100";
        }
        // E.g. radius "500" shows as 附近500米 in the title's right text.
        toolbarTitleView.setRightText("附近" + radius + "米");
    }

    //活动列表适配器
    private void bindAdapter() {
        // Each row shows the title, praise count, browse count and a circle-cropped thumbnail,
        // with the head icon used if loading fails. Tapping a row opens the item URL in
        // WebViewActivity.
        actionPageFgmtAdapter = new BaseQuickAdapter<PromotionBean.ItemBean, BaseViewHolder>(R.layout.fragment_action_page_item) {
            @Override
            protected void convert(BaseViewHolder helper, final PromotionBean.ItemBean item) {
                helper.setText(R.id.action_page_fgmt_item_title, item.getTitle());
                helper.setText(R.id.action_page_fgmt_item_praise, item.getPraise());
                helper.setText(R.id.action_page_fgmt_item_browse, item.getBrowse());
                ImageView imageView = helper.getView(R.id.action_page_fgmt_item_img);
                Glide.with(ActionPageFragment.this.context)//配置上下文
                        .load(item.getThumbnail())      //设置图片路径
                        .apply(new RequestOptions().circleCrop().error(R.mipmap.ic_user_head))
                        .into(imageView);
                helper.setOnClickListener(R.id.action_page_fgmt_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain(item.getUrl(), item.getTitle()));
                    }
                });
            }
        };
        // Shown in place of rows while the adapter data is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_promotion_empty, null, false);
        actionPageFgmtAdapter.setEmptyView(emptyView);
        //启动列表动画  RecyclerView item 初始时的进入动画
        actionPageFgmtAdapter.openLoadAnimation();
        //RecyclerView 默认垂直显示
        actionPageFgmtRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        actionPageFgmtRecyclerView.setAdapter(actionPageFgmtAdapter);
    }

    //下拉刷新
    private void bindSmartRefreshLayout() {
        actionPageFgmtSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page; if the request fails, onErrorSuccess decrements the page
                // again.
                pageNumber++;
                viewOnRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down always goes back to page 1, so the answer replaces the whole list.
                pageNumber = 1;
                viewOnRefresh();
            }
        });
        actionPageFgmtSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        // Enabled up front; return_PromotionList turns it off once every row counted by the server
        // is loaded.
        actionPageFgmtSmartRefreshLayout.setEnableLoadMore(true);                          // 开启加载更多
        actionPageFgmtSmartRefreshLayout.setEnableRefresh(true);                           // 开启下拉刷新
    }

    /**
     * Refreshes the location and radius first, so every request, whether for page 1 or a later
     * page, uses the current values.
     */
    private void viewOnRefresh() {
        creatrequestData();
        mPresenter.findActivityList(pageNumber, radius, centerX, centerY);
    }

    /**
     * 初始化标题栏
     */
    private void bindTitleView() {
        toolbarTitleView.setTitle("优惠&活动");//设置toolbar名称
        toolbarLine.setVisibility(View.VISIBLE);
        //设置titleview
        toolbarTitleView.setRightTextVisibility(true);
        toolbarTitleView.setRightIconVisibility(true);
        toolbarTitleView.setRightIcon(R.mipmap.ic_triangle_down);
        toolbarTitleView.setRightOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                popupOverflowMenu(v);
            }
        });
    }

    /**
     * 点击menu弹出的下拉框
     * @param v
     */
    public void popupOverflowMenu(View v) {
        // Drops the menu below the title bar by its height plus 6 dp and shifts it 6 dp sideways
        // from the anchor view.
        int offsety = toolbarTitleView.getHeight() + ImageUtils.dipToPx(context, 6);                                 //component的高度 + offset
        int offsetx = ImageUtils.dipToPx(context, 6);
        final PopMenu popMenu = new PopMenu(context, R.layout.fragment_promotion_menu);
        popMenu.setOffset_x(offsetx);
        popMenu.setOffset_y(offsety);
        popMenu.setOffsetview(v);
        // Each of the six items saves its radius and closes the menu; their values match the six
        // choices from 100 to 10000 meters.
        popMenu.setMViewHolder(new PopMenu.ViewHolder() {
            @Override
            public void onHolder(final SimpleViewHolder svhMenu) {
                svhMenu.setOnClickListener(R.id.promotion_menu_100, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        saveRadius("100");
                        popMenu.dismiss();
                    }
                });
                svhMenu.setOnClickListener(R.id.promotion_menu_500, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        saveRadius("500");
                        popMenu.dismiss();
                    }
                });
                svhMenu.setOnClickListener(R.id.promotion_menu_1000, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        saveRadius("1000");
                        popMenu.dismiss();
                    }
                });
                svhMenu.setOnClickListener(R.id.promotion_menu_2000, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        saveRadius("2000");
                        popMenu.dismiss();
                    }
                });
                svhMenu.setOnClickListener(R.id.promotion_menu_5000, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        saveRadius("5000");
                        popMenu.dismiss();
                    }
                });
                svhMenu.setOnClickListener(R.id.promotion_menu_10000, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        saveRadius("10000");
                        popMenu.dismiss();
                    }
                });
            }
        });
        popMenu.init();
    }

    /**
     * 保存半径 设置完成后刷新数据
     */
    private void saveRadius(String rds) {
        // The choice is saved even when unchanged. A reload happens only when it differs from the
        // radius in use.
        SPUtils.put(context, AppConstant.RAIDUS, rds);
        if (!rds.equals(radius)) {
            // radius still holds the old value at the check. creatrequestData then loads the new
            // one. E.g. with radius 100, choosing 500 reloads page 1 at 500 m, while choosing 100
            // again does nothing.
            creatrequestData();
            pageNumber = 1;
            mPresenter.findActivityList(pageNumber, radius, centerX, centerY);
        }
    }

    @Override
    public void return_PromotionList(PromotionBean bean) {
        if (bean.getItemList() != null) {
            if (pageNumber == 1) {
                // Page 1 adopts the returned list object itself; later pages append to that same
                // object.
                promotionList = bean.getItemList();
            } else {
                promotionList.addAll(bean.getItemList());
            }
            // Sorts all loaded pages by ItemBean's natural order, so appended rows may land among
            // earlier ones.
            Collections.sort(promotionList);
            actionPageFgmtAdapter.replaceData(promotionList);
        }
        // Load-more stays on only while the server count exceeds the rows held: count 45 with 40
        // loaded keeps it on, and 45 loaded turns it off. With no list yet, it is off.
        actionPageFgmtSmartRefreshLayout.setEnableLoadMore(promotionList != null && bean.getCount() > promotionList.size());
    }

    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // A failed load-more steps the page back, so the next one asks for the same page again.
        if (!success && actionPageFgmtSmartRefreshLayout.isLoading()) pageNumber--;
        // Both spinners stop on every answer, success or failure, so neither stays visible.
        actionPageFgmtSmartRefreshLayout.finishRefresh();
        actionPageFgmtSmartRefreshLayout.finishLoadMore();
        if (!success) {
            // Any failure shows the server message as an error toast, even when the message is
            // empty.
            ToastTool.error(message);
        } else {
            // On success, a toast shows only when one is asked for and the message is non-empty.
            if (showSuccessToast) {
                if (!DataUtils.isNullString(message)) {
                    ToastTool.success(message);
                }
            }
        }
    }
}
