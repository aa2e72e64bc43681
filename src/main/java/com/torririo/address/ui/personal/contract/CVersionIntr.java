/*
 * Pairs the version history view with a presenter whose one query answers through return_Data.
 */
package com.torririo.address.ui.personal.contract;

import com.torririo.address.ui.personal.entity.VersionListEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Contract of the version history page.
 */
public interface CVersionIntr {
    interface IView extends BaseView {
        /**
         * Receives the whole history at once; this contract has no paging.
         */
        void return_Data(VersionListEntity entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        //查询历史版本
        public abstract void queryHistoryVersion();
    }
}
