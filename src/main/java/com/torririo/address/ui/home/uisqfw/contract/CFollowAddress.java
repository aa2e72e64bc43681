/*
 * Declares the view callbacks that receive MyFollowEntity, AddrTransEntity and HIndexEntity
 * results, plus an abstract presenter whose three request methods a concrete class must implement.
 * The presenter is tied to this IView through BasePresenter's type parameter.
 */
package com.torririo.address.ui.home.uisqfw.contract;

import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CFollowAddress {

    interface IView extends BaseView {
        void return_AddressData(MyFollowEntity entity); // 获取自己关注的内容
        void return_AddrTransforBean(AddrTransEntity entity);
        void return_HIndex(HIndexEntity entity);
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void findUserFocus();
        public abstract void AddrTransforBean(String idcodeUrl);
        public abstract void findHIndex(String token,String dqm);
    }
}
