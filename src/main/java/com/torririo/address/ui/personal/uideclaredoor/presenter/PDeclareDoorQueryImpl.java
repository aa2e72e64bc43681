/*
 * Runs the three lookups of the door query screen. Each builds a string map, calls the matching
 * method on HttpManager's service, and delivers the parsed bean to its own return_ callback on the
 * view. Parameters are put into the map as given, null included, with no blank check. Failures of
 * all three go to onErrorSuccess with false as the last argument.
 */
package com.torririo.address.ui.personal.uideclaredoor.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.personal.uideclaredoor.contract.CDeclareDoorQuery;
import com.torririo.address.ui.personal.uideclaredoor.entity.DeclareAddressListBean;
import com.torririo.address.ui.personal.uideclaredoor.entity.DictListBean;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PDeclareDoorQueryImpl extends CDeclareDoorQuery.IPresenter {

    @Override
    public void findPcsjgList(String mplx, String ssxq) {
        HashMap<String, String> params = new HashMap<>();
        // Both keys are put unconditionally; unlike PCitiesImpl there is no blank filtering here.
        params.put("mplx",mplx);
        params.put("ssxq",ssxq);
        HttpManager.getInstance().getOkHttpUrlService().findPcsjgList(params)
                .compose(RxSchedulers.<DictListBean>io_main())
                .subscribe(new RxSubscriber<DictListBean>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DictListBean bean) {
                        mView.return_findPcsjgList(bean);
                    }
                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success, false);
                    }
                });
    }

    @Override
    public void findSqjcwhList(String mplx, String pcsjgdm ) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mplx",mplx);
        // Only pcsjgdm scopes this lookup; the ssxq used by findPcsjgList is not sent.
        params.put("pcsjgdm",pcsjgdm);
        HttpManager.getInstance().getOkHttpUrlService().findSqjcwhList(params)
                .compose(RxSchedulers.<DictListBean>io_main())
                .subscribe(new RxSubscriber<DictListBean>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DictListBean bean) {
                        mView.return_findSqjcwhList(bean);
                    }
                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success, false);
                    }
                });
    }

    @Override
    public void findOutlineList(String mplx, String dqm, String ssxq, String pcsjgdm, String sqjcwhdm,
                                String mhxx, int beginNum) {

        // Eight keys in total: the six string arguments as given, plus beginNum and queryNum.
        HashMap<String, String> params = new HashMap<>();
        params.put("mplx",mplx);
        params.put("dqm",dqm);
        params.put("ssxq",ssxq);
        params.put("pcsjgdm",pcsjgdm);
        params.put("sqjcwhdm",sqjcwhdm);
        params.put("mhxx",mhxx);
        // beginNum is sent as decimal text, so 0 becomes "0" and 40 becomes "40"; the caller
        // decides how it changes between calls.
        params.put("beginNum",beginNum+"");
        // queryNum is fixed at "20" and is not a parameter of this method.
        params.put("queryNum","20");

        HttpManager.getInstance().getOkHttpUrlService().findOutlineList(params)
                .compose(RxSchedulers.<DeclareAddressListBean>io_main())
                .subscribe(new RxSubscriber<DeclareAddressListBean>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(DeclareAddressListBean bean) {
                        // The whole bean goes to the view; any merging with earlier results is
                        // left to the view.
                        mView.return_findOutlineList(bean);
                    }
                    @Override
                    public void onErrorSuccess(String code, String msg, boolean success) {
                        mView.onErrorSuccess(code,msg,success, false);
                    }
                });
    }
}
