/*
 * Fetches one page of the police bulletin list. findPoliceBulletinList builds a string map from
 * the page number and AppConstant.pageSize, passes the request through RxSchedulers.io_main() and
 * subscribes. A parsed PoliceReportEntity goes to the view's return_Data, and a failure goes to
 * the view's onErrorSuccess with success display off.
 */
package com.torririo.address.ui.home.uijqfb.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.home.uijqfb.contract.CPoliceReport;
import com.torririo.address.ui.home.uijqfb.entity.PoliceReportEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PPoliceReportImpl extends CPoliceReport.IPresenter {
	@Override
	public void findPoliceBulletinList(int beginNum) {
		HashMap<String, String> map = new HashMap<>();
		// Request values are strings. beginNum is the caller's 1-based page number.
		map.put("beginNum", beginNum + "");
		// The page size comes from a shared constant, so changing AppConstant.pageSize changes how
		// many items every call asks for.
		map.put("queryNum", AppConstant.pageSize + "");
		HttpManager.getInstance().getOkHttpUrlService().findPoliceBulletinList(map)
				.compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<PoliceReportEntity>(presenter, R.string.loading) {
					@Override
					public void _onNext(PoliceReportEntity entity) {
						mView.return_Data(entity);
					}

					@Override
					public void onErrorSuccess(String code, String msg, boolean success) {
						mView.onErrorSuccess(code, msg, success, false);
					}
				});
	}

}
