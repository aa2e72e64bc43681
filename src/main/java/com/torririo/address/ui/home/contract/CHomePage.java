/*
 * Declares the home screen's view and presenter pair. PHomePageImpl implements getPicList and
 * findExpressNewsList, and hands each response to the view through return_Data and
 * return_ExpressNews respectively.
 */
package com.torririo.address.ui.home.contract;

import com.torririo.address.ui.home.entity.ExpressNewsBean;
import com.torririo.address.ui.main.entity.ADBannerEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CHomePage {
    interface IView extends BaseView {
        /**
         * 获取轮播图列表
         */
        void return_Data(ADBannerEntity urlData);

        void return_ExpressNews(ExpressNewsBean newsBean);
    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void getPicList(String cityName);

        public abstract void findExpressNewsList(String city);
    }
}
