/*
 * Declares the presenter and view pair for the xzqh list: findXzqhList sends the request and the
 * view receives the parsed CitiesEntity through return_XzqhList.
 */
package com.torririo.address.ui.personal.uideclaredoor.contract;

import com.torririo.address.ui.personal.uideclaredoor.entity.CitiesEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CCities {

    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 获取行政区划列表
         * @param xzqhlx 行政区划类型
         * @param sjqhdm 上级区划代码, 为空时不传
         */
        public abstract void findXzqhList(String xzqhlx, String sjqhdm);
    }

    interface IView extends BaseView {
        void return_XzqhList(CitiesEntity entity);
    }
}
