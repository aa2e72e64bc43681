/*
 * Declares the presenter and view pair for an addSbdsxx report: the presenter takes eight string
 * fields and the view gets the raw HttpRespose back through return_Data.
 */
package com.torririo.address.ui.personal.uideclaredoor.contract;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CDeclareDoor {

    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 地址上报
         */
        public abstract void addSbdsxx(String mplx, String dzbm, String dqm, String photo1, String photo2, String photo3,
                                       String bz, String mpwtlx);
    }

    interface IView extends BaseView {
        void return_Data(HttpRespose response);
    }
}
