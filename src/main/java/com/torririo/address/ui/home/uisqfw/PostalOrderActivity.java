/*
 * Shows postal orders in a pull-to-refresh list and lets each order be cancelled or posted again.
 * initView sets up the refresh layout and the adapter, then asks the presenter for the list. The
 * presenter answers through return_Data, which replaces every row. A pull-down and a successful
 * cancel both lead back to mPresenter.getOrderlist. onErrorSuccess stops the refresh animation and
 * shows any message. Load-more is switched off, so each response replaces the list instead of
 * extending it.
 */
package com.torririo.address.ui.home.uisqfw;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uisqfw.contract.CPostalOrder;
import com.torririo.address.ui.home.uisqfw.entity.PostalOrderEntity;
import com.torririo.address.ui.home.uisqfw.presenter.PPostalOrderImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * 投递订单列表
 */
public class PostalOrderActivity extends BaseActivity<PPostalOrderImpl> implements CPostalOrder.IView {

    /**
     * This field and the next two are filled by PostalOrderActivity_ViewBinding and set back to
     * null on unbind, so they can only be used between binding and unbind.
     */
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.postal_order_recycler_view)
    RecyclerView postalOrderRecyclerView;
    @BindView(R.id.postal_order_smart_refresh_layout)
    SmartRefreshLayout postalOrderSmartRefreshLayout;

    /**
     * Created in bindAdapter during initView; return_Data and every row callback use it, so it has
     * to be set before the first response arrives.
     */
    private BaseQuickAdapter<PostalOrderEntity.Item, BaseViewHolder> postalOrderAdapter;

    public static JumpOptions startJump(String address) {
        return new JumpOptions();
    }

    // 初始化P
    @Override
    public void initPresenter() {
        // Hands the presenter this activity as its CPostalOrder.IView, so results come back
        // through return_Data, return_StatusData and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_postal_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The order of the steps below matters: the adapter must exist before viewOnRefresh starts
        // the request, because return_Data writes straight into it.
        toolbarTitleView.setTitle(R.string.title_postal_order);
        // 初始化 smartRefreshLayout
        bindSmartRefreshLayout();
        // 初始化 adapter
        bindAdapter();
        // 发起网络请求
        viewOnRefresh();
    }

    private void bindAdapter() {
        // Each row is bound from one PostalOrderEntity.Item: an image, seven text fields, a status
        // label chosen from two string flags, and two click handlers that close over that item.
        postalOrderAdapter = new BaseQuickAdapter<PostalOrderEntity.Item, BaseViewHolder>(R.layout.activity_postal_order_item) {
            @Override
            protected void convert(BaseViewHolder helper, PostalOrderEntity.Item item) {
                ImageView itemImageView = helper.getView(R.id.postal_order_item_img);
                // Glide loads whatever emsZp holds into the row image, using the adapter's own
                // mContext.
                Glide.with(mContext).load(item.getEmsZp()).into(itemImageView);
                helper.setText(R.id.postal_order_item_name, item.getEmsXm());
                helper.setText(R.id.postal_order_item_time, item.getPlaceTime());
                helper.setText(R.id.postal_order_item_start_city, item.getSenderCity());
                helper.setText(R.id.postal_order_item_start_name, item.getSenderName());
                helper.setText(R.id.postal_order_item_end_city, item.getReceiverCity());
                helper.setText(R.id.postal_order_item_end_name, item.getReceiverName());
                helper.setText(R.id.postal_order_item_order_num, item.getMailNum());
                // Worked example: placeStatus "0" with finishStatus "0" gives the first label and
                // hides the post-again button; placeStatus "0" with finishStatus "1" gives the
                // second label and shows it; any placeStatus other than "0" gives the failure
                // label and hides it.
                if (item.getPlaceStatus().equals("0")) {
                    // 订单成功
                    if (item.getFinishStatus().equals("0")) {
                        // 待揽收
                        helper.setText(R.id.postal_order_item_order_status, "待揽收");
                        // In BaseViewHolder, setGone with false sets the view to GONE, and true
                        // makes it VISIBLE.
                        helper.setGone(R.id.postal_order_item_agien, false);
                    } else {
                        // 已寄出
                        helper.setText(R.id.postal_order_item_order_status, "已寄出");
                        helper.setGone(R.id.postal_order_item_agien, true);
                    }
                } else {
                    // 订单失败
                    helper.setText(R.id.postal_order_item_order_status, "订单失败");
                    helper.setGone(R.id.postal_order_item_agien, false);
                }

                // 取消订单
                helper.setOnClickListener(R.id.postal_order_item_cancle, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Cancelling is only sent for items whose placeStatus is "0"; taps on
                        // failed orders do nothing. A successful cancel comes back through
                        // return_Data's sibling, return_StatusData.
                        if (item.getPlaceStatus().equals("0")) {
                            mPresenter.cancelOrder(item.getId());
                        }
                    }
                });
                // 再投一次
                helper.setOnClickListener(R.id.postal_order_item_agien, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                      // Opens PostEmsActivity without passing any data from this item, so the new
                      // screen starts empty.
                      startActivity(PostEmsActivity.class);
                    }
                });
            }
        };
        // Turns on the adapter's item entrance animation when rows appear.
        postalOrderAdapter.openLoadAnimation();
        // Sets a vertical linear layout, one order per row.
        postalOrderRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        postalOrderRecyclerView.setAdapter(postalOrderAdapter);
    }

    private void bindSmartRefreshLayout() {
        // onLoadMore is left empty because load-more is disabled below; only pull-down refresh
        // reaches the presenter.
        postalOrderSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新
                viewOnRefresh();
            }
        });
        // Replaces the layout's default pull-down header with the app's own header view.
        postalOrderSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        // With load-more off and refresh on, the only gesture this layout reports is a pull-down.
        postalOrderSmartRefreshLayout.setEnableLoadMore(false);
        postalOrderSmartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * The single place a list request starts, shared by initView and pull-to-refresh.
     */
    private void viewOnRefresh() {
        mPresenter.getOrderlist();
    }

    // 数据返回 ---------------------------------------------------------------------------------- //
    @Override
    public void return_Data(PostalOrderEntity entity) {
        // replaceData swaps out the adapter's whole list rather than appending, which matches a
        // refresh-only screen.
        postalOrderAdapter.replaceData(entity.getItemList());
    }

    /**
     * The response body is not read; after a cancel, the whole list is fetched again so each row's
     * status comes from the server.
     */
    @Override
    public void return_StatusData(HttpRespose respose) {
        // 订单取消成功
        mPresenter.getOrderlist();
    }

    /**
     * The refresh and load-more animations are stopped in every case. When success is false the
     * message is shown as an error toast; otherwise a success toast appears only if
     * showSuccessToast is set and the message is not empty.
     */
    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // 关闭刷新动画
        postalOrderSmartRefreshLayout.finishRefresh();
        postalOrderSmartRefreshLayout.finishLoadMore();
        if (!success) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast && !DataUtils.isNullString(message)) {
                ToastTool.success(message);
            }
        }
    }

}
