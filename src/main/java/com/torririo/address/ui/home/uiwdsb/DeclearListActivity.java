/*
 * Shows a list of declaration records chosen by four tabs. Picking a tab stores a type code from
 * "0" to "3", shows only that tab's marker image and asks the presenter for that tab's records.
 * The presenter answers through return_Data, which swaps the adapter's rows, or through
 * onErrorSuccess, which stops the refresh indicators and shows toasts. Item taps, empty-view taps
 * and later requests all read the stored type code. So checkViewOn must set it before any request,
 * and bindAdapter must run before the first request so a reply finds an adapter.
 */
package com.torririo.address.ui.home.uiwdsb;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uiwdsb.contract.CDeclearList;
import com.torririo.address.ui.home.uiwdsb.entity.DeclearDetEntity;
import com.torririo.address.ui.home.uiwdsb.entity.DeclearListEntity;
import com.torririo.address.ui.home.uiwdsb.presenter.PDeclearListImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class DeclearListActivity extends BaseActivity<PDeclearListImpl> implements CDeclearList.IView {
  @BindView(R.id.toolbar_title_view)
  TitleView toolbarTitleView;
  @BindView(R.id.declear_list_recycler_view)
  RecyclerView declearListRecyclerView;
  @BindView(R.id.declear_list_smart_refresh_layout)
  SmartRefreshLayout declearListSmartRefreshLayout;
  @BindView(R.id.my_declare_czfw_img)
  ImageView myDeclareCzfwImg;
  @BindView(R.id.my_declare_jzz_img)
  ImageView myDeclareJzzImg;
  @BindView(R.id.my_declare_zzrk_img)
  ImageView myDeclareZzrkImg;
  @BindView(R.id.my_declare_cyry_img)
  ImageView myDeclareCyryImg;
  private BaseQuickAdapter<DeclearDetEntity, BaseViewHolder> declearListAdapter;
  /**
   * Type code of the selected tab. Item clicks and empty-view taps read it when tapped, not when
   * bound.
   */
  private String myDeclare_type = "0";

  public DeclearListActivity() {
  }

  public static JumpOptions startJump(String id) {
    return new JumpOptions();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_declear_list;
  }

  @Override
  public void initPresenter() {
    mPresenter.setVM(this);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    toolbarTitleView.setTitle(R.string.title_declear_list);

    // Setup order matters: the adapter has to exist before checkViewOn sends the first request,
    // because return_Data writes into it.
    bindSmartRefreshLayout();

    bindAdapter();

    // Selects the first tab on open, so its marker is shown and its records are requested straight
    // away.
    myDeclare_type = "0";
    checkViewOn(myDeclare_type);
  }

  private void bindAdapter() {
    declearListAdapter = new BaseQuickAdapter<DeclearDetEntity, BaseViewHolder>(R.layout.activity_declear_list_item) {
      @Override
      protected void convert(BaseViewHolder helper, final DeclearDetEntity item) {
        helper.setText(R.id.my_declare_item_name, item.getUserName());
        helper.setText(R.id.my_declare_item_phone, item.getPhone());
        helper.setText(R.id.my_declare_item_idcard, item.getUserCode());
        helper.setText(R.id.my_declare_item_address, item.getAddress());
        helper.setText(R.id.my_declare_item_time, item.getDeclareTime());

        helper.setOnClickListener(R.id.declear_list_item_ll, new OnNoFastClickListener() {
          @Override
          protected void onNoDoubleClick(View view) {
          }
        });
        helper.setOnClickListener(R.id.my_declare_item_rl, new OnNoFastClickListener() {
          @Override
          protected void onNoDoubleClick(View view) {
            // Passes the type code current at tap time together with this row's xlh to the detail
            // screen.
            startActivity(DeclearDetActivity.class, DeclearDetActivity.startJump(myDeclare_type, item.getXlh()));
          }
        });
      }
    };

    // Inflated with no parent. The adapter shows it only while the list has no rows.
    View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
    view.findViewById(R.id.empty_view_ll).setOnClickListener(new OnNoFastClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // A tap on the empty view repeats the request for the tab that is currently selected.
        checkViewOn(myDeclare_type);
      }
    });
    declearListAdapter.setEmptyView(view);
    declearListAdapter.openLoadAnimation();

    declearListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    declearListRecyclerView.setAdapter(declearListAdapter);
  }

  private void bindSmartRefreshLayout() {
    declearListSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
    // Both pull-to-refresh and load-more are turned off, so the list reloads only through tab taps
    // and the empty view.
    declearListSmartRefreshLayout.setEnableLoadMore(false);
    declearListSmartRefreshLayout.setEnableRefresh(false);
  }

  @OnClick({R.id.my_declare_czfw, R.id.my_declare_jzz, R.id.my_declare_zzrk, R.id.my_declare_cyry})
  public void onViewClicked(View view) {
    // A click whose id antiShake.check reports is dropped, so no request is sent.
    if (antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.my_declare_czfw:
        checkViewOn("0");
        break;
      case R.id.my_declare_jzz:
        checkViewOn("1");
        break;
      case R.id.my_declare_zzrk:
        checkViewOn("2");
        break;
      case R.id.my_declare_cyry:
        checkViewOn("3");
        break;
    }
  }

  /**
   * Stores the code, hides all four markers and then shows one and sends its request. For example,
   * "2" shows myDeclareZzrkImg and calls temporaryDeclarationRecords. A code outside "0" to "3" is
   * still stored but leaves every marker hidden and sends nothing.
   */
  private void checkViewOn(String userType) {
    this.myDeclare_type = userType;
    myDeclareCzfwImg.setVisibility(View.INVISIBLE);
    myDeclareJzzImg.setVisibility(View.INVISIBLE);
    myDeclareZzrkImg.setVisibility(View.INVISIBLE);
    myDeclareCyryImg.setVisibility(View.INVISIBLE);
    switch (userType) {
      case "0":
        myDeclareCzfwImg.setVisibility(View.VISIBLE);
        mPresenter.housingDeclarationRecords();
        break;
      case "1":
        myDeclareJzzImg.setVisibility(View.VISIBLE);
        mPresenter.permitDeclarationRecords();
        break;
      case "2":
        myDeclareZzrkImg.setVisibility(View.VISIBLE);
        mPresenter.temporaryDeclarationRecords();
        break;
      case "3":
        myDeclareCyryImg.setVisibility(View.VISIBLE);
        mPresenter.employeeDeclarationRecords();
        break;
    }
  }

  @Override
  public void return_Data(DeclearListEntity entity) {
    // Replaces the whole row list with the reply. After a tab switch, the old tab's rows stay
    // visible until this reply arrives.
    declearListAdapter.replaceData(entity.getRecordList());
  }

  @Override
  public void onErrorSuccess(String errorCode, String errorMsg, boolean success, boolean isShowSuccess) {
    // Both indicators are stopped whatever the outcome, before any toast.
    declearListSmartRefreshLayout.finishRefresh();
    declearListSmartRefreshLayout.finishLoadMore();
    // A failure shows an error toast. A success toast needs isShowSuccess and a non-empty
    // message.
    if (!success) {
      ToastTool.error(errorMsg);
    } else if (isShowSuccess && !DataUtils.isNullString(errorMsg)) {
      ToastTool.success(errorMsg);
    }
  }
}
