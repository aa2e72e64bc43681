/*
 * Shows a three-column grid of policy categories fetched by PPolicysImpl and lets the user drill
 * down through them. initView reads the title and category id from the launching intent and fills
 * in defaults. It then sets up the disabled refresh layout and the adapter before asking the
 * presenter for the category. The presenter answers through return_Data, which sorts the items and
 * hands them to the adapter, or through onErrorSuccess for toasts. Tapping a cell opens either
 * PolicysListActivity or another PolicysActivity, depending on the item's child count.
 */
package com.torririo.address.ui.home.uizcjd;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uizcjd.contract.CPolicys;
import com.torririo.address.ui.home.uizcjd.entity.PolicysEntity;
import com.torririo.address.ui.home.uizcjd.presenter.PPolicysImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Quest 政策解读
 */
public class PolicysActivity extends BaseActivity<PPolicysImpl> implements CPolicys.IView {
    @BindView(R.id.policy_xzjz)
    TextView policyXzjz;
    @BindView(R.id.policys_recycler_view)
    RecyclerView policysRecyclerView;
    @BindView(R.id.policys_smart_refresh_layout)
    SmartRefreshLayout policysSmartRefreshLayout;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    /**
     * Built in bindAdapter, which initView runs before issuing queryPolicyType; return_Data needs
     * it in place to show the result.
     */
    private BaseQuickAdapter<PolicysEntity.Item, BaseViewHolder> policysAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    /**
     * Packs the title and category id under the keys that initView reads back; pass the result
     * with the target class to startActivity.
     */
    public static JumpOptions startJump(String data_title, String data) {
        return new JumpOptions()
                .setBundle("data_title", data_title)
                .setBundle("data", data);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String data_title = getIntentString("data_title");
        String data = getIntentString("data");
        if(DataUtils.isNullString(data_title)){
            data_title = getResString(R.string.title_policys);
        }
        if(DataUtils.isNullString(data)){
            // With no id supplied, the query falls back to category "1".
            data = "1";
        }
        toolbarTitleView.setTitle(data_title);
        bindSmartRefreshLayout();
        bindAdapter();
        mPresenter.queryPolicyType(data);
        // The extra notice view is shown only for one exact title string; any other title leaves
        // its layout-defined visibility unchanged.
        if(data_title.equals("公安政策解读")){
            policyXzjz.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policys;
    }

    private void bindAdapter() {
        policysAdapter = new BaseQuickAdapter<PolicysEntity.Item, BaseViewHolder>(R.layout.activity_policys_item) {
            @Override
            protected void convert(BaseViewHolder helper, PolicysEntity.Item item) {
                // Held in a final local so the click listener below can pass it on as the next
                // screen's title.
                final String itemName = item.getPolicyName();
                helper.setText(R.id.policy_item_name,itemName);
                ImageView imageView = helper.getView(R.id.policy_item_img);
                Glide.with(context)//1.上下文
                        .load(item.getPolicyIcon())//2.地址
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload))
                        .into(imageView);
                helper.setOnClickListener(R.id.policys_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // A child count of 0 marks a leaf category, whose entries are listed in
                        // PolicysListActivity. Any other count reopens this screen one level
                        // deeper, with the item's id as the new category id.
                        if(item.getPolicyChildNum() == 0){
                            //跳转公安政策解读子列表
                            startActivity(PolicysListActivity.class, PolicysListActivity.startJump(itemName,item.getPolicyId()));
                        }else {
                            //跳转公安政策解读子标题
                            startActivity(PolicysActivity.class, PolicysActivity.startJump(itemName,item.getPolicyId()));
                        }
                    }
                });
            }
        };
        policysAdapter.openLoadAnimation();
        // Three cells per row.
        policysRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        policysRecyclerView.setAdapter(policysAdapter);
    }

    private void bindSmartRefreshLayout() {
        policysSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        policysSmartRefreshLayout.setEnableLoadMore(false);
        // Both pull gestures are off, so this screen loads its data only once, from initView.
        policysSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void return_Data(PolicysEntity entity) {
        List<PolicysEntity.Item> dataList = entity.getPolicyList();
        // Sorts the received list in place in ascending policySort order, so sort values 3, 1, 2
        // appear as 1, 2, 3. Collections.sort is stable, so items with equal sort values keep the
        // order they arrived in.
        Collections.sort(dataList, new Comparator<PolicysEntity.Item>() {
            @Override
            public int compare(PolicysEntity.Item o1, PolicysEntity.Item o2) {
                // Only the sign of the difference is used below, collapsing it to -1, 0 or 1.
                int diff =  o1.getPolicySort() - o2.getPolicySort();
                if (diff>0){
                    return 1;
                }else if(diff<0) {
                    return -1;
                }else {
                    return 0;
                }
            }
        });
        // replaceData swaps the whole adapter content, so a repeated answer does not add rows
        // twice.
        policysAdapter.replaceData(dataList);
    }

    @Override
    public void onErrorSuccess(String code,String message, boolean isSuccess, boolean showSuccessToast) {
        policysSmartRefreshLayout.finishRefresh();
        policysSmartRefreshLayout.finishLoadMore();
        // Failures always toast the message; successes toast only when the caller asked for it and
        // the message is non-empty.
        if (!isSuccess) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast && !DataUtils.isNullString(message)) {
                ToastTool.success(message);
            }
        }
    }
}
