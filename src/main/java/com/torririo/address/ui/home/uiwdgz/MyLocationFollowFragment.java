/*
 * Lists followed locations in a recycler view. Tapping a row opens a dialog that offers navigation
 * with a choice of map app, or a share sheet. initView reads the arguments that newInstance
 * stored, builds the adapter, then asks the presenter for the follow list. return_Data fills the
 * list from a MyFollowEntity, and onErrorSuccess turns status reports into toasts.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseFragment;
import com.torririo.address.tools.GotoDaohang;
import com.torririo.address.ui.home.uiwdgz.contract.CMyLocation;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uiwdgz.presenter.PMyLocationImpl;
import com.torririo.address.widget.ButtomDialogView;
import com.torririo.address.widget.DialogView;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.verticalview.SimpleViewHolder;

public class MyLocationFollowFragment extends BaseFragment<PMyLocationImpl> implements CMyLocation.IView {
    @BindView(R.id.my_location_fgmt_recycler_view)
    RecyclerView myLocationFgmtRecyclerView;

    private BaseQuickAdapter<MyFollowEntity.Item, BaseViewHolder> pSAddressAdapter;

    private String title1 = "";
    private String title2 = "";
    private String pointx = "";
    private String pointy = "";
    /**
     * The strings go into the arguments bundle, which the fragment manager restores when the
     * fragment is recreated. That is why initView reads them from getArguments.
     */
    public static MyLocationFollowFragment newInstance(String title1,String title2,String pointx,String pointy) {
        MyLocationFollowFragment rootFragment = new MyLocationFollowFragment();
        Bundle args = new Bundle();
        args.putString("title1",title1);
        args.putString("title2",title2);
        args.putString("pointx",pointx);
        args.putString("pointy",pointy);
        rootFragment.setArguments(args);
        return rootFragment;
    }

    @Override
    public void initPresenter() {
       mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the four fields keep their empty defaults.
        if(bundle != null){
            title1 = bundle.getString("title1");
            title2 = bundle.getString("title2");
            pointx = bundle.getString("pointx");
            pointy = bundle.getString("pointy");
        }
        // The adapter is created before the request is sent, so it already exists whenever
        // return_Data replaces its data.
        bindAdapter();
        mPresenter.findUserFocus();
    }

    private void bindAdapter() {
        pSAddressAdapter = new BaseQuickAdapter<MyFollowEntity.Item, BaseViewHolder>(R.layout.fragment_my_location_item) {
            @Override
            protected void convert(BaseViewHolder helper, final MyFollowEntity.Item item) {
                helper.setText(R.id.my_location_fgmt_item_address, item.getMlph());
                // The detail line joins ssxq, jlxmc and mlph with no separator, so the parts "A",
                // "B" and "12" show as "AB12".
                helper.setText(R.id.my_location_fgmt_item_address_det, item.getSsxq() +item.getJlxmc() + item.getMlph());
                helper.setOnClickListener(R.id.my_location_fgmt_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Each row passes its own item's coordinates, not the fragment's pointx
                        // and pointy.
                        showDialog(item.getPointx(),item.getPointy());
                    }
                });
            }
        };
        this.pSAddressAdapter.openLoadAnimation();
        myLocationFgmtRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        myLocationFgmtRecyclerView.setAdapter(this.pSAddressAdapter);
    }

    /**
     * The outer dialog has two actions. "Go to" opens a bottom sheet for picking one of two map
     * apps. "Share" opens a share bottom sheet.
     */
    private void showDialog(final String pointx, final String pointy) {
        final DialogView view = new DialogView(getActivity(), R.layout.loca_focus_dialog);
        view.setMViewHolder(new DialogView.ViewHolder() {
            @Override
            public void onHolder(SimpleViewHolder holder) {
                holder.setOnClickListener(R.id.Ll_goto, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Both coordinates must be present. Double.parseDouble below throws if
                        // either string is not a number.
                        if (DataUtils.unNullString(pointx) && DataUtils.unNullString(pointy)) {
                            // The bottom sheet is built only after both coordinate strings pass
                            // the check above.
                            final ButtomDialogView buttomDialogView = new ButtomDialogView(context, R.layout.location_select_dialog);
                            buttomDialogView.setMViewHolder(new ButtomDialogView.ViewHolder() {
                                @Override
                                public void onHolder(SimpleViewHolder holder) {
                                    holder.setOnClickListener(R.id.baidu, new OnNoFastClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            // pointy is passed first and pointx second, the
                                            // reverse of showDialog's parameter order. Both map
                                            // options use this same order.
                                            GotoDaohang.goToBaiduMap(getActivity(), Double.parseDouble(pointy), Double.parseDouble(pointx), "");
                                            // The sheet is dismissed after navigation has been
                                            // launched.
                                            buttomDialogView.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.gaode, new OnNoFastClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            GotoDaohang.goToGaodeMap(getActivity(), Double.parseDouble(pointy), Double.parseDouble(pointx), "");
                                            buttomDialogView.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_cancle, new OnNoFastClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            buttomDialogView.dismiss();
                                        }
                                    });
                                }
                            });
                            buttomDialogView.show();
                        }else {
                            ToastTool.error("暂无详细经纬度");
                        }
                    }
                });
                holder.setOnClickListener(R.id.Ll_share, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The only listener set here is on the cancel button, which dismisses the
                        // sheet.
                        final ButtomDialogView buttomDialogView = new ButtomDialogView(context, R.layout.dialog_share);
                        buttomDialogView.setMViewHolder(new ButtomDialogView.ViewHolder() {
                            @Override
                            public void onHolder(SimpleViewHolder holder) {
                                holder.setOnClickListener(R.id.share_cancel, new OnNoFastClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        buttomDialogView.dismiss();
                                    }
                                });
                            }
                        });
                        buttomDialogView.show();
                    }
                });
            }
        });
        view.show();
    }

    @Override
    public void return_Data(MyFollowEntity entity) {
        // Replacing the data, rather than adding to it, means each response shows exactly the
        // returned list.
        pSAddressAdapter.replaceData(entity.getUserFocusList());
    }

    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // A failure always shows its message. A success shows one only when showSuccessToast is
        // true and the message is not empty.
        if (success == false) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast && (DataUtils.isNullString(message) == false)) {
                ToastTool.success(message);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_location_follow;
    }
}
