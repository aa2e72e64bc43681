/*
 * Contract for banner ads: getPicList asks for pictures by location id and position id, and the
 * view receives the ADBannerEntity through return_Data.
 */
package com.torririo.address.ui.main.contract;

import com.torririo.address.ui.main.entity.ADBannerEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CADBanner {
    public abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getPicList(String locationId, String positionId);
    }

    public interface IView extends BaseView {
        void return_Data(ADBannerEntity bannerEntity);
    }
}
