/*
 * Declares the MVP contract for binding an account number (userno) to a pay type: the presenter's
 * bindingUserNo sends the request, and the view gets the unparsed HttpRespose back through
 * return_Binding.
 */
package com.torririo.address.ui.home.uizsjf.contract;

import com.torririo.address.api.HttpRespose;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CBindLifeAccount {
    abstract class IPresenter extends BasePresenter<IView> {
        /**
         * <PRE>
         * 绑定生活缴费户号接口
         * </PRE>
         */
        public abstract void bindingUserNo(String token,String paytype, String userno);
    }

    interface IView extends BaseView {

        /**
         * <PRE>
         * 绑定生活缴费户号接口
         * </PRE>
         */
        void return_Binding(HttpRespose entity);

    }
}
