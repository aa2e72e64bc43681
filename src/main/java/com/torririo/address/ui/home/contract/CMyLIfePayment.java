/*
 * Pairs a view with an abstract presenter. PMyLIfePaymentImpl answers lifePayment through
 * return_LifePayment and validateBinding through return_BindData, and sends failures from either
 * call to the view's onErrorSuccess.
 */
package com.torririo.address.ui.home.contract;

import com.torririo.address.ui.home.uizsjf.entity.BindingListBean;
import com.torririo.address.ui.home.uizsjf.entity.LifePaymentListBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CMyLIfePayment {

    interface IView extends BaseView {
        void return_LifePayment(LifePaymentListBean lifePaymentListBean);

        void return_BindData(BindingListBean urlData);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void lifePayment(String token);

        public abstract void validateBinding(String token, String payType, String userno, String channel);
    }
}
