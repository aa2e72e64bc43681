/*
 * Contract for one record's detail: getMessage and getNotice each take an id and answer through
 * the same return_MessageBean callback.
 */
package com.torririo.address.ui.message.contract;

import com.torririo.address.ui.message.entity.MessageBean;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CNoticeDet {
    interface IView extends BaseView{
        void return_MessageBean(MessageBean entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void getMessage(String id);
        public abstract void getNotice(String id);
    }
}
