/*
 * Shows the units of an address as a three-column grid filled by the presenter, and opens
 * HouseHoldActivity for a tapped unit. startJump packs a token and a data type into the launch
 * bundle, and initView reads them back. initView then sets up the refresh layout and the adapter
 * before asking the presenter for the unit list. Results come back through return_Data, which
 * fills the adapter, and onErrorSuccess, which ends any refresh and shows a toast.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uiwdgz.contract.CUserDiagram;
import com.torririo.address.ui.home.uiwdgz.entity.UserDiagramEntity;
import com.torririo.address.ui.home.uiwdgz.presenter.PUserDiagramImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class UserDiagramActivity extends BaseActivity<PUserDiagramImpl> implements CUserDiagram.IView {
    /**
     * The bundle keys "token" and "data_type" must match the ones initView reads, or both fields
     * arrive without a value.
     */
    public static JumpOptions startJump(String token, String datatype) {
        return new JumpOptions().setBundle("token", token).setBundle("data_type", datatype);
    }

    /**
     * Both values are read once in initView and reused by every item click to build the
     * HouseHoldActivity launch.
     */
    private String token;
    private String datatype;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;


    @BindView(R.id.user_diagram_recycler_view)
    RecyclerView userDiagramRecyclerView;
    @BindView(R.id.user_diagram_smart_refresh_layout)
    SmartRefreshLayout userDiagramSmartRefreshLayout;
    private BaseQuickAdapter<UserDiagramEntity.UnitList, BaseViewHolder> userDiagramAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_diagram;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view, so return_Data and onErrorSuccess reach
        // it.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_user_diagram);
        token = getIntentString("token");
        datatype = getIntentString("data_type");
        // The adapter must exist before findUnitList runs, because return_Data writes straight
        // into it.
        bindSmartRefreshLayout();
        bindAdapter();
        mPresenter.findUnitList(token);
    }

    private void bindAdapter() {
        userDiagramAdapter = new BaseQuickAdapter<UserDiagramEntity.UnitList, BaseViewHolder>(R.layout.activity_user_diagram_item) {
            @Override
            protected void convert(BaseViewHolder holder, UserDiagramEntity.UnitList item) {
                holder.setText(R.id.user_diagram_item_dyh,item.getUnitDyh());
                // A tap passes the token, the data type and this item's getUnitXlh value on to
                // HouseHoldActivity.
                holder.setOnClickListener(R.id.user_diagram_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        startActivity(HouseHoldActivity.class, HouseHoldActivity.startJump(token,datatype,item.getUnitXlh()));
                    }
                });
            }
        };
        userDiagramAdapter.openLoadAnimation();
        // Three columns: for example, seven units fill rows of 3, 3 and 1.
        userDiagramRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        userDiagramRecyclerView.setAdapter(userDiagramAdapter);
    }

    private void bindSmartRefreshLayout() {
        userDiagramSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        // Both pull gestures are turned off, so the header never shows from user input; the finish
        // calls in onErrorSuccess only reset state.
        userDiagramSmartRefreshLayout.setEnableLoadMore(false);
        userDiagramSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void return_Data(UserDiagramEntity entity) {
        // replaceData swaps in the whole list rather than appending, so each response replaces
        // what was shown.
        userDiagramAdapter.replaceData(entity.getUnitList());
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean show) {
        userDiagramSmartRefreshLayout.finishRefresh();
        userDiagramSmartRefreshLayout.finishLoadMore();
        // A failure always toasts msg; a success toasts only when show is true and msg is not
        // empty. For example, success=true with show=false stays silent.
        if (!success) {
            ToastTool.error(msg);
        } else if (show) {
            if (!DataUtils.isNullString(msg)) {
                ToastTool.success(msg);
            }
        }
    }
}
