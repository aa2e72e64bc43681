/*
 * Contract for paged policy lists: the presenter takes a policy id and a starting number, and the
 * view receives each PolicysListEntity result through return_Data.
 */
package com.torririo.address.ui.home.uizcjd.contract;

import com.torririo.address.ui.home.uizcjd.entity.PolicysListEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CPolicysList {
    abstract class IPresenter extends BasePresenter<CPolicysList.IView> {
        //查询分类政策列表
        public abstract void queryPolicyItems(String policyId,int beginNum) ;
    }

    interface IView extends BaseView {
        void return_Data(PolicysListEntity data);

    }
}
