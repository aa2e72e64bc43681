/*
 * Contract for the detail screen. The view gets one DeclearDetEntity through return_Data, and the
 * presenter offers four lookups that each take an xlh string.
 */
package com.torririo.address.ui.home.uiwdsb.contract;

import com.torririo.address.ui.home.uiwdsb.entity.DeclearDetEntity;
import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CDeclearDet {
  interface IView extends BaseView {
    void return_Data(DeclearDetEntity entity);
  }

  abstract class IPresenter extends BasePresenter<IView> {
    /**
     * Each method loads a single record by its xlh, as passed from a list row.
     */
    public abstract void housingDeclarationDetail(String xlh);

    public abstract void permitDeclarationDetail(String xlh);

    public abstract void temporaryDeclarationDetail(String xlh);

    public abstract void employeeDeclarationDetail(String xlh);
  }
}
