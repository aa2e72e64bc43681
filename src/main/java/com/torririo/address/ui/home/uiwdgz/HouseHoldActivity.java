/*
 * Shows the floors of one building unit, each with a horizontal strip of its rooms, and opens a
 * declaration screen when a room is tapped. startJump packs a token, a data type and an id into
 * the intent. initView reads them back and asks the presenter for the room list. The presenter
 * answers through return_Data, which fills the floor list, or through onErrorSuccess, which
 * reports the outcome. The tapped room's token and its Xz value are passed on together with the
 * stored data type.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uigafw.PSDeclareActivity;
import com.torririo.address.ui.home.uiwdgz.contract.CHouseHold;
import com.torririo.address.ui.home.uiwdgz.entity.HouseHoldEntity;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uiwdgz.presenter.PHouseHoldImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class HouseHoldActivity extends BaseActivity<PHouseHoldImpl> implements CHouseHold.IView {

    /**
     * doorplateId is stored under the key "data" and read back into unitXlh by initView. The three
     * keys must match the ones read there.
     */
    public static JumpOptions startJump(String token,String data_type,String doorplateId) {
        return new JumpOptions()
                .setBundle("data",doorplateId)
                .setBundle("token",token)
                .setBundle("data_type",data_type);
    }

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.house_hold_recycler_view)
    RecyclerView houseHoldRecyclerView;
    @BindView(R.id.house_hold_smart_refresh_layout)
    SmartRefreshLayout houseHoldSmartRefreshLayout;

    /**
     * Taken from the "data" extra. It is sent with the token to findRoomList and nowhere else.
     */
    private String unitXlh;
    private String token;
    /**
     * Passed unchanged to PSDeclareActivity whenever a room is tapped.
     */
    private String datatype;

    /**
     * The outer list adapter, with one row per floor. Each row builds its own inner adapter for
     * the rooms.
     */
    private BaseQuickAdapter<HouseHoldEntity.FloorList, BaseViewHolder> houseHoldAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extras must be read before findRoomList below, because the request uses token and
        // unitXlh.
        unitXlh = getIntentString("data");
        token = getIntentString("token");
        datatype = getIntentString("data_type");

        toolbarTitleView.setTitle(R.string.title_house_hold);
        bindSmartRefreshLayout();
        // houseHoldAdapter must exist before findRoomList is issued, because return_Data writes
        // into it.
        bindAdapter();
        mPresenter.findRoomList(token,unitXlh);
    }

    private void bindAdapter() {
        houseHoldAdapter = new BaseQuickAdapter<HouseHoldEntity.FloorList, BaseViewHolder>(R.layout.activity_house_hold_item) {
            @Override
            protected void convert(BaseViewHolder helper, HouseHoldEntity.FloorList item) {
                // The floor number is followed by a fixed suffix. For example, a getLch() value of
                // 3 is shown as "3" followed by that suffix.
                helper.setText(R.id.house_hold_item_lch, item.getLch() + "层");
                RecyclerView itemRecyclerView = helper.getView(R.id.house_hold_item_recycleview);
                // A new inner adapter is created on every bind, including when a recycled row is
                // re-bound. The row's previous adapter is replaced, not reused.
                BaseQuickAdapter<HouseHoldEntity.RoomList,BaseViewHolder> houseHoldItemAdapter = new BaseQuickAdapter<HouseHoldEntity.RoomList, BaseViewHolder>(R.layout.activity_house_hold_itemchild) {
                    @Override
                    protected void convert(BaseViewHolder itemHelper, HouseHoldEntity.RoomList itemItem) {
                        ImageView itemImageView = itemHelper.getView(R.id.house_hold_itemchild_img);
                        Glide.with(mContext).load(itemItem.getFjpic()).into(itemImageView);
                        itemHelper.setText(R.id.house_hold_itemchild_tv,itemItem.getFjh());
                        // The listener is attached on every bind, so it always captures the room
                        // currently shown in that cell.
                        itemHelper.setOnClickListener(R.id.house_hold_itemchild_ll, new OnNoFastClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Only token and mlph are filled, with mlph taken from the room's
                                // Xz value. The other fields of the Item keep their defaults.
                                MyFollowEntity.Item houeItem = new MyFollowEntity.Item();
                                houeItem.setToken(itemItem.getToken());
                                houeItem.setMlph(itemItem.getXz());
                                startActivity(PSDeclareActivity.class, PSDeclareActivity.startJump(houeItem,datatype));
                            }
                        });
                    }
                };
                // The inner list scrolls horizontally, so one floor's rooms appear in a single
                // row.
                houseHoldItemAdapter.openLoadAnimation();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                itemRecyclerView.setLayoutManager(linearLayoutManager);
                itemRecyclerView.setAdapter(houseHoldItemAdapter);
                // When the room list is null or empty, the freshly built inner adapter is left
                // with no data and the strip shows no rooms.
                if (DataUtils.unEmpty(item.getRoomList())) {
                    houseHoldItemAdapter.replaceData(item.getRoomList());
                }
            }
        };
        houseHoldAdapter.openLoadAnimation();
        houseHoldRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        houseHoldRecyclerView.setAdapter(houseHoldAdapter);
    }

    private void bindSmartRefreshLayout() {
        // Both pull-to-refresh and load-more are disabled. The header is set, but a pull will not
        // trigger it, so data is loaded only once, from initView.
        houseHoldSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        houseHoldSmartRefreshLayout.setEnableLoadMore(false);
        houseHoldSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_hold;
    }

    @Override
    public void return_Data(HouseHoldEntity entity) {
        // Replaces every floor at once. Results are never appended.
        houseHoldAdapter.replaceData(entity.getFloorList());
    }

    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // Both indicators are finished on every outcome, so neither can stay running.
        houseHoldSmartRefreshLayout.finishRefresh();
        houseHoldSmartRefreshLayout.finishLoadMore();
        // When success is false, the error message is shown. When it is true, a toast appears
        // only if showSuccessToast is true and message is non-empty; otherwise nothing is shown.
        if (!success)
            ToastTool.error(message);
        else {
            if (showSuccessToast && !DataUtils.isNullString(message))
                ToastTool.success(message);
        }
    }
}
