/*
 * Fragment with three tab rows that switch between lazily created NoticeFragment children in one
 * container. Unread counts from the presenter drive a badge on each tab and a total badge on the
 * host activity. initView hides the badges, requests the counts once and subscribes to a
 * MESSAGE_NUM_REFRESH event that requests them again. It then opens the R.string.xt tab. Switching
 * tabs hides and shows children instead of replacing them, so each child stays alive once created.
 */
package com.torririo.address.ui.message;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseFragment;
import com.torririo.address.ui.main.MainActivity;
import com.torririo.address.ui.main.entity.MessageNumEntity;
import com.torririo.address.ui.message.contract.CMessagePage;
import com.torririo.address.ui.message.presenter.PMessagePageImpl;
import com.veni.tools.widget.TitleView;

import io.reactivex.functions.Consumer;

public class MessagePageFragment extends BaseFragment<PMessagePageImpl> implements CMessagePage.IView {


    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.message_xitong)
    LinearLayout messageXitong;
    @BindView(R.id.message_geren)
    LinearLayout messageGeren;
    @BindView(R.id.message_gonggao)
    LinearLayout messageGonggao;
    @BindView(R.id.message_xitong_num)
    TextView messageXitongNum;
    @BindView(R.id.message_geren_num)
    TextView messageGerenNum;
    @BindView(R.id.message_gonggao_num)
    TextView messageGonggaoNum;
    /**
     * Each child is created on its first selection and reused afterwards; null means that tab has
     * not been opened yet.
     */
    private NoticeFragment systemFragment;
    private NoticeFragment personFragment;
    private NoticeFragment noticeFragment;

    public static MessagePageFragment newInstance() {
        return new MessagePageFragment();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_page;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
        // Badges start hidden so none shows a count before return_MessageNum arrives.
        messageXitongNum.setVisibility(View.GONE);
        messageGerenNum.setVisibility(View.GONE);
        messageGonggaoNum.setVisibility(View.GONE);
        mPresenter.unreadMessageNum();
        // Only a true payload triggers a new count request; a false event is ignored.
        mRxManager.on("MESSAGE_NUM_REFRESH", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean refresh) throws Exception {
                if (refresh) {
                    mPresenter.unreadMessageNum();
                }
            }
        });
        SwitchTo(getString(R.string.xt));
    }

    @OnClick({R.id.message_xitong, R.id.message_geren, R.id.message_gonggao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_xitong:
                SwitchTo(getString(R.string.xt));
                break;
            case R.id.message_geren:
                SwitchTo(getString(R.string.gr));
                break;
            case R.id.message_gonggao:
                SwitchTo(getString(R.string.gg));
                break;
        }
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_fgmt_message_page_fgmt);
        toolbarLine.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one transaction that hides every existing child, marks only the matching tab row as
     * selected, then adds or shows the chosen child. Example: on the first pick of R.string.gr,
     * systemFragment is hidden and personFragment is created with TYPE_DATA_PER and added; later
     * picks only show it. A category matching none of the three strings leaves every child hidden
     * and no row selected.
     */
    private void SwitchTo(String category) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        hideFragments(ft);
        messageXitong.setSelected(getString(R.string.xt).equals(category) ? true : false);
        messageGeren.setSelected(getString(R.string.gr).equals(category) ? true : false);
        messageGonggao.setSelected(getString(R.string.gg).equals(category) ? true : false);
        if (getString(R.string.xt).equals(category)) {
            if (systemFragment == null) {
                // These type strings are the same values NoticeDetActivity compares against its
                // data_type extra.
                systemFragment = NoticeFragment.newInstance("INTENT_DATA_BEAN");
                ft.add(R.id.message_framelayout, systemFragment);
            } else {
                ft.show(systemFragment);
            }
        } else if (getString(R.string.gr).equals(category)) {
            if (personFragment == null) {
                personFragment =  NoticeFragment.newInstance("TYPE_DATA_PER");
                ft.add(R.id.message_framelayout, personFragment);
            } else {
                ft.show(personFragment);
            }
        } else if (getString(R.string.gg).equals(category)) {
            if (noticeFragment == null) {
                noticeFragment =  NoticeFragment.newInstance("TYPE_DATA_NOT");
                ft.add(R.id.message_framelayout, noticeFragment);
            } else {
                ft.show(noticeFragment);
            }
        }
        // commitAllowingStateLoss lets the switch run even after the fragment state has been
        // saved, but the change may then be lost when that state is restored.
        ft.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction ft) {
        if (systemFragment != null) {
            ft.hide(systemFragment);
        }
        if (personFragment != null) {
            ft.hide(personFragment);
        }
        if (noticeFragment != null) {
            ft.hide(noticeFragment);
        }
    }

    /**
     * Errors are ignored, so the badges keep whatever they last showed when a count request fails.
     */
    @Override
    public void onErrorSuccess(String code, String msg, boolean flag, boolean toast) {

    }

    @Override
    public void return_MessageNum(MessageNumEntity message) {
        // A badge is shown only for a nonzero count. Example: counts 2, 0 and 5 show "2", hide the
        // second badge (its text is still set to "0") and show "5", and 7 goes to the activity;
        // the host must be a MainActivity for that cast.
        messageXitongNum.setVisibility(message.getUnreadMessageCount() == 0 ? View.GONE : View.VISIBLE);
        messageGerenNum.setVisibility(message.getUnreadUserCount() == 0 ? View.GONE : View.VISIBLE);
        messageGonggaoNum.setVisibility(message.getUnreadNoticeCount() == 0 ? View.GONE : View.VISIBLE);
        messageXitongNum.setText(message.getUnreadMessageCount() + "");
        messageGerenNum.setText(message.getUnreadUserCount() + "");
        messageGonggaoNum.setText(message.getUnreadNoticeCount() + "");
        //设置首页的徽章
         ((MainActivity)getActivity()).setupMessageNum(message.getUnreadMessageCount() +  message.getUnreadUserCount() + message.getUnreadNoticeCount());
    }
}
