/*
 * Lists the institutions available for binding and binds the one the user taps. The four values it
 * needs arrive as intent extras written by startJump and are read once in initView. That call also
 * fires findInstList, whose result fills the adapter through return_InstList. Tapping a row calls
 * bindingInstId with those values plus the row's institution id, and a successful bind posts a
 * refresh event and shows a blocking dialog that finishes the screen.
 */
package com.torririo.address.ui.home.uizsjf;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uizsjf.contract.CBindInstitutions;
import com.torririo.address.ui.home.uizsjf.entity.BindingListBean;
import com.torririo.address.ui.home.uizsjf.presenter.PBindInstitutionsImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class BindInstitutionsActivity extends BaseActivity<PBindInstitutionsImpl> implements CBindInstitutions.IView {


    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.bind_institutions_recycler_view)
    RecyclerView bindInstitutionsRecyclerView;
    @BindView(R.id.bind_institutions_smart_refresh_layout)
    SmartRefreshLayout bindInstitutionsSmartRefreshLayout;

    /**
     * Created in bindAdapter and replaced wholesale by return_InstList; it is used from initView
     * onward.
     */
    private BaseQuickAdapter<BindingListBean.InstListBean, BaseViewHolder> institutionsAdapter;

    /**
     * The bundle keys written here must match the keys read in initView, or the fields there stay
     * empty or take missing values.
     */
    public static JumpOptions startJump(String address_token, String paytype, String userno, String channel) {
        return new JumpOptions()
                .setBundle("data_token", address_token)
                .setBundle("data_pay_type", paytype)
                .setBundle("data_userno", userno)
                .setBundle("data_channel", channel);
    }

    /**
     * Each field starts as an empty string and is overwritten in initView with the intent value,
     * which every row click then reuses.
     */
    private String address_token = "";
    private String paytype = "";
    private String userno = "";
    private String channel = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_bind_institutions);
        // The adapter is bound before the request is sent, so the adapter already exists when
        // return_InstList arrives.
        bindSmartRefreshLayout();
        bindAdapter();

        address_token = getIntentString("data_token");
        paytype = getIntentString("data_pay_type");
        userno = getIntentString("data_userno");
        channel = getIntentString("data_channel");

        // Only the token, pay type and channel are sent here; userno is kept for the later
        // bindingInstId call.
        mPresenter.findInstList(address_token, paytype, channel);
    }


    private void bindAdapter() {
        institutionsAdapter = new BaseQuickAdapter<BindingListBean.InstListBean, BaseViewHolder>(R.layout.activity_bind_institutions_item) {
            @Override
            protected void convert(BaseViewHolder helper, final BindingListBean.InstListBean item) {
                // Each row shows only the institution name, while the id is captured by the click
                // listener below.
                helper.setText(R.id.bind_instid_item_name, item.getInstName());

                // item is final so the anonymous listener can capture it, and each row's listener
                // sends its own institution id.
                helper.setOnClickListener(R.id.bind_instid_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        mPresenter.bindingInstId(
                                address_token, paytype, userno, channel,
                                item.getInstId()
                        );

                    }
                });
            }
        };
        institutionsAdapter.openLoadAnimation();
        bindInstitutionsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        bindInstitutionsRecyclerView.setAdapter(institutionsAdapter);
    }

    private void bindSmartRefreshLayout() {
        bindInstitutionsSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        // Both pull-to-load-more and pull-to-refresh are switched off, so the header set just
        // above never appears through a gesture and the list loads once.
        bindInstitutionsSmartRefreshLayout.setEnableLoadMore(false);
        bindInstitutionsSmartRefreshLayout.setEnableRefresh(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_institutions;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 接口回调
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void return_InstList(BindingListBean data) {
        // The whole list is replaced, not appended to, so a later result shows only the new
        // institutions.
        institutionsAdapter.replaceData(data.getInstList());
    }

    @Override
    public void return_BindingInstId(HttpRespose data) {
        // The refresh event is posted before the dialog opens, so listeners are told about the
        // bind even if the user never presses the button.
        mRxManager.post("LIFE_PAYMENT_REFRESH", true);
        // The dialog cannot be dismissed by an outside tap or by cancelling, so its single button,
        // which finishes the activity, is the only way out.
        creatDialogBuilder()
                .setDialog_message("绑定成功，请返回缴费页面进行缴费")
                .setDialog_Left("确定")
                .setCancelableOutside(false)
                .setCancelable(false)
                .setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).builder().show();
    }

    /**
     * On failure the message is always shown as an error toast. On success a toast appears only
     * when isToast is true and the message is not empty; for example, isOK=true with isToast=false
     * shows nothing.
     */
    @Override
    public void onErrorSuccess(String msg_code, String msg, boolean isOK, boolean isToast) {
        if (!isOK) {
            ToastTool.error(msg);
        } else {
            if (isToast) {
                if (!DataUtils.isNullString(msg)) {
                    ToastTool.success(msg);
                }
            }
        }
    }

}
