/*
 * Contract for the certification status screen: the presenter's single query takes no arguments,
 * and its answer reaches the view through return_CertifyResult.
 */
package com.torririo.address.ui.personal.uinamecertify.contract;

import com.torririo.address.ui.personal.uinamecertify.entity.NameCertifyEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CNameCertifyStatus {

    interface IView extends BaseView {

        //实名认证结果
        void return_CertifyResult(NameCertifyEntity bean);

    }

    abstract class IPresenter extends BasePresenter<IView> {

        //查询认证结果
        public abstract void queryCertifyResult();

    }

}
