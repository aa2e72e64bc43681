package com.torririo.address.ui.main.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.main.contract.CMain;
import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.MessageNumEntity;
import com.torririo.address.ui.personal.entity.CheckTokenEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * Presenter for the main screen: checks the stored token, resolves a scanned doorplate code and
 * counts the unread messages.
 */
public class PMainImpl extends CMain.IPresenter {

    @Override
    public void checkJwttoken(String jwttoken) {
        HashMap<String, String> map = new HashMap<>();
        map.put("jwttoken", jwttoken);
        HttpManager.getInstance().getOkHttpUrlService().checkJwttoken(map)
                .compose(RxSchedulers.<CheckTokenEntity>io_main())
                .subscribe(new RxSubscriber<CheckTokenEntity>(presenter) {
                    @Override
                    public void _onNext(CheckTokenEntity entity) {
                        mView.return_CheckToken(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }

    /**
     * @param idcodeUrl the scanned text
     */
    @Override
    public void addrTransfor(String idcodeUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("idcodeUrl", idcodeUrl);
        HttpManager.getInstance().getOkHttpUrlService().addrTransfor(map)
                .compose(RxSchedulers.<AddrTransEntity>io_main())
                .subscribe(new RxSubscriber<AddrTransEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(AddrTransEntity entity) {
                        mView.returncodeData(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }

    @Override
    public void unreadMessageNum() {
        HttpManager.getInstance().getOkHttpUrlService().unreadMessageNum()
                .compose(RxSchedulers.<MessageNumEntity>io_main())
                .subscribe(new RxSubscriber<MessageNumEntity>(presenter) {
                    @Override
                    public void _onNext(MessageNumEntity entity) {
                        mView.return_MessageNum(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }
}
