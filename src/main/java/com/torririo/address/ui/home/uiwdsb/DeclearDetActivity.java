/*
 * Shows the detail of one declaration as a list of label/value rows. startJump packs a type code
 * and an id, and initView reads them back, sets up a refresh layout with pulling turned off, binds
 * the adapter, and then asks the presenter for the detail endpoint matching the type. When the
 * presenter calls return_Data, refreshUIData uses the same stored type to choose which rows to
 * build and replaces the adapter's list with them. onErrorSuccess stops the refresh indicators and
 * shows error or success toasts.
 */
package com.torririo.address.ui.home.uiwdsb;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uiwdsb.contract.CDeclearDet;
import com.torririo.address.ui.home.uiwdsb.entity.DeclearDetEntity;
import com.torririo.address.ui.home.uiwdsb.presenter.PDeclearDetImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ImageUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ItemDecoration;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class DeclearDetActivity extends BaseActivity<PDeclearDetImpl> implements CDeclearDet.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.declear_det_recycler_view)
    RecyclerView declearDetRecyclerView;
    @BindView(R.id.declear_det_smart_refresh_layout)
    SmartRefreshLayout declearDetSmartRefreshLayout;
    /**
     * Holds ContentBean rows, and each row is either a section header or a label/value field, as
     * decided by its istitle flag.
     */
    private BaseQuickAdapter<ContentBean, BaseViewHolder> declearDetAdapter;

    /**
     * This value selects both the request in initView and the row set in refreshUIData. Its "0"
     * default is replaced by the intent extra before either use.
     */
    private String myDeclare_type = "0";

    /**
     * Stores data_type and data as bundle extras under those keys, which initView reads back. Only
     * "0" to "3" cause a request; for example, startJump("3", id) loads an employee declaration
     * detail.
     */
    public static JumpOptions startJump(String data_type, String data) {
        return new JumpOptions().
                setBundle("data_type", data_type).
                setBundle("data", data);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view, so the presenter's callbacks can reach
        // return_Data and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_declear_det);
        // The adapter is bound before any request is made, so declearDetAdapter already exists
        // when return_Data arrives.
        bindSmartRefreshLayout();
        bindAdapter();

        // The type is kept in a field because refreshUIData needs it again when the response comes
        // back.
        myDeclare_type = getIntentString("data_type");
        String declare_id = getIntentString("data");
        // Each code picks one presenter call: "0" housing, "1" permit, "2" temporary, "3"
        // employee. Any other code sends nothing, and the list stays empty.
        switch (myDeclare_type) {
            case "0":
                mPresenter.housingDeclarationDetail(declare_id);
                break;
            case "1":
                mPresenter.permitDeclarationDetail(declare_id);
                break;
            case "2":
                mPresenter.temporaryDeclarationDetail(declare_id);
                break;
            case "3":
                mPresenter.employeeDeclarationDetail(declare_id);
                break;
            default:
                break;
        }
    }


    private void bindAdapter() {
        declearDetAdapter = new BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout
                .activity_declear_det_item) {
            // Header rows and field rows use opposite view pairs: tv1 and tv2 get istitle, while
            // biaoti and neirong get its negation, so the two pairs are always in opposite states.
            // The title is written to both tv2 and biaoti so that whichever pair is visible shows
            // it.
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ContentBean item) {
                baseViewHolder.setGone(R.id.my_declare_item_tv1, item.getIstitle());
                baseViewHolder.setGone(R.id.my_declare_item_tv2, item.getIstitle());
                baseViewHolder.setGone(R.id.my_declare_item_biaoti, !item.getIstitle());
                baseViewHolder.setGone(R.id.my_declare_item_neirong, !item.getIstitle());
                baseViewHolder.setText(R.id.my_declare_item_tv2, item.getTitle());
                baseViewHolder.setText(R.id.my_declare_item_biaoti, item.getTitle());
                baseViewHolder.setText(R.id.my_declare_item_neirong, item.getContent());
            }
        };
        //普通动画效果，alpha，相当于item从透明逐渐显示出来。
        declearDetAdapter.openLoadAnimation();
        declearDetRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Adds a divider 1 dp thick, converted to pixels, in the windows_bg color between rows.
        ItemDecoration itemDecoration = new ItemDecoration(context, ImageUtils.dipToPx(context, 1.0F)
                , R.color.windows_bg);
        itemDecoration.setDirectionMode(2);
        declearDetRecyclerView.addItemDecoration(itemDecoration);
        declearDetRecyclerView.setAdapter(declearDetAdapter);
    }

    /**
     * Refresh and load-more are both switched off, so a header is set but the user cannot trigger
     * either gesture.
     */
    private void bindSmartRefreshLayout() {
        declearDetSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        declearDetSmartRefreshLayout.setEnableLoadMore(false);
        declearDetSmartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Rebuilds the whole row list from the entity: a section header, the fields for the type, an
     * "审核反馈结果" header, then result, time and comment rows. Type "0" yields 12 rows, "1" and "2"
     * yield 9, "3" yields 11, and an unknown type yields none.
     */
    private void refreshUIData(DeclearDetEntity declearDetEntity) {
        List<ContentBean> contentBeanList = new ArrayList<>();
        switch (myDeclare_type) {
            case "0":
                contentBeanList.add(new ContentBean("出租房屋信息", "", true));
                contentBeanList.add(new ContentBean("详细地址", declearDetEntity.getAddress()));
                contentBeanList.add(new ContentBean("房主身份号码", declearDetEntity.getLesseeCode()));
                contentBeanList.add(new ContentBean("房主姓名", declearDetEntity.getLesseeName()));
                contentBeanList.add(new ContentBean("房主联系电话", declearDetEntity.getLesseePhone()));
                contentBeanList.add(new ContentBean("承租人身份号码", declearDetEntity.getUserCode()));
                contentBeanList.add(new ContentBean("承租人姓名", declearDetEntity.getUserName()));
                contentBeanList.add(new ContentBean("承租人联系电话", declearDetEntity.getPhone()));
                contentBeanList.add(new ContentBean("审核反馈结果", "", true));
                contentBeanList.add(new ContentBean("审核结果", declearDetEntity.getAuditResult()));
                contentBeanList.add(new ContentBean("审核时间", declearDetEntity.getAuditTime()));
                contentBeanList.add(new ContentBean("审核意见", declearDetEntity.getAuditComment()));
                break;
            case "1":
                contentBeanList.add(new ContentBean("居住证信息", "", true));
                contentBeanList.add(new ContentBean("详细地址", declearDetEntity.getAddress()));
                contentBeanList.add(new ContentBean("申领人身份号码", declearDetEntity.getUserCode()));
                contentBeanList.add(new ContentBean("申领人姓名", declearDetEntity.getUserName()));
                contentBeanList.add(new ContentBean("申领人联系电话", declearDetEntity.getPhone()));
                contentBeanList.add(new ContentBean("审核反馈结果", "", true));
                contentBeanList.add(new ContentBean("审核结果", declearDetEntity.getAuditResult()));
                contentBeanList.add(new ContentBean("审核时间", declearDetEntity.getAuditTime()));
                contentBeanList.add(new ContentBean("审核意见", declearDetEntity.getAuditComment()));
                break;
            case "2":
                contentBeanList.add(new ContentBean("暂住人口信息", "", true));
                contentBeanList.add(new ContentBean("详细地址", declearDetEntity.getAddress()));
                contentBeanList.add(new ContentBean("暂口身份号码", declearDetEntity.getUserCode()));
                contentBeanList.add(new ContentBean("暂口姓名", declearDetEntity.getUserName()));
                contentBeanList.add(new ContentBean("暂口联系电话", declearDetEntity.getPhone()));
                contentBeanList.add(new ContentBean("审核反馈结果", "", true));
                contentBeanList.add(new ContentBean("审核结果", declearDetEntity.getAuditResult()));
                contentBeanList.add(new ContentBean("审核时间", declearDetEntity.getAuditTime()));
                contentBeanList.add(new ContentBean("审核意见", declearDetEntity.getAuditComment()));
                break;
            case "3":
                contentBeanList.add(new ContentBean("从业人员信息", "", true));
                contentBeanList.add(new ContentBean("详细地址", declearDetEntity.getAddress()));
                // In type "3" the name row comes before the identity number, the reverse of the
                // other types, and an extra residence row follows the phone.
                contentBeanList.add(new ContentBean("从业人姓名", declearDetEntity.getUserName()));
                contentBeanList.add(new ContentBean("从业人身份号码", declearDetEntity.getUserCode()));
                contentBeanList.add(new ContentBean("从业人联系电话", declearDetEntity.getPhone()));
                contentBeanList.add(new ContentBean("从业人居住地", declearDetEntity.getXz()));
                // Maps the employment type code to a label: "1" gives "法人", "2" gives "负责人", and
                // any other value, such as "0", gives "从业者".
                String relation = "";
                if (declearDetEntity.getEmployType().equals("1")) {
                    relation = "法人";
                } else if (declearDetEntity.getEmployType().equals("2")) {
                    relation = "负责人";
                } else {
                    relation = "从业者";
                }
                contentBeanList.add(new ContentBean("雇佣关系", relation));
                contentBeanList.add(new ContentBean("审核反馈结果", "", true));
                contentBeanList.add(new ContentBean("审核结果", declearDetEntity.getAuditResult()));
                contentBeanList.add(new ContentBean("审核时间", declearDetEntity.getAuditTime()));
                contentBeanList.add(new ContentBean("审核意见", declearDetEntity.getAuditComment()));
                break;
            default:
                break;
        }
        // replaceData swaps in the new list rather than appending, so each response overwrites the
        // previous rows, and an empty list clears the display.
        declearDetAdapter.replaceData(contentBeanList);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_declear_det;
    }

    @Override
    public void return_Data(DeclearDetEntity data) {
        refreshUIData(data);
    }

    /**
     * Handles both failures and successes that carry a message. Any refresh or load-more indicator
     * stops first. On failure, msg is shown as an error toast. On success, a toast appears
     * only when showSuccessToast is true and msg is non-empty.
     */
    @Override
    public void onErrorSuccess(String code, String msg, boolean isSuccess, boolean showSuccessToast) {
        // Both indicators are finished even though pulling is disabled in bindSmartRefreshLayout.
        declearDetSmartRefreshLayout.finishRefresh();
        declearDetSmartRefreshLayout.finishLoadMore();
        if (!isSuccess) {
            ToastTool.error(msg);
        } else {
            if (showSuccessToast && !DataUtils.isNullString(msg))
                ToastTool.success(msg);
        }
    }


    /**
     * One display row. As a non-static inner class, each instance holds a reference to this
     * activity.
     */
    public class ContentBean {
        private String title;
        private String content;
        /**
         * True marks a section header row, and convert uses it to choose which view pair to show.
         */
        private boolean istitle;

        public ContentBean(String title, String content, boolean istitle) {
            this.title = title;
            this.content = content;
            this.istitle = istitle;
        }

        /**
         * Shorthand for a field row, with istitle set to false.
         */
        public ContentBean(String title, String content) {
            this.title = title;
            this.content = content;
            this.istitle = false;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean getIstitle() {
            return istitle;
        }

        public void setIstitle(boolean istitle) {
            this.istitle = istitle;
        }
    }
}
