/*
 * Detail screen for one message or notice. startJump packs a list item as JSON together with a
 * type tag. initView uses that tag to choose the title and the presenter request, and the
 * presenter's reply fills a RichText view. Each reply also posts a MESSAGE_READ_REFRESH event
 * carrying true.
 */
package com.torririo.address.ui.message;

import android.os.Bundle;

import butterknife.BindView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.message.contract.CNoticeDet;
import com.torririo.address.ui.message.entity.MessageBean;
import com.torririo.address.ui.message.entity.MessageListBean;
import com.torririo.address.ui.message.presenter.PNoticeDetImpl;
import com.torririo.address.widget.mixed.RichText;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class NoticeDetActivity extends BaseActivity<PNoticeDetImpl> implements CNoticeDet.IView {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.notic_det_rich)
    RichText noticDetRich;

    /**
     * The item goes in as a JSON string under data and the tag under data_type; initView reads
     * both keys back, so the keys must match.
     */
    public static JumpOptions startJump(MessageListBean.ItemBean item, String type) {
        return new JumpOptions().setBundle("data", JsonUtils.toJson(item)).setBundle("data_type", type);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_det;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String type = getIntentString("data_type");
        // The item is parsed before the type is checked; an empty type returns early, leaving the
        // default title and sending no request.
        MessageListBean.ItemBean itemBean = JsonUtils.parseObject(getIntentString("data"), MessageListBean.ItemBean.class);
        if (DataUtils.isNullString(type)) {
            return;
        } else {
            if (type.equals("INTENT_DATA_BEAN")) {
                toolbarTitleView.setTitle("通知详情");
                mPresenter.getMessage(itemBean.getMessageId());
            } else if (type.equals("TYPE_DATA_NOT")) {
                toolbarTitleView.setTitle(R.string.title_notice_det);
                mPresenter.getNotice(itemBean.getNoticeId());
            } else if (type.equals("TYPE_DATA_PER")) {
            }
        }
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean flag, boolean toast) {
        // A false flag always shows msg as an error; a true flag shows a success toast only when
        // toast is true and msg is non-empty.
        if (!flag) {
            ToastTool.error(msg);
        } else {
            if (toast) {
                if (!DataUtils.isNullString(msg)) {
                    ToastTool.success(msg);
                }
            }
        }
    }

    @Override
    public void return_MessageBean(MessageBean messageBean) {
        // The refresh event is posted before the empty check, so it fires even when the reply
        // holds no data.
        mRxManager.post("MESSAGE_READ_REFRESH", true);
        if (DataUtils.isEmpty(messageBean)) {
            return;
        } else {
            // Empty content keeps the title set in initView and leaves the rich text untouched.
            if (DataUtils.isNullString(messageBean.getContent())) {

            } else {
                toolbarTitleView.setTitle(messageBean.getTitle());
                noticDetRich.setRichText(messageBean.getContent());
            }
        }
    }
}
