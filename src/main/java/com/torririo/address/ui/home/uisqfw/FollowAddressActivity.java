/*
 * Lists the user's followed addresses and hands one back to the calling screen as an activity
 * result. The address is either picked from the list or found by scanning a door-plate QR code.
 * initView wires the title bar, pull-to-refresh and adapter, then asks the presenter for the
 * followed list, which comes back through return_AddressData. The scan path runs from the title's
 * right icon to CaptureActivity, then through onActivityResult to the presenter,
 * return_AddrTransforBean and, for household codes, return_HIndex. A list pick and return_HIndex
 * both finish with RESULT_OK and the same four extras: dqm, ssxq, mlph and ldphxlh.
 */
package com.torririo.address.ui.home.uisqfw;

import android.app.Activity;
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
import com.torririo.address.ui.home.uisqfw.contract.CFollowAddress;
import com.torririo.address.ui.home.uisqfw.presenter.PFollowAddressImpl;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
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

public class FollowAddressActivity extends BaseActivity<PFollowAddressImpl> implements CFollowAddress.IView {

  public static JumpOptions startJump(String url) {
    return new JumpOptions();
  }

  /**
   * Gives the presenter this activity as the view that its results are delivered to.
   */
  @Override public void initPresenter() {
    mPresenter.setVM(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_follow_address;
  }

  @BindView(R.id.toolbar_title_view) TitleView toolbarTitleView;
  @BindView(R.id.follow_address_recycler_view) RecyclerView followAddressRecyclerView;
  @BindView(R.id.follow_address_smart_refresh_layout) SmartRefreshLayout followAddressSmartRefreshLayout;

  /**
   * bindAdapter runs before findUserFocus because return_AddressData writes straight into
   * followAddressAdapter.
   */
  @Override public void initView(Bundle savedInstanceState) {

    bindTitleView();

    bindSmartRefreshLayout();

    bindAdapter();

    mPresenter.findUserFocus();
  }

  /**
   * Created once in bindAdapter; return_AddressData swaps its whole list, so each refresh replaces
   * rows rather than appending them.
   */
  private BaseQuickAdapter<MyFollowEntity.Item, BaseViewHolder> followAddressAdapter;

  private void bindAdapter() {
    followAddressAdapter =
        new BaseQuickAdapter<MyFollowEntity.Item, BaseViewHolder>(R.layout.activity_follow_address_item) {
          @Override protected void convert(BaseViewHolder helper, MyFollowEntity.Item item) {
            helper.setText(R.id.follow_address_item_address, item.getMlph());
            // The detail line joins ssxq, jlxmc and mlph with no separator, while the title line
            // shows mlph alone.
            helper.setText(R.id.follow_address_item_address_det, item.getSsxq() + item.getJlxmc() + item.getMlph());
            helper.setOnClickListener(R.id.follow_address_item_ll, new OnNoFastClickListener() {
              @Override protected void onNoDoubleClick(View v) {
                // Only items that pass checkSmlx are returned; any other item leaves this screen
                // open and shows the choose-a-room dialog instead.
                if (checkSmlx(item.getSmlx())) {
                  Intent intent = new Intent();
                  intent.putExtra("dqm", item.getDqm());
                  intent.putExtra("ssxq", item.getSsxq());
                  intent.putExtra("mlph", item.getMlph());
                  intent.putExtra("ldphxlh", item.getLdphxlh());
                  // These are the same four result keys that return_HIndex sends for a scanned
                  // code, so the caller reads both paths alike.
                  setResult(Activity.RESULT_OK, intent);
                  finish();
                }
              }
            });
          }
        };

    View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
    TextView emptyViewTv = emptyView.findViewById(R.id.empty_view_tv);
    // Logged-out users get a prompt pointing to the scan button or to logging in, sized to
    // font_14; logged-in users keep the layout's default text.
    if (!AppTools.isLogin(context)) {
      emptyViewTv.setText("请使用右上角扫一扫按钮扫描门牌二维码或登录系统获取已关注的地址进行业务申报！");//重新设置登录文案
      emptyViewTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_14));
    }
    // Tapping the empty view reloads the list only when checkLogin returns true.
    emptyView.findViewById(R.id.empty_view_ll).setOnClickListener(new OnNoFastClickListener() {
      @Override protected void onNoDoubleClick(View v) {
        if (checkLogin(context)) {
          mPresenter.findUserFocus();
        }
      }
    });
    followAddressAdapter.setEmptyView(emptyView);
    followAddressAdapter.openLoadAnimation();
    followAddressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    followAddressRecyclerView.setAdapter(followAddressAdapter);
  }

  /**
   * 检查扫码结果是户还是什么类型
   */
  private boolean checkSmlx(String smlx) {

    // Only the exact string "3" passes; any other value shows the room-selection dialog and
    // returns false, so the click handler does nothing more.
    boolean check = smlx.equals("3");
    if (!check) {
      creatDialogBuilder().setDialog_title("系统提示")
          .setDialog_message("请您选择具体房间进行申报！")
          .setDialog_Left("确定")
          .setCancelableOutside(true)
          .builder()
          .show();
    }
    return check;
  }

  private void bindSmartRefreshLayout() {
    followAddressSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      // A pull re-runs the same full fetch; onErrorSuccess stops the header once the presenter
      // answers.
      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.findUserFocus();
      }

      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
      }
    });
    followAddressSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
    // The list comes back whole from one request, so load-more stays off.
    followAddressSmartRefreshLayout.setEnableLoadMore(false);
    followAddressSmartRefreshLayout.setEnableRefresh(true);
  }

  private void bindTitleView() {
    toolbarTitleView.setTitle(R.string.title_follow_address);
    toolbarTitleView.setRightIconVisibility(true);
    toolbarTitleView.setRightIcon(R.mipmap.ic_sm_tb);
    toolbarTitleView.setRightOnClickListener(new OnNoFastClickListener() {
      @Override protected void onNoDoubleClick(View v) {
        // Without camera permission the tap only starts the permission request chain on
        // permissionTools and does not open the scanner, so a further tap is needed.
        if (permissionTools.isEnabledcamear()//摄像头权限
        ) {
          Intent intent = new Intent(context, CaptureActivity.class);
          ZxingConfig config = new ZxingConfig();
          config.setPlayBeep(true);//是否播放扫描声音
          config.setShake(true);//是否震动
          config.setDecodeBarCode(true);//是否扫描条形码
          config.setFullScreenScan(false);//设为false则只会在扫描框中扫描
          intent.putExtra("zxingConfig", config);
          // The request code REQUEST_ADDRESSQRCODE must match the one checked in onActivityResult.
          startActivityForResult(intent, AppConstant.REQUEST_ADDRESSQRCODE);
        } else {
          permissionTools.chickWrite().chickCamear().initPermission();
        }
      }
    });
  }

  @Override public void return_AddressData(MyFollowEntity entity) {
    // The list is replaced as a whole, and an empty list brings up the empty view set in
    // bindAdapter.
    followAddressAdapter.replaceData(entity.getUserFocusList());
  }

  /**
   * 二维码识别访问后的结果
   */
  @Override public void return_AddrTransforBean(AddrTransEntity data) {
    String qrcodeUrl = data.getQrcodeUrl();
    // A link without "token=" followed by "&dqm=" cannot be split below and is rejected too.
    if (DataUtils.isNullString(qrcodeUrl) || qrcodeUrl.indexOf("token=") < 0
        || qrcodeUrl.indexOf("&dqm=") < qrcodeUrl.indexOf("token=") + 6) {
      ToastTool.error("二维码识别错误");
      return;
    }
    // For a link ending "token=ab12&dqm=9876", token is "ab12" and dqm is "9876"; a "&dqm=" placed
    // right after "token=" passes the check above and yields an empty token.
    String token = qrcodeUrl.substring(qrcodeUrl.indexOf("token=") + 6, qrcodeUrl.indexOf("&dqm=")).trim();
    String dqm = qrcodeUrl.substring(qrcodeUrl.indexOf("&dqm=") + 5).trim();

    String smlx = "";
    // The matched service path sets the code type; a link that matches none of the three paths is
    // rejected with the same error toast.
    if (qrcodeUrl.contains("http://qr-service.example/out/mindex")) {
      smlx = "mindex";
    } else if (qrcodeUrl.contains("http://qr-service.example/out/index")) {
      smlx = "index";
    } else if (qrcodeUrl.contains("http://qr-service.example/out/hindex")) {
      smlx = "hindex";
    } else {
      ToastTool.error("二维码识别错误");
      return;
    }
    // Only household (hindex) codes go on to findHIndex; mindex and index codes fall through to
    // the room-selection dialog below.
    if (!DataUtils.isNullString(smlx)) {

      if (smlx.equals("hindex")) { // 户主页
        mPresenter.findHIndex(token, dqm);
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

  /**
   * Maps the household lookup onto the same result keys as a list pick: mlph takes getMlxz and
   * ldphxlh takes getDzbm.
   */
  @Override public void return_HIndex(HIndexEntity data) {
    Intent intent = new Intent();
    intent.putExtra("dqm", data.getDqm());
    intent.putExtra("ssxq", data.getSsxq());
    intent.putExtra("mlph", data.getMlxz());
    intent.putExtra("ldphxlh", data.getDzbm());
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
    // Both spinners are stopped on every outcome, success or failure, before any toast, so a
    // failed reload does not leave the header running.
    followAddressSmartRefreshLayout.finishRefresh();
    followAddressSmartRefreshLayout.finishLoadMore();
    if (!success) {
      ToastTool.error(msg);
      return;
    }
    if (showSuccessToast && !DataUtils.isNullString(msg)) {
      ToastTool.success(msg);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled scans are only logged; other result codes are ignored.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == AppConstant.REQUEST_ADDRESSQRCODE) {
        Bundle bundle = data.getExtras();
        String scanResult = null;
        // A missing bundle or an empty "result" string ends in the scan-failed toast instead of a
        // presenter call.
        if (bundle != null) {
          scanResult = bundle.getString("result");
        }
        LogUtils.eTag(TAG, scanResult + "");
        if (!DataUtils.isNullString(scanResult)) {
          // The raw scan text goes to the presenter, whose answer comes back through
          // return_AddrTransforBean.
          mPresenter.AddrTransforBean(scanResult);
        } else {
          ToastTool.error("扫描失败!");
        }
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      LogUtils.eTag(TAG, " User canceled.");
    }
  }
}
