/*
 * Lists the places the user follows, loaded through the presenter's findUserFocus and delivered to
 * return_Data. Each row offers four actions. One reports a problem via DeclareDoorActivity. One
 * picks one of two map apps for navigation from a bottom sheet, if coordinates exist. One opens
 * life payment for entries of type "3". One shows details in ScanResultActivity. Pull-to-refresh
 * is disabled, so the list reloads only at start or through a tap on the empty view. One
 * navigation sheet is kept at a time in the dialog field.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.GotoDaohang;
import com.torririo.address.ui.home.uiwdgz.contract.CMyFollow;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uiwdgz.presenter.PMyFollowImpl;
import com.torririo.address.ui.home.uizsjf.LifePaymentActivity;
import com.torririo.address.ui.personal.uideclaredoor.DeclareDoorActivity;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class MyFollowActivity extends BaseActivity<PMyFollowImpl> implements CMyFollow.IView {

    /**
     * doorplateId is ignored, and the returned options carry no extras.
     */
    public static JumpOptions startJump(String doorplateId) {
        return new JumpOptions();
    }

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.my_follow_recycler_view)
    RecyclerView myFollowRecyclerView;
    @BindView(R.id.my_follow_smart_refresh_layout)
    SmartRefreshLayout myFollowSmartRefreshLayout;
    /**
     * The current navigation sheet. sharedialog cancels it before creating a new one, and every
     * button in the sheet cancels whichever dialog this field holds.
     */
    private Dialog dialog;

    private BaseQuickAdapter<MyFollowEntity.Item, BaseViewHolder> myFollowAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        toolbarTitleView.setTitle(R.string.title_my_follow);
        bindSmartRefreshLayout();
        bindAdapter();
        // Runs after bindAdapter so that myFollowAdapter exists when return_Data is called.
        viewOnRefresh();
    }

    private void bindAdapter() {
        myFollowAdapter = new BaseQuickAdapter<MyFollowEntity.Item, BaseViewHolder>(R.layout.activity_my_follow_item) {
            @Override
            protected void convert(BaseViewHolder helper, MyFollowEntity.Item item) {
                helper.setText(R.id.my_follow_item_address, item.getMlph());
                // Maps the type to a label: "1" gives the first label, "2" the second, and any
                // other value, including "3", the third.
                helper.setText(R.id.my_follow_item_type, item.getSmlx().equals("1") ? "门牌" : item.getSmlx().equals("2") ? "楼栋" : "户牌");
                helper.setText(R.id.my_follow_item_jdm, item.getJlxmc());
                helper.setText(R.id.my_follow_item_time, item.getSmsj());
                // BaseViewHolder.setGone shows the view when the flag is true and hides it
                // otherwise. The payment button is therefore visible only for type "3".
                helper.setGone(R.id.my_follow_item_shjf,item.getSmlx().equals("3"));

                helper.setOnClickListener(R.id.my_follow_item_trouble_door, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(DeclareDoorActivity.class, DeclareDoorActivity.startJump(item));
                    }
                });


                helper.setOnClickListener(R.id.my_follow_item_goto, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Both coordinate strings must be non-empty before the map-choice sheet
                        // opens. Otherwise an error toast is shown instead.
                        if (DataUtils.unNullString(item.getPointx()) && DataUtils.unNullString(item.getPointy())) {
                            sharedialog(item.getPointx(), item.getPointy());
                        } else {
                            ToastTool.error("暂无详细经纬度");
                        }
                    }
                });

                helper.setOnClickListener(R.id.my_follow_item_shjf, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Type "3" opens LifePaymentActivity with an empty second argument. Any
                        // other type gets a one-button prompt dialog that can be dismissed by
                        // touching outside.
                        if (item.getSmlx().equals("3")) {
                            startActivity(LifePaymentActivity.class,LifePaymentActivity.startJump(item, ""));
                        } else {
                            creatDialogBuilder()
                                    .setDialog_title("系统提示")
                                    .setDialog_message("请您选择具体房间进行申报！")
                                    .setDialog_Left("确定")
                                    .setCancelableOutside(true)
                                    .builder().show();
                        }
                    }
                });
                helper.setOnClickListener(R.id.my_follow_item_det, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        String bm_type;
                        // Maps the entry type to a mode string for ScanResultActivity: "1" gives
                        // "mindex", "2" gives "index", and anything else gives "hindex". The mode
                        // is passed with the entry's dqm and token.
                        if (item.getSmlx().equals("1")) {
                            bm_type = "mindex";
                        } else if (item.getSmlx().equals("2")) {
                            bm_type = "index";
                        } else {
                            bm_type = "hindex";
                        }
                        startActivity(ScanResultActivity.class, ScanResultActivity.startJump(item.getDqm(), item.getToken(), bm_type));
                    }
                });
            }
        };
        // The empty view is inflated without a parent. Tapping it calls findUserFocus again, which
        // is the only manual reload because pull-to-refresh is disabled.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        view.findViewById(R.id.empty_view_ll).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                viewOnRefresh();
            }
        });
        myFollowAdapter.setEmptyView(view);
        myFollowAdapter.openLoadAnimation();
        myFollowRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        myFollowRecyclerView.setAdapter(myFollowAdapter);
    }

    private void bindSmartRefreshLayout() {
        myFollowSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        myFollowSmartRefreshLayout.setEnableLoadMore(false);
        myFollowSmartRefreshLayout.setEnableRefresh(false);
    }

    private void viewOnRefresh() {
        mPresenter.findUserFocus();
    }


    /**
     * The coordinates arrive as text and are parsed only when a map button is tapped. Each map is
     * called with pointy first and pointx second. For example, pointx "120.1" and pointy "30.2"
     * become (30.2, 120.1).
     */
    private void sharedialog(String pointx, String pointy) {

        // Cancelling first prevents two sheets from stacking. The listeners below read the field,
        // so they always cancel the newest dialog.
        if (dialog != null)
            dialog.cancel();

        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View inflate = View.inflate(context, R.layout.activity_my_follow_share, null);
        inflate.findViewById(R.id.follow_share_baidu).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                GotoDaohang.goToBaiduMap(context, Double.parseDouble(pointy), Double.parseDouble(pointx), "");
                dialog.cancel();
            }
        });
        inflate.findViewById(R.id.follow_share_gaode).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                GotoDaohang.goToGaodeMap(context, Double.parseDouble(pointy), Double.parseDouble(pointx), "");
                dialog.cancel();
            }
        });

        inflate.findViewById(R.id.follow_share_cancel).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dialog.cancel();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // getWindow() may return null, in which case the sheet keeps its default size and
        // position. Otherwise it spans the full screen width, wraps its content height, and sits
        // at the bottom.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DeviceUtils.getScreenWidth(context);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    public void return_Data(MyFollowEntity entity) {
        // Replaces the whole list. An empty result makes the adapter show the tappable empty view.
        myFollowAdapter.replaceData(entity.getUserFocusList());
    }

    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // Both indicators are stopped on every outcome, even though pulling and loading more are
        // disabled.
        myFollowSmartRefreshLayout.finishRefresh();
        myFollowSmartRefreshLayout.finishLoadMore();
        // When success is false, the error is shown. A success toast appears only if showSuccessToast
        // is true and message is non-empty.
        if (!success)
            ToastTool.error(message);
        else {
            if (showSuccessToast && !DataUtils.isNullString(message))
                ToastTool.success(message);
        }
    }
}
