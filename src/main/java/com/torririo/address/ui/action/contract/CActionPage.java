/*
 * Contract pairing a view that receives a PromotionBean with a presenter that requests one page of
 * activities by radius and centre point.
 */
package com.torririo.address.ui.action.contract;

import com.torririo.address.ui.action.entity.PromotionBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CActionPage {
    interface IView extends BaseView {
        void return_PromotionList(PromotionBean promotionBean);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findActivityList(int pageNumber, String radius, String centerX, String centerY);
    }
}
