/*
 * Pairs the agreement page's view and presenter: the presenter loads one agreement by id, and the
 * view receives it as an AgareementEntity.
 */
package com.torririo.address.ui.personal.contract;

import com.torririo.address.ui.personal.entity.AgareementEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

/**
 * Contract of the agreement page.
 */
public interface CAgareementDet {
    interface IView extends BaseView {
        /**
         * Receives the loaded agreement; the detail activity fills its title and HTML body from
         * it.
         */
        void return_Data(AgareementEntity entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        //"0" 用户协议, "1" 隐私政策
        public abstract void queryAgreementById(String id);
    }
}
