/*
 * Shows the details of one policy entry as a vertical list, fetched by PPolicysDetImpl with the id
 * passed in by the launching screen. initView sets a title, configures the disabled refresh layout
 * and the divider-separated list, then requests the details. return_Data prepends a header row
 * built from the entity's title, may retitle the toolbar and hands the rows to the adapter.
 * onErrorSuccess only shows toasts.
 */
package com.torririo.address.ui.home.uizcjd;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uizcjd.contract.CPolicysDet;
import com.torririo.address.ui.home.uizcjd.entity.PolicysDetEntity;
import com.torririo.address.ui.home.uizcjd.presenter.PPolicysDetImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ImageUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ItemDecoration;
import com.veni.tools.widget.TitleView;

import java.util.List;

/**
 * @Quest 政策解读详情
 */
public class PolicysDetActivity extends BaseActivity<PPolicysDetImpl> implements CPolicysDet.IView {

    @BindView(R.id.policys_det_recycler_view)
    RecyclerView policysDetRecyclerView;
    @BindView(R.id.policys_det_smart_refresh_layout)
    SmartRefreshLayout policysDetSmartRefreshLayout;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    private BaseQuickAdapter<PolicysDetEntity.Item, BaseViewHolder> policysDetAdapter;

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
        String data_title = getIntentString("data_title");
        // Unlike the category screen, no default id is substituted, so an empty or missing id
        // reaches the presenter unchanged.
        String data = getIntentString("data");
        if(DataUtils.isNullString(data_title)){
            data_title = getResString(R.string.title_policys_det);
        }
        toolbarTitleView.setTitle(data_title);
        bindSmartRefreshLayout();
        bindAdapter();
        mPresenter.getPolicyDetails(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policysdet;
    }

    private void bindAdapter() {
        policysDetAdapter = new BaseQuickAdapter<PolicysDetEntity.Item, BaseViewHolder>(R.layout.activity_policysdet_item) {
            @Override
            protected void convert(BaseViewHolder helper, PolicysDetEntity.Item item) {
                // The two setGone calls take opposite flags, so each row shows only one of the top
                // title and the title-with-content block. The header row added in return_Data gets
                // the opposite choice from ordinary rows.
                helper.setGone(R.id.policy_det_item_ll, !item.getItemisTitle());
                helper.setGone(R.id.policy_det_item_toptitle, item.getItemisTitle());
                helper.setText(R.id.policy_det_item_toptitle,item.getItemTitle());
                helper.setText(R.id.policy_det_item_title,item.getItemTitle());
                helper.setText(R.id.policy_det_item_content, item.getItemContent());
            }
        };
        policysDetAdapter.openLoadAnimation();
        policysDetRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        //创建分割线
        ItemDecoration itemDecoration = new ItemDecoration(context, ImageUtils.dipToPx(context, 1f), R.color.windows_bg);
        itemDecoration.setDirectionMode(2);
        policysDetRecyclerView.addItemDecoration(itemDecoration);
        policysDetRecyclerView.setAdapter(policysDetAdapter);
    }

    private void bindSmartRefreshLayout() {
        policysDetSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        policysDetSmartRefreshLayout.setEnableLoadMore(false);
        // Both pull gestures are disabled, so details load only once, from initView.
        policysDetSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void return_Data(PolicysDetEntity entity) {
        List<PolicysDetEntity.Item> dataList = entity.getItemList();
        // Synthetic header row carrying only the entity title and the title flag.
        PolicysDetEntity.Item item = new PolicysDetEntity.Item();
        item.setItemisTitle(true);
        item.setItemTitle(entity.getTitle());
        // Inserted at index 0 of the entity's own list, so the header comes before every detail
        // row.
        dataList.add(0,item);
        // The toolbar keeps the intent title, or its default, unless the entity supplies a
        // non-empty policy name.
        if(!DataUtils.isNullString(entity.getPolicyName())){
            toolbarTitleView.setTitle(entity.getPolicyName());
        }
        policysDetAdapter.replaceData(dataList);
    }

    @Override
    public void onErrorSuccess(String code,String message, boolean isSuccess, boolean showSuccessToast) {
        // No refresh indicators are finished here, because this screen never enables one.
        if (!isSuccess) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast && !DataUtils.isNullString(message)) {
                ToastTool.success(message);
            }
        }
    }
}
