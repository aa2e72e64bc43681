/*
 * Shows the version history. initView sets up a RecyclerView with a BaseQuickAdapter and asks the
 * presenter for the list, and return_Data swaps the adapter's rows for the list that arrives. Rows
 * keep the order they arrive in; nothing here sorts them.
 */
package com.torririo.address.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.contract.CVersionIntr;
import com.torririo.address.ui.personal.entity.VersionListEntity;
import com.torririo.address.ui.personal.presenter.PVersionIntrImpl;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * 版本介绍: the app's releases, newest first, each with its notes.
 */
public class VersionIntrActivity extends BaseActivity<PVersionIntrImpl> implements CVersionIntr.IView {
    /**
     * Created in initView before queryHistoryVersion is called.
     */
    private BaseQuickAdapter<VersionListEntity.Item, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_intr;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle(R.string.title_version_intr);
        adapter = new BaseQuickAdapter<VersionListEntity.Item, BaseViewHolder>(R.layout.activity_version_intr_item) {
            @Override
            protected void convert(BaseViewHolder helper, VersionListEntity.Item item) {
                // The version gets a "V" prefix, so "1.2.0" shows as "V1.2.0". The description is
                // HTML passed through Html.fromHtml, and the release time is shown as sent.
                helper.setText(R.id.version_intr_item_version, "V" + item.getVersion())
                        .setText(R.id.version_intr_item_time, item.getReleaseTime())
                        .setText(R.id.version_intr_item_desc, Html.fromHtml(item.getDesc()));
            }
        };
        RecyclerView list = findViewById(R.id.version_intr_recycler_view);
        // RecyclerView lays out no rows without a layout manager, so this must be set for the list
        // to appear.
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Sent only after the adapter is attached, so the reply has a list to fill.
        mPresenter.queryHistoryVersion();
    }

    @Override
    public void return_Data(VersionListEntity entity) {
        // replaceData drops earlier rows, so a repeated query does not duplicate entries.
        adapter.replaceData(entity.getVersionList());
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
        // Only failures show a toast.
        if (!success) {
            ToastTool.error(msg);
        }
    }
}
