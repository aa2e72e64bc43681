/*
 * Concrete presenter class for the CAlarmPlice contract, supplying its required checkData
 * override.
 */
package com.torririo.address.ui.home.uiyjbj.presenter;

import com.torririo.address.ui.home.uiyjbj.contract.CAlarmPlice;

public class PAlarmPliceImpl extends CAlarmPlice.IPresenter {
    @Override
    public void checkData(String data) {

    }
}
