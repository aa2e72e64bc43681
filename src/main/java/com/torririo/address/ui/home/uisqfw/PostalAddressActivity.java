/*
 * Lists the user's postal addresses in a pull-to-refresh RecyclerView and lets each row be
 * deleted, edited, or picked. Loading goes through the presenter: viewOnRefresh asks for the list,
 * return_Data replaces the adapter content, and onErrorSuccess stops the refresh header and shows
 * toasts. When started with data_type "selectEnd", each row shows a pick button that returns the
 * chosen address to the caller through setResult. The list reloads on every onResume, so changes
 * made in AddAddressActivity appear when the user comes back.
 */
package com.torririo.address.ui.home.uisqfw;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uisqfw.contract.CPostalAddress;
import com.torririo.address.ui.home.uisqfw.entity.PostalAddressEntity;
import com.torririo.address.ui.home.uisqfw.presenter.PPostalAddressImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class PostalAddressActivity extends BaseActivity<PPostalAddressImpl> implements CPostalAddress.IView {

  //选择地址的状态
  private String datatype = "";

  //recyclerView的adapder
  private BaseQuickAdapter<PostalAddressEntity.Item, BaseViewHolder> postalAddressAdapter;

  /**
   * 公共调用方法  启动外帮页面
   */
  public static JumpOptions startJump(String data_type) {
    return new JumpOptions()
        .setBundle("data_type", data_type);
  }

  @Override
  public void initPresenter() {
    // Gives the presenter this activity as its view, so return_Data, return_del and onErrorSuccess
    // receive its results.
    mPresenter.setVM(this);
  }

  /**
   * 视图加载
   */
  @Override
  public void initView(Bundle savedInstanceState) {
    //获取界面数据
    datatype = getIntentString("data_type");
    //设置标题
    bindTitleView();
    //设置下拉刷新控件
    bindSmartRefreshLayout();
    //初始化recyclerViewadapter
    bindAdapter();

  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume also runs right after the first initView, so this call both loads the list the
    // first time and reloads it after returning from add or edit.
    viewOnRefresh();
  }

  /**
   * 初始化recyclerViewadapter
   */
  private void bindAdapter() {
    postalAddressAdapter = new BaseQuickAdapter<PostalAddressEntity.Item, BaseViewHolder>(R.layout.activity_postal_address_item) {
      @Override
      protected void convert(BaseViewHolder holder, PostalAddressEntity.Item item) {
        // Parts are joined with no separator, for example prov "P", city "C", county "X", address
        // "7 Road" give "PCX7 Road".
        String address = item.getProv() + item.getCity() + item.getCounty() + item.getAddress();
        // The phone is preferred and the mobile is used only when the phone is an empty string,
        // with four spaces between name and number.
        String name = item.getName() + "    " + (item.getPhone().isEmpty() ? item.getMobile() : item.getPhone());
        holder.setText(R.id.postal_address_item_address, name);
        holder.setText(R.id.postal_address_item_address_det, address);
        // Rows are recycled, so the pick button is hidden on every bind and shown again only in
        // select mode; setGone hides the view with false and shows it with true.
        holder.setGone(R.id.postal_address_item_click, false);
        if (DataUtils.unNullString(datatype) && datatype.equals("selectEnd")) {
          holder.setGone(R.id.postal_address_item_click, true);
        }
        holder.setOnClickListener(R.id.postal_address_item_delete, new OnNoFastClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
            // Deletion is asynchronous; the result arrives in return_del, which reloads the list.
            mPresenter.delAddress(item.getId());
          }
        });
        holder.setOnClickListener(R.id.postal_address_item_edit, new OnNoFastClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
            // Editing opens AddAddressActivity with the item in "edit" mode; the changes show up
            // through the onResume reload.
            startActivity(AddAddressActivity.class, AddAddressActivity.startJump(item, "edit"));
          }
        });
        holder.setOnClickListener(R.id.postal_address_item_click, new OnNoFastClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
            // The caller reads receiverId, endAddress, endname and showname from this result;
            // showname is the name-and-number text and endAddress the joined address built above.
            Intent intent = new Intent();
            intent.putExtra("receiverId", item.getId());
            intent.putExtra("endAddress", address);
            intent.putExtra("endname", item.getName());
            intent.putExtra("showname", name);
            setResult(RESULT_OK, intent);
            finish();
          }
        });
      }
    };
    postalAddressAdapter.openLoadAnimation();
    postalAddressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    postalAddressRecyclerView.setAdapter(postalAddressAdapter);
  }

  /**
   * 设置下拉刷新控件
   */
  private void bindSmartRefreshLayout() {
    postalAddressSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewOnRefresh();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

      }
    });

    postalAddressSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
    // Load more is disabled, so the whole list arrives in one request and only pull-down refresh
    // triggers a reload.
    postalAddressSmartRefreshLayout.setEnableLoadMore(false);
    postalAddressSmartRefreshLayout.setEnableRefresh(true);
  }

  /**
   * 刷新
   */
  private void viewOnRefresh() {
    // Every reload, from onResume, pull-down or after delete, goes through this one presenter
    // call.
    mPresenter.getAddresslist();
  }

  /**
   * 设置标题
   */
  private void bindTitleView() {
    toolbarTitleView.setTitle(R.string.title_postal_address);
  }

  @OnClick(R.id.postal_address_add)
  public void onViewClicked(View view) {
    // When antiShake.check reports this id, the click is dropped so repeated taps do not open
    // several add screens.
    if (antiShake.check(view.getId())) {
      return;
    }
    startActivity(AddAddressActivity.class);

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_postal_address;
  }

  @Override
  public void return_Data(PostalAddressEntity data) {
    // replaceData swaps the whole list, so rows deleted elsewhere disappear instead of being
    // appended to.
    postalAddressAdapter.replaceData(data.getItemList());
  }

  @Override
  public void return_del(HttpRespose respose) {
    if (respose.success()) {
      ToastTool.success("删除成功");
    }
    // The list is reloaded even when the delete failed, so the screen always matches what the
    // server returns.
    viewOnRefresh();
  }

  @Override
  public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
    // Both the refresh and the load-more indicators are stopped here on every result; return_Data
    // does not stop them itself.
    postalAddressSmartRefreshLayout.finishRefresh();
    postalAddressSmartRefreshLayout.finishLoadMore();
    // When success is false, the message is shown as an error. Otherwise a success toast
    // appears only when showSuccessToast is set and the message is not empty.
    if (!success) {
      ToastTool.error(msg);
      return;
    }
    if (showSuccessToast && !DataUtils.isNullString(msg)) {
      ToastTool.success(msg);
    }
  }

  /**
   * Assigned by PostalAddressActivity_ViewBinding, so these fields must stay non-private.
   */
  @BindView(R.id.postal_address_recycler_view)
  RecyclerView postalAddressRecyclerView;
  @BindView(R.id.postal_address_smart_refresh_layout)
  SmartRefreshLayout postalAddressSmartRefreshLayout;
  @BindView(R.id.toolbar_title_view)
  TitleView toolbarTitleView;
}
