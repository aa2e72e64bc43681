/*
 * Fetches one page of messages or of notices from the HTTP service and hands it to the view's
 * return_MessageList. Both methods build the same request map, a page number plus a fixed page
 * size, and differ only in the endpoint they call. Because both answers land in the same callback,
 * the view has to know which kind it asked for so that it reads the right list from the bean.
 */
package com.torririo.address.ui.message.presenter;

import com.torririo.address.api.HttpManager;
import com.torririo.address.api.RxSubscriber;
import com.torririo.address.ui.message.contract.CNotice;
import com.torririo.address.ui.message.entity.MessageListBean;
import com.veni.tools.baserx.RxSchedulers;

import java.util.HashMap;

public class PNoticeImpl extends CNotice.IPresenter {
    @Override
    public void findMessageList(String beginNum) {
        HashMap<String,String>map=new HashMap<>();
        map.put("beginNum",""+beginNum);
        // Each page asks for 20 rows; the view's load-more check compares its row count with the
        // server's total, not with this size.
        map.put("queryNum","20");
        HttpManager.getInstance().getOkHttpUrlService().findMessageList(map)
                .compose(RxSchedulers.<MessageListBean>io_main())
                .subscribe(new RxSubscriber<MessageListBean>(this) {
                    @Override
                    public void _onNext(MessageListBean dataBean) {
                        mView.return_MessageList(dataBean);
                    }

                    @Override
                    public void onErrorSuccess(String returnCode, String returnMsg, boolean flag) {
                        mView.onErrorSuccess(returnCode, returnMsg, flag,false);
                    }
                });
    }

    @Override
    public void findNoticeList(String beginNum) {
        HashMap<String,String>map=new HashMap<>();
        map.put("beginNum",""+beginNum);
        map.put("queryNum","20");
        HttpManager.getInstance().getOkHttpUrlService().findNoticeList(map)
                .compose(RxSchedulers.<MessageListBean>io_main())
                .subscribe(new RxSubscriber<MessageListBean>(this) {
                    @Override
                    public void _onNext(MessageListBean dataBean) {
                        mView.return_MessageList(dataBean);
                    }

                    @Override
                    public void onErrorSuccess(String returnCode, String returnMsg, boolean flag) {
                        mView.onErrorSuccess(returnCode, returnMsg, flag,false);
                    }
                });
    }
}
