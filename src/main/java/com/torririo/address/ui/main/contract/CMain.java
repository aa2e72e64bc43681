/*
 * Contract for the main screen: the presenter checks a JWT token, sends an idcodeUrl to
 * addrTransfor and asks for the unread message count. The answers arrive as CheckTokenEntity,
 * AddrTransEntity and MessageNumEntity through the matching callbacks.
 */
package com.torririo.address.ui.main.contract;

import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.MessageNumEntity;
import com.torririo.address.ui.personal.entity.CheckTokenEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CMain {
    public abstract class IPresenter extends BasePresenter<IView> {
        public abstract void checkJwttoken(String jwttoken);

        public abstract void addrTransfor(String idcodeUrl);

        public abstract void unreadMessageNum();
    }

    public interface IView extends BaseView {
        void returncodeData(AddrTransEntity addrTransEntity);
        void return_CheckToken(CheckTokenEntity tokenEntity);
        void return_MessageNum(MessageNumEntity messageNumEntity);
    }
}
