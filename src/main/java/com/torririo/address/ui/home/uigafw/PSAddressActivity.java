/*
 * Shows the user's followed addresses and lets the user pick one, or scan a QR code, to open
 * either a declaration screen (type "1") or a payment screen (type "2"). initView reads the title
 * and type from the intent, sets up the toolbar, pull-to-refresh and list, and asks the presenter
 * for followed addresses; return_AddressData fills the list. The scan icon starts CaptureActivity
 * for a result. onActivityResult passes the decoded text to the presenter, and
 * return_AddrTransforBean splits the returned link into a token and a code. Only the "hindex" kind
 * goes on to findHIndex, whose reply in return_HIndex builds an item, opens the next screen and
 * finishes this one. The field itemtoken carries the token from the first callback to the second.
 */
package com.torririo.address.ui.home.uigafw;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.fixedui.zxing.android.CaptureActivity;
import com.torririo.address.fixedui.zxing.bean.ZxingConfig;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.home.uigafw.contract.CPSAddress;
import com.torririo.address.ui.home.uigafw.presenter.PPSAddressImpl;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uizsjf.LifePaymentActivity;
import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.LogUtils;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/********************************************************************************
 * 类名称：PSAddressActivity
 * ********************************************************************************
 */
public class PSAddressActivity extends BaseActivity<PPSAddressImpl> implements CPSAddress.IView {

