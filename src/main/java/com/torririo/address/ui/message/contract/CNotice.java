/*
 * Contract for paged lists: both presenter requests take the page number as a string and answer
 * through the same return_MessageList callback.
 */
package com.torririo.address.ui.message.contract;

import com.torririo.address.ui.message.entity.MessageListBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CNotice {
    interface IView extends BaseView{
        void return_MessageList(MessageListBean entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findMessageList(String beginNum);
        public abstract void findNoticeList(String beginNum);

    }
}
