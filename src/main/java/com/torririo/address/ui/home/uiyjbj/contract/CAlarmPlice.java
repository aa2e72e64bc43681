/*
 * Declares the MVP pairing for this feature: a view that receives a string result and a presenter
 * that checks input data.
 */
package com.torririo.address.ui.home.uiyjbj.contract;

import com.veni.tools.base.mvp.BasePresenter;
import com.veni.tools.base.mvp.BaseView;

public interface CAlarmPlice {
    interface IView extends BaseView{
        void return_Data(String data);
    }
    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void checkData(String data);
    }

}