    /* *************************************************************************************************************
     * UI
     ***************************************************************************************************************/
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.ps_address_recycler_view)
    RecyclerView pSAddressRecyclerView;
    @BindView(R.id.ps_address_smart_refresh_layout)
    SmartRefreshLayout pSAddressSmartRefreshLayout;
    /**
     * Created in bindAdapter, which must run before any presenter result arrives, because
     * return_AddressData writes into it.
     */
    private BaseQuickAdapter<MyFollowEntity.Item,BaseViewHolder> pSAddressAdapter;
    private String data_title;
    /**
     * Decides whether onResume reloads. For type "2" it is cleared after the first resume, so
     * later resumes, such as returning from the scanner, do not refetch; for type "1" it stays
     * true and every resume reloads.
     */
    private boolean re_type=true;
    /**
     * Starts as "" so the equals checks always have a value before initView assigns it. "1"
     * selects the declaration flow and "2" the payment flow; any other value makes items
     * unselectable.
     */
    private String data_type="";
    /**
     * Overwritten by every scanned link that passes the format check, even one later rejected by
     * its page kind.
     */
    private String itemtoken="";

    /* *************************************************************************************************************
     * 覆写
     ***************************************************************************************************************/
    public static JumpOptions startAction_PY(String title) {
        // Builds options for the payment flow, type "2".
        return startJump("2",title);
    }

    public static JumpOptions startAction_PS(String title) {
        // Builds options for the declaration flow, type "1".
        return startJump("1",title);
    }

    /**
     * The keys written here are the ones initView reads back with getIntentString, so both sides
     * must use the same spelling.
     */
    public static JumpOptions startJump(String type,String title) {
        JumpOptions options = new JumpOptions();
        options.setBundle("data_title", title);
        options.setBundle("data_type", type);
        return options;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ps_address;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so the presenter's return_ and
        // onErrorSuccess calls reach it.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        data_title = getIntentString("data_title");
        data_type = getIntentString("data_type");
        // The title logic depends on data_type, so both intent values are read first.
        bindTitleView();
        bindSmartRefreshLayout();
        // The adapter has to exist before the first load below, since the result goes straight
        // into replaceData.
        bindAdapter();
        re_type=true;
        // First load. onResume, which runs after initView, requests again while re_type is still
        // true.
        viewOnRefresh();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // With type "2" the flag is cleared before the request, so this branch runs only once for
        // that flow.
        if (re_type){
            if (data_type.equals("2")){
                re_type=false;
            }
            mPresenter.findUserFocus();
        }
    }

    private void bindAdapter() {

        pSAddressAdapter = new BaseQuickAdapter<MyFollowEntity.Item, BaseViewHolder>(R.layout.activity_ps_address_item) {
            @Override
            protected void convert(BaseViewHolder helper, MyFollowEntity.Item item) {
                // The headline shows mlph alone, while the detail line joins ssxq, jlxmc and mlph
                // with no separator, e.g. "A", "B" and "C" give "ABC".
                helper.setText(R.id.ps_address_item_address,item.getMlph());
                helper.setText(R.id.ps_address_item_address_det,item.getSsxq()+item.getJlxmc()+item.getMlph());

                /**列表数据点击事件*/
                helper.setOnClickListener(R.id.ps_address_item_ll,new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // When checkSmlx returns false it has already shown its dialog, so nothing
                        // else happens here.
                        if (checkSmlx(item.getSmlx())){
                            if(data_type.equals("1")){
                                startActivity(PSDeclareActivity.class,PSDeclareActivity.startJump(item,data_title));
                            }else if (data_type.equals("2")){
                                startActivity(LifePaymentActivity.class,LifePaymentActivity.startJump(item,data_title));
                            }
                            // Reached only for type "1" or "2", because checkSmlx returns false
                            // for any other type. This screen closes once the next one is started.
                            context.finish();
                        }
                    }
                });

            }
        };
        // The view is inflated with no parent and shown by the adapter whenever the list is empty.
        // Tapping it retries the load.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        TextView textView = empty.findViewById(R.id.empty_view_tv);
        // Logged-out users get a longer hint text, set in a smaller font so it fits.
        if (!AppTools.isLogin(context)){
            textView.setText("请使用右上角扫一扫按钮扫描门牌二维码或登录系统获取已关注的地址进行业务申报！");
            // COMPLEX_UNIT_PX matches getDimension returning pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.font_14));
        }
        empty.findViewById(R.id.empty_view_ll).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The reload runs only when checkLogin returns true.
                if (checkLogin(context))
                    mPresenter.findUserFocus();
            }
        });
        pSAddressAdapter.setEmptyView(empty);
        pSAddressAdapter.openLoadAnimation();
        pSAddressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        pSAddressRecyclerView.setAdapter(pSAddressAdapter);
    }

    /**
     * Accepts an item only when smlx is "3"; both types apply the same test, and any other type
     * leaves result false. On rejection it shows a prompt dialog and returns false. smlx must not
     * be null, since equals is called on it.
     */
    private boolean checkSmlx(String smlx) {

        boolean result=false;

        if (data_type.equals("1")){
            result= smlx.equals("3");
        }else if (data_type.equals("2")){
            result= smlx.equals("3");
        }

        if (!result){
            creatDialogBuilder().setDialog_title("系统提示")
                    .setDialog_message("请您选择具体房间进行申报！")
                    .setDialog_Left("确定")
                    .setCancelableOutside(true)
                    .builder()
                    .show();
        }

        return result;
    }

    /* *************************************************************************************************************
     * 事件处理
     ***************************************************************************************************************/
    private void bindSmartRefreshLayout() {
        // Only pull-to-refresh does anything. onLoadMore is empty and is also switched off below.
        pSAddressSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // A custom header replaces the library's default pull-down animation.
        pSAddressSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        pSAddressSmartRefreshLayout.setEnableLoadMore(false);
        pSAddressSmartRefreshLayout.setEnableRefresh(true);
    }
    /**
     * 下拉刷新,
     **/
    private void viewOnRefresh() {
        mPresenter.findUserFocus();
    }
    /* *************************************************************************************************************
     * 按钮事件
     ***************************************************************************************************************/
    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_ps_address);
        // The resource title is only a fallback, replaced when a non-empty title was passed in;
        // for payment (type "2") data_title holds the pay-type code, not a title.
        if (DataUtils.unNullString(data_title) && !data_type.equals("2")){
            toolbarTitleView.setTitle(data_title);
        }
        // The right icon starts the QR scan.
        toolbarTitleView.setRightIconVisibility(true);
        toolbarTitleView.setRightIcon(R.mipmap.ic_sm_tb);
        toolbarTitleView.setRightOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without camera permission, the scanner is not opened; the write and camera
                // permission request is started instead.
                if (permissionTools.isEnabledcamear()) {
                    Intent intent = new Intent(context, CaptureActivity.class);
                    /*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册， 是否播放提示音  震动  能否全屏扫码  如何高亮显示*/
                    ZxingConfig config = new ZxingConfig();
                    // The scanner is set to beep, vibrate and decode barcodes, using a framed area
                    // rather than the full screen.
                    config.setPlayBeep(true);
                    config.setShake(true);
                    config.setDecodeBarCode(true);
                    config.setFullScreenScan(false);
                    intent.putExtra("zxingConfig", config);
                    // REQUEST_ADDRESSQRCODE must match the request code checked in onActivityResult.
                    startActivityForResult(intent, AppConstant.REQUEST_ADDRESSQRCODE);
                }else {
                    permissionTools.chickWrite().chickCamear().initPermission();
                }
            }
        });

    }

    /* *************************************************************************************************************
     * 调用P层
     ***************************************************************************************************************/

    @Override
    public void return_AddressData(MyFollowEntity szsfData) {
        // The whole list is replaced, so an empty result brings up the empty view.
        pSAddressAdapter.replaceData(szsfData.getUserFocusList());
    }
    @Override
    public void return_AddrTransforBean(AddrTransEntity addrTransEntity) {
        // Worked example: in "x?token=ab&dqm=9", "token=" starts at 2, so the token begins at
        // 2+6=8; "&dqm=" starts at 10, giving the token "ab"; the code starts at 10+5=15 and is
        // "9".
        String qrcodeUrl = addrTransEntity.getQrcodeUrl();
        // A link without "token=" followed by "&dqm=" cannot be split below and is rejected too.
        if (DataUtils.isNullString(qrcodeUrl) || qrcodeUrl.indexOf("token=") < 0
                || qrcodeUrl.indexOf("&dqm=") < qrcodeUrl.indexOf("token=") + 6){
            ToastTool.error("二维码识别错误");
            return;
        }
        itemtoken=qrcodeUrl.substring(qrcodeUrl.indexOf("token=")+6,qrcodeUrl.indexOf("&dqm=")).trim();
        String mlxz=qrcodeUrl.substring(qrcodeUrl.indexOf("&dqm=")+5).trim();
        String pageType="";
        // The page kind comes from which of three known link prefixes the text contains. A link
        // matching none of them is rejected with an error toast.
        if (qrcodeUrl.contains("http://address-service.example/out/mindex")){
            pageType="mindex";
        }else if (qrcodeUrl.contains("http://address-service.example/out/index")){
            pageType="index";
        }else if (qrcodeUrl.contains("http://address-service.example/out/hindex")){
            pageType="hindex";
        }else {
            ToastTool.error("二维码识别错误");
            return;
        }

        // Only the "hindex" kind leads on to a lookup. The other two kinds fall through to the
        // dialog below, which asks the user to pick a specific room.
        if (!DataUtils.isNullString(pageType)) {
            if (pageType.equals("hindex")) {
                mPresenter.findHIndex(itemtoken,mlxz);
                return;
            }
        }

        creatDialogBuilder().setDialog_title("系统提示")
                .setDialog_message("请您选择具体房间进行申报！")
                .setDialog_Left("确定")
                .setCancelableOutside(true)
                .builder()
                .show();
    }

    @Override
    public void return_HIndex(HIndexEntity hIndexEntity) {
        // Only token and mlph are set, with mlph taken from the looked-up mlxz. Other fields keep
        // their defaults before the item is passed to the next screen.
        MyFollowEntity.Item item=new MyFollowEntity.Item();
        item.setToken(itemtoken);
        item.setMlph(hIndexEntity.getMlxz());

        if(data_type.equals("1")){
            startActivity(PSDeclareActivity.class,PSDeclareActivity.startJump(item,data_title));
        }else if (data_type.equals("2")){
            startActivity(LifePaymentActivity.class,LifePaymentActivity.startJump(item,data_title));
        }
        context.finish();
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
        // Both the refresh and the load-more states are ended on every presenter result, success
        // or failure, so the header stops spinning.
        pSAddressSmartRefreshLayout.finishRefresh();
        pSAddressSmartRefreshLayout.finishLoadMore();
        // A failure always toasts. A success shows msg only when showSuccessToast is set and msg
        // is non-empty.
        if (!success) {
            ToastTool.error(msg);
        }else {
            if (showSuccessToast && !DataUtils.isNullString(msg)){
                ToastTool.success(msg);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed scan with code REQUEST_ADDRESSQRCODE is handled; a cancel is just logged.
        if (resultCode == RESULT_OK) {
            // Results from other request codes are ignored.
            if (requestCode == AppConstant.REQUEST_ADDRESSQRCODE) {
                //处理扫描结果
                Bundle extras = data.getExtras();
                // Stays null when the result intent carries no extras, and then falls into the
                // scan-failed toast.
                String result = null;
                if (extras != null) {
                    result = extras.getString("result");
                }
                LogUtils.eTag(TAG, "" + result);
                if (!DataUtils.isNullString(result)){
                    // The raw scanned text goes to the presenter, whose reply is expected in
                    // return_AddrTransforBean.
                    mPresenter.AddrTransforBean(result);
                }else {
                    ToastTool.error("扫描失败!");
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            LogUtils.eTag(TAG, " User canceled.");
        }

    }
}
