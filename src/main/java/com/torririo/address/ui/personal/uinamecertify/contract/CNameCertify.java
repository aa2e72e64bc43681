/*
 * Contract between the certification form screen and PNameCertifyImpl: each of the presenter's two
 * requests reports back through the matching return_ method of IView.
 */
package com.torririo.address.ui.personal.uinamecertify.contract;

import com.torririo.address.api.HttpRespose;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CNameCertify {

    interface IView extends BaseView {

        //用户认证结果
        void return_UserCertify(HttpRespose bean);

        //发送消息验证码
        void return_MessageCode(MessageCodeEntity bean);
    }

    /**
     * Implementations get their view through BasePresenter<IView>. PNameCertifyImpl sends all six
     * userCertify arguments in a single request.
     */
    abstract class IPresenter extends BasePresenter<IView> {

        //用户认证
        public abstract void userCertify(String aliasName, String userCode, String codeASide, String codeBSide, String messageId, String messageCode);

        //发送消息验证码
        public abstract void sendMessageCode(String mobile);
    }

}
