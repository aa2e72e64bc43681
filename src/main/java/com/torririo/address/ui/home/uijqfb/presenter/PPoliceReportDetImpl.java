/*
 * Loads the detail of one police bulletin. getPoliceBulletin sends the id as the only request
 * parameter. A parsed result reaches the view through return_Data, and a failure reaches it
 * through onErrorSuccess with success display turned off.
 */
package com.torririo.address.ui.home.uijqfb.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.home.uijqfb.contract.CPoliceReportDet;
import com.torririo.address.ui.home.uijqfb.entity.PoliceReportDetEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PPoliceReportDetImpl extends CPoliceReportDet.IPresenter {

	@Override
	public void getPoliceBulletin(String bulletinId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("bulletinId", bulletinId);
		HttpManager.getInstance().getOkHttpUrlService().getPoliceBulletin(map)
				.compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<PoliceReportDetEntity>(presenter, R.string.loading) {
					@Override
					public void _onNext(PoliceReportDetEntity entity) {
						mView.return_Data(entity);
					}

					@Override
					public void onErrorSuccess(String code, String msg, boolean success) {
						// The trailing false is isShowSuccess, so success messages stay silent in
						// views that honour that flag.
						mView.onErrorSuccess(code, msg, success, false);
					}
				});
	}

}
