package com.torririo.address.ui.main.presenter;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.main.contract.CBindPhone;
import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

/**
 * Presenter for binding a WeChat identity to a phone account.
 */
public class PBindPhoneImpl extends CBindPhone.IPresenter {

    @Override
    public void sendMessageCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // "3": the binding code
        map.put("messageType", "3");
        HttpManager.getInstance().getOkHttpUrlService().sendMessageCode(map)
                .compose(RxSchedulers.<MessageCodeEntity>io_main())
                .subscribe(new RxSubscriber<MessageCodeEntity>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(MessageCodeEntity entity) {
                        mView.return_MessageCode(entity);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }

    @Override
    public void wxbinding(String phone, String password, String messageId, String messageCode, String openId, String nickName, String headimgurl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", password);
        map.put("messageId", messageId);
        map.put("messageCode", messageCode);
        map.put("openId", openId);
        map.put("nickName", nickName);
        map.put("headimgurl", headimgurl);
        HttpManager.getInstance().getOkHttpUrlService().wxbinding(map)
                .compose(RxSchedulers.<UserBean>io_main())
                .subscribe(new RxSubscriber<UserBean>(presenter, R.string.loading) {
                    @Override
                    public void _onNext(UserBean userBean) {
                        mView.return_Data(userBean);
                    }

                    @Override
                    public void onErrorSuccess(String code, String msg, boolean isOK) {
                        mView.onErrorSuccess(code, msg, isOK, false);
                    }
                });
    }
}
