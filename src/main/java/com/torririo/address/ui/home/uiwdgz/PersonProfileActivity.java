/*
 * Shows a list of PersonProfileEntity.Item entries, each with a name, remark, phone and a
 * Glide-loaded image, plus a phone button that starts a call intent. initView sets the title and
 * prepares the refresh layout and the adapter. It then calls the presenter's findHouseKeeper with
 * the token and data_type extras. The result comes back in return_Data, which replaces the list,
 * and onErrorSuccess ends any refresh and shows toasts.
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
import com.torririo.address.ui.home.uiwdgz.contract.CPersonProfile;
import com.torririo.address.ui.home.uiwdgz.entity.PersonProfileEntity;
import com.torririo.address.ui.home.uiwdgz.presenter.PPersonProfileImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.IntentUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class PersonProfileActivity extends BaseActivity<PPersonProfileImpl> implements CPersonProfile.IView {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.person_profile_recycler_view)
    RecyclerView personProfileRecyclerView;
    @BindView(R.id.person_profile_smart_refresh_layout)
    SmartRefreshLayout personProfileSmartRefreshLayout;


    /**
     * The extra keys token and data_type are the ones initView reads with getIntentString.
     */
    public static JumpOptions startJump(String token, String dataType) {
        return new JumpOptions().setBundle("data_type", dataType).setBundle("token", token);
    }

    /**
     * 初始化Presenter
     */
    @Override
    public void initPresenter() {
        //要记得添加这个！
        mPresenter.setVM(this);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_person_profile);

        // The adapter is built before the presenter call, so return_Data finds
        // personProfileAdapter already set.
        bindSmartRefreshLayout();
        bindAdapter();

        String token = getIntentString("token");
        String dataType = getIntentString("data_type");
        mPresenter.findHouseKeeper(token, dataType);
    }

    /**
     * Created in bindAdapter and filled only through replaceData in return_Data.
     */
    private BaseQuickAdapter<PersonProfileEntity.Item, BaseViewHolder> personProfileAdapter;

    private void bindAdapter() {
        personProfileAdapter = new BaseQuickAdapter<PersonProfileEntity.Item, BaseViewHolder>(R.layout.activity_person_profile_item) {
            @Override
            protected void convert(BaseViewHolder helper, PersonProfileEntity.Item item) {
                helper.setText(R.id.person_profile_item_name, item.getXm());
                // The remark is shown after eight leading spaces; for example, remark "abc"
                // becomes "        abc".
                helper.setText(R.id.person_profile_item_content, "        " + item.getRemark());
                helper.setText(R.id.person_profile_item_phone, item.getLxdh());
                ImageView iv = helper.getView(R.id.person_profile_item_img_icon);
                Glide.with(mContext).load(item.getZp()).into(iv);
                // Starts the intent from IntentUtils.getCallIntent only when the item's lxdh
                // passes DataUtils.unNullString; otherwise the tap does nothing.
                helper.setOnClickListener(R.id.person_profile_item_img_phone, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (DataUtils.unNullString(item.getLxdh())) {
                            startActivity(IntentUtils.getCallIntent(item.getLxdh()));
                        }
                    }
                });
            }
        };

        personProfileAdapter.openLoadAnimation();
        personProfileRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        personProfileRecyclerView.setAdapter(personProfileAdapter);
    }

    private void bindSmartRefreshLayout() {
        // The bear header is set, but both pull-to-refresh and load-more are turned off, so the
        // list cannot be pulled.
        personProfileSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        personProfileSmartRefreshLayout.setEnableLoadMore(false);
        personProfileSmartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void return_Data(PersonProfileEntity mPersonProfileEntity) {
        // The adapter's data is swapped for getKeeperList as a whole rather than appended.
        personProfileAdapter.replaceData(mPersonProfileEntity.getKeeperList());
    }

    /**
     * ！！错误提示/成功提示
     *
     * @param code             结果码
     * @param message          提示内容
     * @param success          请求是否成功
     * @param showSuccessToast 是否展示成功提示
     */
    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // Both finish calls run first, on success and failure alike, so any refresh or load-more
        // indicator stops before a toast. A failure always shows an error toast; a success shows
        // one only when showSuccessToast is set and the message is non-empty.
        personProfileSmartRefreshLayout.finishRefresh();
        personProfileSmartRefreshLayout.finishLoadMore();
        if (!success) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast) {
                if (!DataUtils.isNullString(message))
                    ToastTool.success(message);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_profile;
    }
}
