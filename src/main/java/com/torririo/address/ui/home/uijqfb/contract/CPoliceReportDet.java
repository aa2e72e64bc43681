/*
 * Links the bulletin detail view, which receives one bulletin, with the presenter that fetches it
 * by id.
 */
package com.torririo.address.ui.home.uijqfb.contract;

import com.torririo.address.ui.home.uijqfb.entity.PoliceReportDetEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPoliceReportDet {
    interface IView extends BaseView {
        void return_Data(PoliceReportDetEntity policeReportDetEntity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        /**
         * The id is the string passed in through PoliceReportDetActivity's extras.
         */
        public abstract void getPoliceBulletin(String BulletinId);
    }
}
