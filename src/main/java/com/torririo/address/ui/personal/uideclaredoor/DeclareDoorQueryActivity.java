/*
 * Lets the user narrow a door-address search by door type, district, police station, neighbourhood
 * and keyword, page through the matching addresses and return the chosen one. Earlier choices
 * arrive as JSON in the launching intent and, when both door type and district are present, start
 * a query at once. Each picker depends on the choice above it: stations are fetched by door type
 * and district, neighbourhoods by door type and station, and changing an upper choice clears those
 * below it. Presenter callbacks fill the picker lists or the paged address list, and the confirm
 * button sends every choice back as JSON under "result".
 */
package com.torririo.address.ui.personal.uideclaredoor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.personal.uideclaredoor.contract.CDeclareDoorQuery;
import com.torririo.address.ui.personal.uideclaredoor.entity.CitiesEntity;
import com.torririo.address.ui.personal.uideclaredoor.entity.DeclareAddressListBean;
import com.torririo.address.ui.personal.uideclaredoor.entity.DeclareDoorQueryEntity;
import com.torririo.address.ui.personal.uideclaredoor.entity.DictListBean;
import com.torririo.address.ui.personal.uideclaredoor.presenter.PDeclareDoorQueryImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.LogUtils;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class DeclareDoorQueryActivity extends BaseActivity<PDeclareDoorQueryImpl> implements CDeclareDoorQuery.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.declare_query_addresslist)
    LinearLayout declareQueryAddresslist; // 查询内容
    @BindView(R.id.declare_query_door_type)
    TextView declareQueryDoorType; // 门牌类型
    @BindView(R.id.declare_query_guanjianzi)
    EditText declareQueryGuanjianzi; // 关键字
    @BindView(R.id.declare_query_juweihui)
    TextView declareQueryJuweihui; // 底册居委会
    @BindView(R.id.declare_query_pcs)
    TextView declareQueryPcs; // 所属派出所
    @BindView(R.id.declare_query_recycler_view)
    RecyclerView declareQueryRecyclerView; // 地址列表
    @BindView(R.id.declare_query_smart_refresh_layout)
    SmartRefreshLayout declareQuerySmartRefreshLayout; // 下拉刷新控件
    @BindView(R.id.declare_query_ssxq)
    TextView declareQuerySsxq; // 所属行政区

    /**
     * Currently chosen police-station and neighbourhood entries; their getValue() is sent as a
     * filter, and an unset entry is sent as an empty string.
     */
    private DictListBean.DictBean pcsDict;
    private DictListBean.DictBean sqDict;
    /**
     * Choices handed in by the launching screen, read once in initView.
     */
    private DeclareDoorQueryEntity queryBean;

    private BaseQuickAdapter<DeclareAddressListBean.DataListBean, BaseViewHolder> addressAdapter;

    /**
     * Backing list for the adapter; page 1 replaces it with the response's list, later pages
     * append to it, and the selection click rewrites its entries in place.
     */
    private List<DeclareAddressListBean.DataListBean> addressList = new ArrayList<>();
    private List<DictListBean.DictBean> pcsDictList; // 派出所列表
    private List<DictListBean.DictBean> sqDictList; // 社区列表
    /**
     * 1-based page number sent with each query; viewOnRefresh resets it to 1 and each load-more
     * raises it before requesting.
     */
    private int beginNum = 1; // 当前页码
    /**
     * The picker maps each label back to code "1", "2" or "3" by its text, not by its position in
     * this list.
     */
    private List<String> doorTypeList = new ArrayList<>(); // 门牌类型列表

    private CitiesEntity.ItemBean xzqhBean; // 所属行政区
    /**
     * Door type code "1", "2" or "3", set from the picker label or the incoming entity; while it
     * is empty the station, neighbourhood and query buttons refuse to run.
     */
    private String mplx; // 门牌类型
    /**
     * Keyword last submitted: it is taken from the text box only when the query button is pressed,
     * so paging and confirming use it rather than any unsubmitted text.
     */
    private String mhxx; // 门号信息
    /**
     * Address last tapped in the list; it must be set before confirming.
     */
    private DeclareAddressListBean.DataListBean addressbean; // 选中的门址

    public static JumpOptions startJump(String address) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_declare_door_query;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    private void bindTitleView(){
        toolbarTitleView.setTitle(R.string.title_declare_door_query);
    }

    /**
     * Binds the views, then restores earlier choices from the "data_type" extra. The adapter and
     * refresh layout are bound first because a query started here reports back to
     * return_findOutlineList and onErrorSuccess, which use both.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 绑定标题
        bindTitleView();
        // 绑定适配器
        bindAdapter();
        // 绑定下拉布局
        bindSmartRefreshLayout();

        // 初始化门牌类型列表
        doorTypeList.add("街路巷牌");
        doorTypeList.add("楼栋牌");
        doorTypeList.add("户牌");

        // 获得上一页的信息
         queryBean = JsonUtils.parseObject(getIntentString("data_type"), DeclareDoorQueryEntity.class);
        // With no incoming entity every field stays blank and no query is made.
        if (DataUtils.isEmpty(queryBean)) {
            return;
        }

        mplx = queryBean.getMplx();
        mhxx = queryBean.getMhxx();

        xzqhBean = queryBean.getXzqhList();
        pcsDict = queryBean.getPcsDict();
        sqDict = queryBean.getSqDict();
        addressbean = queryBean.getAddressbean();

        // Maps the code back to its label: "1" gives 街路巷牌, "2" gives 楼栋牌, and any other value,
        // including null, shows 户牌.
        String doorType = "户牌";
        if ("1".equals(mplx)) {
            doorType = "街路巷牌";
        } else if ("2".equals(mplx)) {
            doorType = "楼栋牌";
        }

        declareQueryDoorType.setText(doorType);
        declareQueryGuanjianzi.setText(mhxx);
        // Each choice may be absent on its own, so a missing one shows an empty label.
        declareQuerySsxq.setText(xzqhBean != null ? xzqhBean.getXzqhmc() : "");
        declareQueryPcs.setText(pcsDict != null ? pcsDict.getLabel() : "");
        declareQueryJuweihui.setText(sqDict != null ? sqDict.getLabel() : "");

        // The automatic query needs both door type and district, because viewOnRefresh reads the
        // district's codes directly.
        if (DataUtils.isNullString(mplx)) {
            return;
        }
        if (DataUtils.isEmpty(xzqhBean)) {
            return;
        }

        viewOnRefresh();
    }

    /**
     * One handler for the picker fields and the two buttons; each branch checks its prerequisites
     * from the top of the form down and shows the first missing one as a toast.
     */
    @OnClick({R.id.declare_query_door_type, R.id.declare_query_ssxq, R.id.declare_query_pcs,
            R.id.declare_query_juweihui, R.id.declare_query_query, R.id.declare_query_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.declare_query_door_type:
                // 选择门牌类型
                showDoorTypePicker(doorTypeList);
                break;
            case R.id.declare_query_ssxq:
                // 所属区县
                startActivityForResult(new Intent(context, CitiesActivity.class), AppConstant.REQUEST_CITIES);
                break;
            case R.id.declare_query_pcs:
                // 所属派出所
                if (DataUtils.isNullString(mplx)) {
                    ToastTool.error("请先选择门牌类型！");
                    return;
                }
                if (DataUtils.isEmpty(xzqhBean)) {
                    ToastTool.error("请先选择省市县区！");
                    return;
                }

                // 获取派出所
                mPresenter.findPcsjgList(mplx, xzqhBean.getXzqhdm());
                break;
            case R.id.declare_query_juweihui:
                // 底册居委会
                if (DataUtils.isNullString(mplx)) {
                    ToastTool.error("请先选择门牌类型！");
                    return;
                }
                if (DataUtils.isEmpty(xzqhBean)) {
                    ToastTool.error("请先选择省市县区！");
                    return;
                }
                if (DataUtils.isEmpty(pcsDict)) {
                    ToastTool.error("请先选择所属派出所！");
                    return;
                }
                // Neighbourhoods are looked up by the chosen station's value; the answer opens the
                // picker through return_findSqjcwhList.
                mPresenter.findSqjcwhList(mplx, pcsDict.getValue());
                break;
            case R.id.declare_query_query:
                // 查询
                if (DataUtils.isNullString(mplx)) {
                    ToastTool.error("请先选择门牌类型！");
                    return;
                }
                if (DataUtils.isEmpty(xzqhBean)) {
                    ToastTool.error("请先选择省市县区！");
                    return;
                }
                // The keyword is captured only here, so later paging and the confirm result use
                // the text as it was at the last query.
                mhxx = declareQueryGuanjianzi.getText().toString();

                viewOnRefresh();
                break;
            case R.id.declare_query_sure:
                // 确定
                if (DataUtils.isEmpty(addressbean)) {
                    ToastTool.error("请先选择一条记录！");
                    return;
                }

                // Packs every current choice, including the tapped address, into the same entity
                // type that initView reads from its extra.
                DeclareDoorQueryEntity body = new DeclareDoorQueryEntity();
                body.setXzqhList(xzqhBean);
                body.setSqDict(sqDict);
                body.setPcsDict(pcsDict);
                body.setMplx(mplx);
                body.setMhxx(mhxx);
                body.setAddressbean(addressbean);   // 选中的门址

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Returned as JSON under "result" with RESULT_OK, and the activity closes straight
                // away.
                bundle.putString("result", JsonUtils.toJson(body));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 绑定适配器
     */
    private void bindAdapter() {
        // Each row shows the address's xz text, and the itemSelect flag drives the view's selected
        // state, which marks the chosen row.
        addressAdapter = new BaseQuickAdapter<DeclareAddressListBean.DataListBean, BaseViewHolder>(R.layout.activity_declare_door_query_item) {
            @Override
            protected void convert(BaseViewHolder helper, final DeclareAddressListBean.DataListBean item) {

                TextView tvSelect = helper.getView(R.id.dialog_plice_room_item_name);
                tvSelect.setText(item.getXz());
                tvSelect.setSelected(item.isItemSelect());

                // Position captured when the row is bound; the click uses it to put the tapped
                // item back at the same index.
                final int pos = helper.getAdapterPosition();
                helper.setOnClickListener(R.id.dialog_plice_room_item_name, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                        // 重置选中状态
                        for (int i = 0; i < addressList.size(); i++) {
                            DeclareAddressListBean.DataListBean itemBean = addressList.get(i);
                            itemBean.setItemSelect(false);
                            addressList.remove(i);
                            addressList.add(i, itemBean);
                        }
                        addressList.remove(pos);
                        item.setItemSelect(true);
                        addressList.add(pos, item);

                        // Redraws the rows so the previous selection loses its highlight.
                        addressAdapter.replaceData(addressList);

                        addressbean = item; // 选中的门址
                    }
                });
            }
        };
        addressAdapter.openLoadAnimation();

        // One span, vertical: a single-column list.
        declareQueryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        declareQueryRecyclerView.setAdapter(addressAdapter);
    }

    /**
     * 选择门牌类型
     */
    private void showDoorTypePicker(List<String> list) {
        if (DataUtils.isEmpty(list)) {
            return;
        }

        OptionPicker mDoorTypePicker = new OptionPicker(context, list);
        mDoorTypePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // 原值与新值不同
                String curText = declareQueryDoorType.getText().toString();
                // Runs only when an earlier, different type was shown. The district, police-station
                // and neighbourhood choices are cleared with their labels, since the station list
                // is fetched by door type.
                if (!DataUtils.isNullString(curText) && !curText.equals(item)) {
                    xzqhBean = null;
                    pcsDict = null;
                    pcsDictList = null;
                    sqDict = null;
                    sqDictList = null;
                    declareQuerySsxq.setText("");
                    declareQueryPcs.setText("");
                    declareQueryJuweihui.setText("");
                    declareQueryAddresslist.setVisibility(View.GONE);
                }

                // Label to code, the reverse of the mapping in initView: 街路巷牌 gives "1", 楼栋牌 gives
                // "2", and anything else gives "3".
                if (item.equals("街路巷牌")) {
                    mplx = "1";
                } else if (item.equals("楼栋牌")) {
                    mplx = "2";
                } else {
                    mplx = "3";
                }

                declareQueryDoorType.setText(item);
            }
        });

        mDoorTypePicker.show();
    }

    /**
     * 选择派出所
     */
    private void showPcsPicker() {

        // The list was just set by return_findPcsjgList; an empty result stops here with a toast.
        if (DataUtils.isEmpty(pcsDictList)) {
            ToastTool.error("未获取到派出所数据！请稍后再试");
            return;
        }

        // Labels are built in pcsDictList order so that the picker's index maps straight back to
        // the entry.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < pcsDictList.size(); i++) {
            list.add(pcsDictList.get(i).getLabel());
        }
        if (DataUtils.isEmpty(list)) {
            return;
        }

        OptionPicker pcsPicker = new OptionPicker(context, list);
        pcsPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                LogUtils.eTag(TAG, "index" + index);
                // Stored before the comparison below, so picking the same station again keeps the
                // neighbourhood.
                pcsDict = pcsDictList.get(index);

                // 原值与新值不同
                String curText = declareQueryPcs.getText().toString();
                // A different station clears the neighbourhood, whose list was fetched for the old
                // station; the first pick, made while the label is empty, clears nothing.
                if (!DataUtils.isNullString(curText) && !curText.equals(item)) {
                    sqDict = null;
                    sqDictList = null;
                    declareQueryJuweihui.setText("");
                    declareQueryAddresslist.setVisibility(View.GONE);
                }

                declareQueryPcs.setText(item);
            }
        });

        pcsPicker.show();
    }

    /**
     * 选择居委会
     */
    private void showSqPicker() {
        if (DataUtils.isEmpty(sqDictList)) {
            ToastTool.error("未获取到居委会数据！请稍后再试");
            return;
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < sqDictList.size(); i++) {
            list.add(sqDictList.get(i).getLabel());
        }
        if (DataUtils.isEmpty(list)) {
            return;
        }

        OptionPicker sqPicker = new OptionPicker(context, list);
        sqPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                LogUtils.eTag(TAG, "index" + index);

                // Same index mapping as the station picker.
                sqDict = sqDictList.get(index);

                // 原值与新值不同
                String curText = declareQueryJuweihui.getText().toString();
                // Changing the neighbourhood only hides the results, since no other choice depends
                // on it.
                if (!DataUtils.isNullString(curText) && !curText.equals(item)) {
                    declareQueryAddresslist.setVisibility(View.GONE);
                }

                declareQueryJuweihui.setText(item);
            }
        });

        sqPicker.show();
    }

    /**
     * 绑定SmartRefreshLayout
     */
    private void bindSmartRefreshLayout() {

        // 监听SmartRefreshLayout刷新和加载事件
        declareQuerySmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Requests the next page with the same filters and the submitted keyword; it reads
            // xzqhBean directly, so a district must already be chosen.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // 加载数据
                beginNum++;
                mPresenter.findOutlineList(mplx, xzqhBean.getDqm(), xzqhBean.getXzqhdm(),
                        (pcsDict != null ? pcsDict.getValue() : ""), (sqDict != null ? sqDict.getValue() : ""),
                        mhxx, beginNum);
            }

            // Pull-to-refresh starts again from page 1.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // 刷新数据
                viewOnRefresh();
            }
        });

        // 自定义头布局
        declareQuerySmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        // 设置是否可以加载和刷新
        declareQuerySmartRefreshLayout.setEnableLoadMore(true);
        declareQuerySmartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * 刷新
     */
    private void viewOnRefresh() {
        // Resets paging and turns load-more back on, since return_findOutlineList turns it off
        // once all rows are held; without this a new search could not page.
        beginNum = 1;
        mPresenter.findOutlineList(mplx, xzqhBean.getDqm(), xzqhBean.getXzqhdm(),
                (pcsDict != null ? pcsDict.getValue() : ""), (sqDict != null ? sqDict.getValue() : ""),
                mhxx, beginNum);
        declareQuerySmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void return_findPcsjgList(DictListBean bean) {
        // A null answer keeps the previous list and opens no picker.
        if (bean != null) {
            pcsDictList = bean.getItemList();
            showPcsPicker();
        }
    }

    @Override
    public void return_findSqjcwhList(DictListBean bean) {
        if (bean != null) {
            sqDictList = bean.getItemList();
            showSqPicker();
        }
    }

    @Override
    public void return_findOutlineList(DeclareAddressListBean bean) {
        // The response is used without a null check, so the presenter must pass a non-null bean.
        List<DeclareAddressListBean.DataListBean> list = bean.getDataList();

        // Page 1 replaces the list with the response's own list object, and later pages append to
        // it. Example: page 1 with 20 rows, then page 2 with 5 rows, leaves 25.
        if (beginNum == 1) {
            addressList = list;
        } else if (list != null) {
            addressList.addAll(list);
        }

        // A null list on page 1 becomes an empty one so the adapter and the size check below still
        // have a list.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        addressAdapter.replaceData(addressList);

        // Load-more is switched off when the server total is under 20, or when all rows of the
        // total are held. For example, a total of 15 stops paging after page 1, while a total of
        // 45 keeps it on until page 3.
        if (bean.getTotalCount() < AppConstant.pageSize || bean.getTotalCount() <= addressList.size()) {
            declareQuerySmartRefreshLayout.setEnableLoadMore(false);
        }

        // Shows the results panel that choice changes hide.
        declareQueryAddresslist.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
        // Both calls are made so that whichever indicator is running stops. A toast is shown only
        // on failure.
        declareQuerySmartRefreshLayout.finishRefresh();
        declareQuerySmartRefreshLayout.finishLoadMore();
        if (!success) {
            ToastTool.error(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current district untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case AppConstant.REQUEST_CITIES:
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // The old district code is kept to tell a real change from a first pick or a
                // repeat of the same district.
                String oldXzqhdm = "";
                if (xzqhBean != null) {
                    oldXzqhdm = xzqhBean.getXzqhdm();
                }
                // 新的行政区
                xzqhBean = JsonUtils.parseObject(bundle.getString("result"), CitiesEntity.ItemBean.class);
                if (xzqhBean != null) {
                    // Example: switching from district code A to code B clears station and
                    // neighbourhood, since the station was chosen under A and the neighbourhood
                    // under that station; the first pick, with no old code, clears nothing.
                    if (!DataUtils.isNullString(oldXzqhdm) && !oldXzqhdm.equals(xzqhBean.getXzqhdm())) {   // 行政区已变更
                        sqDict = null;
                        sqDictList = null;
                        pcsDict = null;
                        pcsDictList = null;
                        declareQueryPcs.setText("");
                        declareQueryJuweihui.setText("");
                        declareQueryAddresslist.setVisibility(View.GONE);
                    }
                    // The label is set only when parsing produced a district.
                    declareQuerySsxq.setText(xzqhBean.getXzqhmc());
                }
                break;
        }
    }

}
