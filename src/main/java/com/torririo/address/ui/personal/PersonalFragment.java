/*
 * The "personal" tab: it shows the stored user's name, masked phone and avatar, and offers a menu
 * of account screens. Each menu row opens its screen, passing through an anti-shake check first.
 * Logout confirms in a dialog, then clears stored login state before asking MainActivity to leave
 * the account. A version check through the presenter can lead to an update dialog. After that, a
 * download reports back through onStartDownload, onDownLoadProgress and onDownLoadCompleted or
 * onDownLoadError. These callbacks share downLoadProgressDialog, and completion passes the file to
 * the installer.
 */
package com.torririo.address.ui.personal;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.base.BaseFragment;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.main.MainActivity;
import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.personal.contract.CPersonal;
import com.torririo.address.ui.personal.entity.CheckTokenEntity;
import com.torririo.address.ui.personal.entity.CheckVersionBean;
import com.torririo.address.ui.personal.presenter.PPersonalImpl;
import com.torririo.address.ui.personal.uideclaredoor.DeclareDoorActivity;
import com.torririo.address.ui.personal.uimore.MoreActivity;
import com.torririo.address.ui.personal.uinamecertify.NameCertifyStatusActivity;
import com.torririo.address.ui.personal.uipassword.PasswordManageActivity;
import com.torririo.address.ui.personal.uisecurity.SecurityManageActivity;
import com.torririo.address.widget.DownLoadProgressDialog;
import com.tencent.bugly.beta.Beta;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.SPUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * describe: 个人 页面
 */
