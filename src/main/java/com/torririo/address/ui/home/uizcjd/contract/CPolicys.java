/*
 * Pairs a presenter that asks for policy categories under a parent id with a view that receives
 * the resulting PolicysEntity through return_Data.
 */
package com.torririo.address.ui.home.uizcjd.contract;

import com.torririo.address.ui.home.uizcjd.entity.PolicysEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPolicys {
    abstract class IPresenter extends BasePresenter<IView> {
        //查询政策分类信息
        public abstract void queryPolicyType(String parentId) ;

    }

    interface IView extends BaseView {
        void return_Data(PolicysEntity data);
    }
}
