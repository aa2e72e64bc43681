/*
 * Pairs a view with an abstract presenter for a single news item. PNewsExpressDetImpl sends
 * getExpressNews results to return_ExpressNews and expressNewsThumbsUp results to return_ThumbsUp,
 * both as ExpressNewsDetBean.
 */
package com.torririo.address.ui.home.contract;

import com.torririo.address.ui.home.entity.ExpressNewsDetBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CNewsExpressDet {
    interface IView extends BaseView {
        void return_ExpressNews(ExpressNewsDetBean expressNewsDetBean);

        void return_ThumbsUp(ExpressNewsDetBean expressNewsDetBean);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getExpressNews(String newsId);

        public abstract void expressNewsThumbsUp(String newsId);
    }
}
