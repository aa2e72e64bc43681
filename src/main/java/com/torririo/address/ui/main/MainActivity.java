package com.torririo.address.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.fixedui.zxing.android.CaptureActivity;
import com.torririo.address.fixedui.zxing.bean.ZxingConfig;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.action.ActionPageFragment;
import com.torririo.address.ui.home.HomePageFragment;
import com.torririo.address.ui.home.uiwdgz.ScanResultActivity;
import com.torririo.address.ui.main.contract.CMain;
import com.torririo.address.ui.main.entity.AddrTransEntity;
import com.torririo.address.ui.main.entity.MessageNumEntity;
import com.torririo.address.ui.main.presenter.PMainImpl;
import com.torririo.address.ui.message.MessagePageFragment;
import com.torririo.address.ui.personal.PersonalFragment;
import com.torririo.address.ui.personal.entity.CheckTokenEntity;
import com.veni.tools.util.ActivityTManager;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import io.reactivex.Observable;

/**
 * The four tabs (home, promotions, messages, personal) shown and hidden in main_framelayout, the
 * unread badge and the centre scan button.
 */
public class MainActivity extends BaseActivity<PMainImpl> implements CMain.IView {
    @BindView(R.id.main_framelayout)
    FrameLayout mainFramelayout;
    @BindView(R.id.main_tab_homepage)
    LinearLayout mainTabHomepage;
    @BindView(R.id.main_tab_actionpage)
    LinearLayout mainTabActionpage;
    @BindView(R.id.main_tab_msgpage)
    LinearLayout mainTabMsgpage;
    @BindView(R.id.main_message_line)
    TextView mainMessageLine;
    @BindView(R.id.main_message_num)
    TextView mainMessageNum;
    @BindView(R.id.main_tab_personalpage)
    LinearLayout mainTabPersonalpage;
    @BindView(R.id.main_center_qrcode)
    RelativeLayout mainCenterQrcode;

    private HomePageFragment homePageFragment;
    private ActionPageFragment actionPageFragment;
    private MessagePageFragment messagePageFragment;
    private PersonalFragment personalFragment;
    private boolean isExit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        switchTo(mainTabHomepage);
        if (AppTools.isLogin(context)) {
            mPresenter.checkJwttoken(AppTools.getToken());
            mPresenter.unreadMessageNum();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.main_center_qrcode) {
            if (permissionTools.isEnabledcamear()) {
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);
                config.setFullScreenScan(false);
                Intent intent = new Intent(context, CaptureActivity.class);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, AppConstant.REQUEST_QRCODE);
            } else {
                permissionTools.chickWrite().chickCamear().initPermission();
            }
        } else if ((view != mainTabMsgpage && view != mainTabPersonalpage) || checkLogin(context)) {
            switchTo(view);
        }
    }

    private void switchTo(View tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : new Fragment[]{homePageFragment, actionPageFragment, messagePageFragment, personalFragment}) {
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        mainTabHomepage.setSelected(tab == mainTabHomepage);
        mainTabActionpage.setSelected(tab == mainTabActionpage);
        mainTabMsgpage.setSelected(tab == mainTabMsgpage);
        mainTabPersonalpage.setSelected(tab == mainTabPersonalpage);
        if (tab == mainTabHomepage) {
            homePageFragment = show(ft, homePageFragment == null ? HomePageFragment.newInstance() : homePageFragment);
        } else if (tab == mainTabActionpage) {
            actionPageFragment = show(ft, actionPageFragment == null ? ActionPageFragment.newInstance() : actionPageFragment);
        } else if (tab == mainTabMsgpage) {
            messagePageFragment = show(ft, messagePageFragment == null ? MessagePageFragment.newInstance() : messagePageFragment);
        } else {
            personalFragment = show(ft, personalFragment == null ? PersonalFragment.newInstance() : personalFragment);
        }
        ft.commitAllowingStateLoss();
    }

    private <F extends Fragment> F show(FragmentTransaction ft, F fragment) {
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.main_framelayout, fragment);
        }
        return fragment;
    }

    /**
     * Shows the unread count on the messages tab, or hides it when there is none.
     */
    public void setupMessageNum(int num) {
        mainMessageNum.setText(num > 99 ? "99+" : String.valueOf(num));
        mainMessageNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        mainMessageLine.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * After logout: the account's tabs are dropped and the home tab shows.
     */
    public void exitAccount() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : new Fragment[]{messagePageFragment, personalFragment}) {
            if (fragment != null) {
                ft.remove(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        messagePageFragment = null;
        personalFragment = null;
        setupMessageNum(0);
        switchTo(mainTabHomepage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstant.REQUEST_QRCODE && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            if (DataUtils.isNullString(result)) {
                ToastTool.error("扫描失败!");
            } else {
                mPresenter.addrTransfor(result);
            }
        }
    }

    @Override
    public void returncodeData(AddrTransEntity addrTransEntity) {
        String qrcodeUrl = addrTransEntity.getQrcodeUrl();
        String type = qrcodeUrl == null ? "" : qrcodeUrl.contains("/out/mindex") ? "mindex"
                : qrcodeUrl.contains("/out/index") ? "index" : qrcodeUrl.contains("/out/hindex") ? "hindex" : "";
        if (type.isEmpty() || !qrcodeUrl.contains("token=") || !qrcodeUrl.contains("&dqm=")) {
            ToastTool.error("二维码识别错误");
            return;
        }
        String token = qrcodeUrl.substring(qrcodeUrl.indexOf("token=") + 6, qrcodeUrl.indexOf("&dqm=")).trim();
        String dqm = qrcodeUrl.substring(qrcodeUrl.indexOf("&dqm=") + 5).trim();
        startActivity(ScanResultActivity.class, ScanResultActivity.startJump(dqm, token, type));
    }

    @Override
    public void return_CheckToken(CheckTokenEntity tokenEntity) {
    }

    @Override
    public void return_MessageNum(MessageNumEntity entity) {
        setupMessageNum(entity.getUnreadMessageCount() + entity.getUnreadUserCount() + entity.getUnreadNoticeCount());
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean isSuccess, boolean showSuccess) {
        if (!isSuccess) {
            ToastTool.error(msg);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isExit) {
            isExit = true;
            ToastTool.normal("再按一次退出程序");
            mRxManager.add(Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(aLong -> isExit = false));
        } else {
            ActivityTManager.get().AppExit(context, false);
        }
    }
}
