/*
 * Declares the MVP contract for binding a payment institution. The IPresenter issues two requests:
 * the institution-list query and the bind request. The IView receives each result through its
 * matching return_ callback: return_InstList for the list and return_BindingInstId for the bind.
 */
package com.torririo.address.ui.home.uizsjf.contract;

import com.torririo.address.api.HttpRespose;
import com.torririo.address.ui.home.uizsjf.entity.BindingListBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CBindInstitutions {
    /**
     * Presenter side of the contract, typed on IView, so an implementation calls these view
     * callbacks when a reply arrives.
     */
    abstract class IPresenter extends BasePresenter<IView> {
        /**
         * <PRE>
         * 绑定生活缴费机构列表信息查询接口
         * </PRE>
         */
        public abstract void findInstList(String token,String paytype, String channel);

        /**
         * <PRE>
         * 绑定生活缴费机构接口
         * </PRE>
         */
        public abstract void bindingInstId(String token,String paytype, String userno,String channel,String instId);
    }

    interface IView extends BaseView {

        /**
         * <PRE>
         * 绑定生活缴费机构接口
         * </PRE>
         */
        void return_BindingInstId(HttpRespose entity);

        /**
         * <PRE>
         *绑定生活缴费机构列表信息查询接口
         * </PRE>
         */
        void return_InstList(BindingListBean entity);

    }
}
