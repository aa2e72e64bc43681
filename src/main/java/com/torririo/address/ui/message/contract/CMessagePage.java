/*
 * Contract for the unread message count: the presenter's unreadMessageNum answers through
 * return_MessageNum on the view.
 */
package com.torririo.address.ui.message.contract;

import com.torririo.address.ui.main.entity.MessageNumEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CMessagePage {
    interface IView extends BaseView{
        void return_MessageNum(MessageNumEntity entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void unreadMessageNum();
    }
}
