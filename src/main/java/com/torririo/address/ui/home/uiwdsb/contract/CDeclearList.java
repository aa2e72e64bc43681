/*
 * Contract for the list screen. The view gets one DeclearListEntity per reply, and the presenter
 * offers four requests that take no arguments.
 */
package com.torririo.address.ui.home.uiwdsb.contract;

import com.torririo.address.ui.home.uiwdsb.entity.DeclearListEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CDeclearList {
  interface IView extends BaseView {
    void return_Data(DeclearListEntity entity);
  }

  abstract class IPresenter extends BasePresenter<IView> {
    /**
     * DeclearListActivity.checkViewOn calls these four for codes "0" to "3", in the order declared
     * here.
     */
    public abstract void housingDeclarationRecords();
    public abstract void permitDeclarationRecords();
    public abstract void temporaryDeclarationRecords();
    public abstract void employeeDeclarationRecords();
  }
}
