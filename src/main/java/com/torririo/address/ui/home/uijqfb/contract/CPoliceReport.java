/*
 * Links the bulletin list view, which receives each loaded page, with the presenter that fetches
 * pages.
 */
package com.torririo.address.ui.home.uijqfb.contract;

import com.torririo.address.ui.home.uijqfb.entity.PoliceReportEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPoliceReport {
    interface IView extends BaseView {
        void return_Data(PoliceReportEntity policeReportEntity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        /**
         * Pages are numbered from 1, as the activity calls it.
         */
        public abstract void findPoliceBulletinList(int beginNum);
    }
}
