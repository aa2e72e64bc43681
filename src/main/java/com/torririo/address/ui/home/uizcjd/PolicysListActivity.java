/*
 * Shows a paged, pull-to-refresh list of entries for one policy category and opens
 * PolicysDetActivity for a tapped entry. beginNum holds the page last requested: viewOnRefresh
 * resets it to 1, and load-more advances it before calling queryPolicyItems on PPolicysListImpl.
 * return_Data replaces the held rows for page 1 and appends otherwise. It then keeps load-more
 * enabled only while the server total exceeds the rows held. onErrorSuccess ends both spinners,
 * shows toasts and rolls beginNum back after a failed load-more.
 */
package com.torririo.address.ui.home.uizcjd;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uizcjd.contract.CPolicysList;
import com.torririo.address.ui.home.uizcjd.entity.PolicysListEntity;
import com.torririo.address.ui.home.uizcjd.presenter.PPolicysListImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ImageUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ItemDecoration;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Quest 政策解读子列表
 */
public class PolicysListActivity extends BaseActivity<PPolicysListImpl> implements CPolicysList.IView {

    @BindView(R.id.policys_list_recycler_view)
    RecyclerView policysListRecyclerView;
    @BindView(R.id.policys_list_smart_refresh_layout)
    SmartRefreshLayout policysListSmartRefreshLayout;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    private BaseQuickAdapter<PolicysListEntity.Item, BaseViewHolder> policysListAdapter;
    /**
     * Page number of the most recent request, starting at 1; return_Data reads it to decide
     * between replacing and appending.
     */
    private int beginNum;
    /**
     * Category id from the intent, sent unchanged with every page request.
     */
    private String policyId;
    /**
     * Also reused as the title of the detail screen for every entry.
     */
    private String policyName;
    /**
     * Rows shown so far; after page 1 this is the list object taken from the entity, and later
     * pages append to it.
     */
    private List<PolicysListEntity.Item> policyList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    public static JumpOptions startJump(String data_title,String data) {
        return new JumpOptions()
                .setBundle("data_title",data_title)
                .setBundle("data",data);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        policyName = getIntentString("data_title");
        policyId = getIntentString("data");
        if(DataUtils.isNullString(policyName)){
            policyName = getResString(R.string.title_policys_list);
        }
        toolbarTitleView.setTitle(policyName);
        bindSmartRefreshLayout();
        bindAdapter();

        // Gives policyList a value before the first answer arrives; the page-1 response replaces
        // it.
        policyList = new ArrayList<>();
        // The initial load takes the same path as a pull-to-refresh and requests page 1.
        viewOnRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policys_list;
    }

    private void bindAdapter() {
        policysListAdapter = new BaseQuickAdapter<PolicysListEntity.Item, BaseViewHolder>(R.layout.activity_policys_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, final PolicysListEntity.Item item) {
                helper.setText(R.id.policy_list_item_name,item.getItemTitle());
                helper.setOnClickListener(R.id.policys_list_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        //跳转公安政策解读详情
                        startActivity(PolicysDetActivity.class, PolicysDetActivity.startJump(policyName,item.getItemId()));
                    }
                });
            }
        };
        policysListAdapter.openLoadAnimation();
        policysListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        //创建分割线
        ItemDecoration itemDecoration = new ItemDecoration(context, ImageUtils.dipToPx(context, 1f), R.color.windows_bg);
        itemDecoration.setDirectionMode(2);
        policysListRecyclerView.addItemDecoration(itemDecoration);
        policysListRecyclerView.setAdapter(policysListAdapter);
    }

    private void bindSmartRefreshLayout() {
        policysListSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so that return_Data sees a page above 1 and appends;
                // onErrorSuccess steps it back if the request fails.
                beginNum ++ ;
                mPresenter.queryPolicyItems(policyId, beginNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        policysListSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        policysListSmartRefreshLayout.setEnableLoadMore(true);
        policysListSmartRefreshLayout.setEnableRefresh(true);
    }

    private void viewOnRefresh() {
        beginNum = 1;
        mPresenter.queryPolicyItems(policyId, beginNum);
    }

    @Override
    public void return_Data(PolicysListEntity entity) {
        // Page 1 replaces the held rows, so a refresh drops everything loaded before it.
        if(beginNum == 1){
            policyList = entity.getItemList();
        }else {
            policyList.addAll(entity.getItemList());
        }
        policysListAdapter.replaceData(policyList);
        // Example: with a total of 25 and 10 rows per page, pages 1 and 2 leave 20 rows and keep
        // load-more on. Page 3 brings the count to 25 and turns it off.
        policysListSmartRefreshLayout.setEnableLoadMore(entity.getTotalCount() > policyList.size());
    }

    @Override
    public void onErrorSuccess(String code,String message, boolean isSuccess, boolean showSuccessToast) {
        // A failed load-more steps the page back, so the next one asks for the same page again.
        if (!isSuccess && policysListSmartRefreshLayout.isLoading()) beginNum --;
        // Both indicators are finished on every outcome, whichever gesture started the request.
        policysListSmartRefreshLayout.finishRefresh();
        policysListSmartRefreshLayout.finishLoadMore();
        if (!isSuccess) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast && !DataUtils.isNullString(message)) {
                ToastTool.success(message);
            }
        }
    }
}
