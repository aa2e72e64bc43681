/*
 * Pairs a view with an abstract presenter for a paged news list. PNewsExpressImpl answers
 * findExpressNewsList through return_ExpressNewsList and expressNewsThumbsUp through
 * return_ThumbsUp, whose payload is the detail bean type.
 */
package com.torririo.address.ui.home.contract;

import com.torririo.address.ui.home.entity.ExpressNewsBean;
import com.torririo.address.ui.home.entity.ExpressNewsDetBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CNewsExpress {
    interface IView extends BaseView {
        void return_ExpressNewsList(ExpressNewsBean expressNewsBean);

        void return_ThumbsUp(ExpressNewsDetBean expressNewsDetBean);
    }

    abstract class
    IPresenter extends BasePresenter<IView> {
        public abstract void findExpressNewsList(String city,int pageNo);

        public abstract void expressNewsThumbsUp(String newsId);
    }
}
