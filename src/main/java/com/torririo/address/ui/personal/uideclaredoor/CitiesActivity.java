/*
 * Screen for drilling down through administrative division levels, starting from level "4". A tap
 * on an item at a non-terminal level asks the presenter for the children of that item's code at
 * the next level, from 4 to 3 to 2. A tap at level 2, 1 or 0 returns the item as JSON and finishes
 * the screen. xzqhlx records the level of the list on screen, nextXzqhlx the level requested, and
 * sjqhdm the parent code sent with the request.
 */
package com.torririo.address.ui.personal.uideclaredoor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.uideclaredoor.contract.CCities;
import com.torririo.address.ui.personal.uideclaredoor.entity.CitiesEntity;
import com.torririo.address.ui.personal.uideclaredoor.presenter.PCitiesImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class CitiesActivity extends BaseActivity<PCitiesImpl> implements CCities.IView {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.census_recycler_view)
    RecyclerView censusRecyclerView;
    @BindView(R.id.census_smart_refresh_layout)
    SmartRefreshLayout censusSmartRefreshLayout;
    private BaseQuickAdapter<CitiesEntity.ItemBean, BaseViewHolder> censusAdapter;
    /**
     * Level of the list currently shown; it stays null until the first list arrives.
     */
    private String xzqhlx;
    /**
     * Parent code sent with each request; it is null for the first request.
     */
    private String sjqhdm;
    // The level asked for last; it becomes xzqhlx only when its list arrives.
    private String nextXzqhlx;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("行政区划");
        bindSmartRefreshLayout();
        bindAdapter();
        nextXzqhlx = "4";
        // sjqhdm has not been set yet, so the first request carries a null parent code.
        mPresenter.findXzqhList(nextXzqhlx, sjqhdm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cities;
    }

    private void bindAdapter() {
        censusAdapter = new BaseQuickAdapter<CitiesEntity.ItemBean, BaseViewHolder>(R.layout.activity_cities_item) {

            @Override
            protected void convert(BaseViewHolder helper, final CitiesEntity.ItemBean item) {
                helper.setText(R.id.census_item_tv, item.getXzqhmc());
                helper.setOnClickListener(R.id.census_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // xzqhlx is set when the first list arrives, before any item can be tapped,
                        // so it is never null here. At a terminal level the tapped item goes back to
                        // the caller as JSON under "result" with RESULT_OK.
                        if (xzqhlx.equals("2") || xzqhlx.equals("1") || xzqhlx.equals("0")) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("result", JsonUtils.toJson(item));
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // For example, a tap on a level "4" list requests level "3" under the
                            // tapped code, and a tap at "3" requests "2".
                            if (xzqhlx.equals("4")) {
                                nextXzqhlx = "3";
                            } else if (xzqhlx.equals("3")) {
                                nextXzqhlx = "2";
                            } else {
                                // Any other non-terminal level, such as "5", restarts at "4".
                                nextXzqhlx = "4";
                            }
                            // The parent code changes before the reply arrives, so if the request
                            // fails the old list stays on screen while sjqhdm already holds the
                            // tapped code.
                            sjqhdm = item.getXzqhdm();
                            mPresenter.findXzqhList(nextXzqhlx, sjqhdm);
                        }
                    }
                });
            }
        };
        censusAdapter.openLoadAnimation();
        censusRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        censusRecyclerView.setAdapter(censusAdapter);
    }

    private void bindSmartRefreshLayout() {
        censusSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        censusSmartRefreshLayout.setEnableLoadMore(false);
        // The header is set, but both refresh and load-more are off, so the user cannot start
        // either action.
        censusSmartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * 获取行政区划列表
     *
     * @param infoEntity 数据实体
     */
    @Override
    public void return_XzqhList(CitiesEntity infoEntity) {
        // The requested level becomes the current one only when its data arrives, so a failed
        // request leaves xzqhlx matching the list on screen.
        xzqhlx = nextXzqhlx;
        // replaceData swaps out the whole list rather than appending to it.
        censusAdapter.replaceData(infoEntity.getXzqhList());
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
        // Any refresh or load-more state is ended before the result is reported.
        censusSmartRefreshLayout.finishLoadMore();
        censusSmartRefreshLayout.finishRefresh();
        // Only failures are shown as a toast.
        if (!success) {
            ToastTool.error(msg);
        }
    }

    public static JumpOptions startJump(String typeFlag) {
        return new JumpOptions();
    }
}
