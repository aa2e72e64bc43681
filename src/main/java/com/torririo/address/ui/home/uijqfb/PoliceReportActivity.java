/*
 * Shows a paged list of police bulletins with pull-to-refresh and load-more at the bottom.
 * initView wires the refresh layout and the adapter, then asks the presenter for page 1. The
 * presenter answers through return_Data on success and through onErrorSuccess, which stops both
 * animations. beginNum is the only paging state: refresh resets it to 1, load-more adds one before
 * asking, and return_Data reads it to decide whether to replace or extend the list. Tapping a row
 * opens PoliceReportDetActivity with that row's bulletin id.
 */
package com.torririo.address.ui.home.uijqfb;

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
import com.torririo.address.ui.home.uijqfb.contract.CPoliceReport;
import com.torririo.address.ui.home.uijqfb.entity.PoliceReportEntity;
import com.torririo.address.ui.home.uijqfb.presenter.PPoliceReportImpl;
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

import java.util.List;

public class PoliceReportActivity extends BaseActivity<PPoliceReportImpl> implements CPoliceReport.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.police_report_recycler_view)
    RecyclerView policeReportRecyclerView;
    @BindView(R.id.police_report_smart_refresh_layout)
    SmartRefreshLayout policeReportSmartRefreshLayout;

    /**
     * Must exist before the first result arrives, since return_Data pushes each list into it.
     */
    private BaseQuickAdapter<PoliceReportEntity.Item, BaseViewHolder> policeReportAdapter;

    /**
     * Holds every row loaded since the last page-1 result; it is null until the first result
     * arrives.
     */
    private List<PoliceReportEntity.Item> policeReportList;
    /**
     * The page number last requested, starting at 1; return_Data also checks it to tell a fresh
     * first page from an appended one.
     */
    private int beginNum = 1;

    public static JumpOptions startJump(String data) {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {
        // Lets the presenter deliver its results to return_Data and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_police_report);

        bindSmartRefreshLayout();

        bindAdapter();

        // Runs last so the first request goes out only after the adapter and listeners are in
        // place.
        viewOnRefresh();
    }

    private void bindAdapter() {

        policeReportAdapter = new BaseQuickAdapter<PoliceReportEntity.Item, BaseViewHolder>(R.layout.activity_police_report_item) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, final PoliceReportEntity.Item item) {
                baseViewHolder.setText(R.id.police_report_item_name, item.getTitle());
                baseViewHolder.setText(R.id.police_report_item_time, item.getPubdate());
                // Each bind sets a fresh listener that captures this row's item, so a recycled row
                // opens the bulletin it now shows.
                baseViewHolder.setOnClickListener(R.id.police_report_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The id travels in the extras under the key that PoliceReportDetActivity
                        // reads back in initView.
                        startActivity(PoliceReportDetActivity.class, PoliceReportDetActivity.startJump(item.getBulletinId()));
                    }
                });
            }
        };


        policeReportAdapter.openLoadAnimation();
        policeReportRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ItemDecoration itemDecoration = new ItemDecoration(context, ImageUtils.dipToPx(context, 1), R.color.windows_bg);
        itemDecoration.setDirectionMode(2);
        policeReportRecyclerView.addItemDecoration(itemDecoration);
        policeReportRecyclerView.setAdapter(policeReportAdapter);
    }

    private void bindSmartRefreshLayout() {

        policeReportSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so return_Data sees a number above 1 and appends.
                beginNum++;
                mPresenter.findPoliceBulletinList(beginNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                viewOnRefresh();
            }
        });
        policeReportSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        policeReportSmartRefreshLayout.setEnableLoadMore(true);
        policeReportSmartRefreshLayout.setEnableRefresh(true);
    }

    private void viewOnRefresh() {

        // Resetting to 1 makes return_Data replace the list rather than append to it.
        beginNum = 1;
        mPresenter.findPoliceBulletinList(beginNum);
    }


    @Override
    public void return_Data(PoliceReportEntity policeReportEntity) {
        if (beginNum == 1) {
            // A first page replaces the whole list, dropping rows from earlier pages.
            policeReportList = policeReportEntity.getItemList();
        } else {
            policeReportList.addAll(policeReportEntity.getItemList());
        }

        policeReportAdapter.replaceData(policeReportList);

        // Load-more stays on only while the server total exceeds the rows held: a total of 25 with
        // 20 held keeps it on, and 25 held turns it off.
        policeReportSmartRefreshLayout.setEnableLoadMore(policeReportEntity.getTotalCount() <= policeReportList.size() ? false : true);
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean isSuccess, boolean isShowToast) {
        // A failed load-more steps the page back, so the next one asks for the same page again.
        if (!isSuccess && policeReportSmartRefreshLayout.isLoading()) beginNum--;
        // Both animations are finished on every outcome, whichever gesture started the request.
        policeReportSmartRefreshLayout.finishRefresh();
        policeReportSmartRefreshLayout.finishLoadMore();

        if (!isSuccess) {
            ToastTool.error(msg);
        } else {
            if (isShowToast && !DataUtils.isNullString(msg)) {
                ToastTool.success(msg);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_police_report;
    }
}
