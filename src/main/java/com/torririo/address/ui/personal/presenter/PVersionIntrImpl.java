/*
 * Presenter for the version introduction screen. It fetches the history of versions, hands the
 * list entity to the view, and forwards errors to the view as code, message and success flag.
 */
package com.torririo.address.ui.personal.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.contract.CVersionIntr;
import com.torririo.address.ui.personal.entity.VersionListEntity;
import com.veni.tools.baserx.RxSchedulers;

/**
 * 版本介绍的数据处理层
 */
public class PVersionIntrImpl extends CVersionIntr.IPresenter {

    /**
     * 查询历史版本列表
     */
    @Override
    public void queryHistoryVersion() {
        HttpManager.getInstance().getOkHttpUrlService().queryHistoryVersion()
                .compose(RxSchedulers.<VersionListEntity>io_main())
                .subscribe(new RxSubscriber<VersionListEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(VersionListEntity versionListEntity) {
                        mView.return_Data(versionListEntity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        // As elsewhere, false is passed as the fourth argument to the view.
                        mView.onErrorSuccess(code, msg, success, false);
                    }
                });
    }
}