public class PersonalFragment extends BaseFragment<PPersonalImpl> implements CPersonal.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView        toolbarLine;
    @BindView(R.id.personal_userhead)
    ImageView personalUserhead;
    @BindView(R.id.personal_name)
    TextView  personalName;
    @BindView(R.id.personal_phone)
    TextView  personalPhone;


    /**
     * Stays null until onStartDownload builds it, which is why the progress, completion and error
     * callbacks check it first.
     */
    private DownLoadProgressDialog downLoadProgressDialog;
    /**
     * Set only when the server reports that an update is needed. getdownload reads its description
     * and download URL from here.
     */
    private CheckVersionBean       versionBean;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();

        // The user is read from AppTools' stored copy, not from a field of this fragment.
        UserBean userBean = AppTools.getUserBean(context);

        personalName.setText(userBean.getName());
        Glide.with(context).load(userBean.getHeadPath())
                .apply(new RequestOptions().circleCrop().error(R.mipmap.ic_user_head)).into(personalUserhead);
        // The masked phone is set only when a username exists; otherwise the layout's own text
        // stays.
        if (!DataUtils.isNullString(userBean.getUsername())) {
            personalPhone.setText(DataUtils.hideMobilePhone4(userBean.getUsername()));
        }
        // Hands the stored token to the shared HttpManager, so this tab's later requests carry it.
        HttpManager.getInstance().setToken(AppTools.getToken());
    }

    @OnClick({R.id.personal_smrz, R.id.personal_zhbd, R.id.personal_mmgl, R.id.personal_wdewm, R.id.personal_menpaishenbao
            , R.id.personal_xbtc, R.id.personal_yhyszc, R.id.personal_gywm, R.id.personal_bbgx, R.id.personal_bbjs, R.id.personal_gengduo
            , R.id.personal_exit, R.id.personal_aqgl, R.id.personal_tcdl})
    public void onViewClicked(View view) {
        if (antiShake.check(view.getId())) {
            return;
        }
        //菜单动作
        switch (view.getId()) {
            case R.id.personal_smrz:
                //实名认证
                startActivity(NameCertifyStatusActivity.class);
                break;
            case R.id.personal_zhbd:
                //账户绑定
                startActivity(BindAccountActivity.class);
                break;
            case R.id.personal_mmgl:
                //密码管理
                startActivity(PasswordManageActivity.class);
                break;
            case R.id.personal_wdewm:
                //我的二维码
                startActivity(MyQRCodeActivity.class);
                break;
            case R.id.personal_menpaishenbao:
                //门牌申报
                startActivity(DeclareDoorActivity.class);
                break;
            case R.id.personal_xbtc:
                //意见反馈
                startActivity(FeedBackActivity.class);
                break;
            case R.id.personal_yhyszc:
                //用户协议
                startActivity(AgareementManageActivity.class);
                break;
            case R.id.personal_gywm:
                //关于我们
                startActivity(AboutUsActivity.class);
                break;
            case R.id.personal_bbgx:
                //版本更新
                Beta.checkUpgrade();
                break;
            case R.id.personal_bbjs:
                //版本介绍
                startActivity(VersionIntrActivity.class);
                break;
            case R.id.personal_gengduo:
                //更多
                startActivity(MoreActivity.class);
                break;
            //退出登录
            case R.id.personal_tcdl:
            // Both logout ids lead to the same confirmation dialog.
            case R.id.personal_exit:
                // Only the right ("退出") button acts. The left button and touches outside the
                // dialog just close it.
                creatDialogBuilder().setDialog_title("温馨提示").setDialog_message("是否确认退出登录？")
                        .setDialog_Left("取消").setDialog_Right("退出")
                        .setLeftcolor(R.color.gray).setRightcolor(R.color.dodgerblue)
                        .setCancelableOutside(true)
                        .setRightlistener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stored state is cleared before exitAccount runs: cache, login
                                // flag, in-memory and saved token, then the saved user. The cast
                                // requires this fragment to be hosted by MainActivity.
                                SPUtils.clearAllCache(context);
                                AppTools.saveLoginStatus(context, false);
                                HttpManager.getInstance().setToken("");
                                AppTools.saveToken(context, "");
                                AppTools.saveUserBean(context, "");
                                ((MainActivity) getActivity()).exitAccount();
                            }
                        })
                        .builder().show();
                break;
            case R.id.personal_aqgl:
                //账户安全
                startActivity(SecurityManageActivity.class);
                break;
            default:
                break;
        }
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_fgmt_personal_fgmt);
        toolbarLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorSuccess(String code, String message, boolean isSuccess, boolean isToast) {
        if (!isSuccess) {
            ToastTool.error(message);
        } else if (isToast && !DataUtils.isNullString(message)) {
            ToastTool.success(message);
        }

    }

    @Override
    public void return_CheckJwttoken(CheckTokenEntity tokenEntity) {

    }

    @Override
    public void return_CurrentVersion(CheckVersionBean bean) {
        // isEmpty is checked first, so a null flag falls to the else branch instead of throwing on
        // equals. Only "1" counts as an update; for example, "0" shows the up-to-date toast.
        if (!DataUtils.isEmpty(bean.getIsNeedUpdate()) && bean.getIsNeedUpdate().equals("1")) {
            //发现新的版本
            versionBean = bean;

            // The update dialog is shown only when write permission is already held. Otherwise
            // only the permission request starts here.
            if (permissionTools.isEnabledwrite()) {
                getdownload();
            } else {
                permissionTools.chickWrite().initPermission();
            }

        } else {
            //已经是最新版本
            ToastTool.normal("当前版本已是最新版本");
        }
    }

    /**
     * 显示更新提示对话框
     */
    private void getdownload() {
        // The description is rendered as HTML. The left button ("更新") starts the download from
        // versionBean's URL, and the right button only cancels.
        creatDialogBuilder().setDialog_title("更新提示").setDialog_message(Html.fromHtml(versionBean.getDesc())).setDialog_Left("更新")
                .setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.download(versionBean.getAppDownUrl());
                    }
                })
                .setDialog_Right("取消").builder().show();
    }


    /**
     * 开始下载
     */
    @Override
    public void onStartDownload(long fileSize) {
        // The dialog is built and shown in a main-thread consumer, replacing any earlier
        // reference. Each subscription is added to mRxManager.
        mRxManager.add(Observable.just(fileSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long fileSize) throws Exception {
                        downLoadProgressDialog = new DownLoadProgressDialog(context);
                        downLoadProgressDialog.show();
                    }
                }));
    }

    /**
     * 下载进度回调
     */
    @Override
    public void onDownLoadProgress(int progress) {
        // Progress comes from the thread reading the download, so the dialog is updated on the
        // main thread, as in onStartDownload.
        mRxManager.add(Observable.just(progress).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer progress) throws Exception {
                        // Each progress value becomes its label; for example, 42 becomes "42%".
                        String percentProgress = progress + "%";
                        // The null check covers progress that arrives before onStartDownload's
                        // dialog exists.
                        if (downLoadProgressDialog != null) {
                            downLoadProgressDialog.setProgress(progress);
                            downLoadProgressDialog.setPrecentdes(percentProgress);
                        }
                    }
                }));
    }

    /**
     * 下载完毕，跳转到安装界面
     */
    @Override
    public void onDownLoadCompleted(File file) {
        // The dialog is dismissed before installApp receives the downloaded file, and the activity
        // is finished afterwards.
        if (downLoadProgressDialog != null) {
            downLoadProgressDialog.dismiss();
        }
        //版本下载完毕
        AppTools.installApp(context, file);
        finishActivity();
    }

    /**
     * 下载发生异常
     */
    @Override
    public void onDownLoadError(String message) {
        // On failure the dialog is closed and the message is shown; versionBean is kept.
        if (downLoadProgressDialog != null) {
            downLoadProgressDialog.dismiss();
        }
        ToastTool.error(message);
    }
}
