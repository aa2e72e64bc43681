/*
 * Contract for the scan result screen. The three find calls each take a token and a dqm value and
 * answer with an HIndexEntity, MIndexEntity or LIndexEntity through the matching return_ callback.
 * adduserfoucs and cancelUserFocus take only a token and report the raw HttpRespose.
 */
package com.torririo.address.ui.main.contract;

import com.torririo.address.api.HttpRespose;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.torririo.address.ui.main.entity.LIndexEntity;
import com.torririo.address.ui.main.entity.MIndexEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CScanResult {
    public abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findHIndex(String token, String dqm);
        public abstract void findMIndex(String token, String dqm);
        public abstract void findLIndex(String token, String dqm);

        public abstract void adduserfoucs(String token);
        public abstract void cancelUserFocus(String token);
    }

    public interface IView extends BaseView {
        void return_addFoucs(HttpRespose data);
        void return_cancelFoucs(HttpRespose data);
        void return_HIndex(HIndexEntity hIndexEntity);
        void return_MIndex(MIndexEntity mIndexEntity);
        void return_LIndex(LIndexEntity lIndexEntity);
    }
}
