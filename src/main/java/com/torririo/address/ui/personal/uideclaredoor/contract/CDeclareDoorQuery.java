/*
 * Declares the presenter and view pair behind the door query screen, with three requests, each
 * answered by its own return_ callback on IView. The parameter names link the calls: the ssxq and
 * pcsjgdm given to the first two lookups reappear in findOutlineList. That call also takes
 * sqjcwhdm, a text filter mhxx and an int beginNum.
 */
package com.torririo.address.ui.personal.uideclaredoor.contract;

import com.torririo.address.ui.personal.uideclaredoor.entity.DeclareAddressListBean;
import com.torririo.address.ui.personal.uideclaredoor.entity.DictListBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CDeclareDoorQuery {

    abstract class IPresenter extends BasePresenter<IView> {

        /**
         * 获取派出所机构
         * @param mplx  门牌类型
         * @param ssxq  所属辖区行政区划代码
         */
        public abstract void findPcsjgList(String mplx,String ssxq);

        /**
         * 获取社区居委会
         * @param mplx  门牌类型
         * @param pcsjgdm  派出所机构代码
         */
        public abstract void findSqjcwhList(String mplx,String pcsjgdm);

        /**
         * 地址上报  门牌查询的接口
         */
        public abstract void findOutlineList(String mplx, String dqm, String ssxq, String pcsjgdm, String sqjcwhdm,
                                             String mhxx, int beginNum);
    }

    interface IView extends BaseView{
        void return_findPcsjgList(DictListBean entity);
        void return_findSqjcwhList(DictListBean entity);
        void return_findOutlineList(DeclareAddressListBean bean);
    }
}
