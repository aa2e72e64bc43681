/*
 * Runs the splash-screen start-up sequence. After a 1.5 second delay it shows the terms dialog
 * unless agreement is already stored, then starts location or asks for its permission. The first
 * location event triggers a version check through the presenter. If an update is needed, an update
 * dialog can download and install the new package. In every other outcome (no update, cancel,
 * denial, error) checkIsOk is set and isfirstin opens either the first-start screen or the banner
 * screen. Permission results with request code 1 feed back into the same flow.
 */
package com.torririo.address.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.AppTools;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.main.contract.WelcomeContract;
import com.torririo.address.ui.main.presenter.WelcomePresenter;
import com.torririo.address.ui.personal.AgareementDetActivity;
import com.torririo.address.ui.personal.entity.CheckVersionBean;
import com.torririo.address.widget.AgreePermissionDialogView;
import com.torririo.address.widget.DialogView;
import com.torririo.address.widget.DownLoadProgressDialog;
import com.veni.tools.LogUtils;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.ACache;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.widget.verticalview.SimpleViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View
{
    /**
     * Keeps the version response while an update is pending, so getdownload can still read its
     * description and download URL after a permission round trip.
     */
    private CheckVersionBean versionBean;
    /**
     * Set to true only after the version step has concluded; isfirstin returns early while it is
     * false, so navigation cannot happen before then.
     */
    private boolean checkIsOk = false;
    private String city = "";
    /**
     * Created in onStartDownload and null before that, which is why the progress, completion and
     * error handlers check it.
     */
    private DownLoadProgressDialog downLoadProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeDragToClose();
        // The stored token is given to HttpManager before the presenter makes any request.
        HttpManager.getInstance().setToken(AppTools.getToken());
        // The location subscription is registered here, before checkAgree can start location, so
        // the first fix is not missed.
        subOnLocationRx();
        // The timer is held by mRxManager, and its callback runs on the main thread because
        // checkAgree may show a dialog.
        mRxManager.add(Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        checkAgree();
                    }
                }));
    }

    private void checkAgree() {
        // A non-empty stored agree code skips the dialog; the value saved on commit is "true".
        if (DataUtils.unNullString(AppTools.getAgreeCode())) {
            agreeP();
        } else {
            AgreePermissionDialogView dialogView=new AgreePermissionDialogView(context,R.layout.dialog_agreement);
            // Back and outside taps are both disabled, so the user must press commit or cancel.
            dialogView.setBackCancelable(false);
            dialogView.setIscancelable(false);
            dialogView.setMViewHolder(new DialogView.ViewHolder() {
                @Override
                public void onHolder(SimpleViewHolder holder) {
                    holder.setOnClickListener(R.id.commit, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogView.dismiss();
                            AppTools.saveAgreeCode(WelcomeActivity.this.context,"true");
                            agreeP();
                        }
                    });
                    holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogView.dismiss();
                            // Cancel closes the splash without saving agreement, so the dialog
                            // appears again on the next launch.
                            finish();
                        }
                    });
                    // 设置协议内容
                    TextView content=holder.getView(R.id.content);
                    // The span offsets depend on this exact text: [4,10) covers 《用户协议》 and [11,17)
                    // covers 《隐私政策》, brackets included. Changing the wording means recomputing all
                    // four ranges below.
                    SpannableString spannableString=new SpannableString("你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // The first link passes "0" to AgareementDetActivity.startJump and the
                            // second passes "1".
                            startActivity(AgareementDetActivity.class,AgareementDetActivity.startJump("0"));
                        }
                    },4,10,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            startActivity(AgareementDetActivity.class,AgareementDetActivity.startJump("1"));
                        }
                    },11,17,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(dialogView.getColorSpan(context,R.color.orange),4,10,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(dialogView.getColorSpan(context,R.color.orange),11,17,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content.setText(spannableString);
                    // Without LinkMovementMethod the ClickableSpans would not receive taps.
                    content.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });
            dialogView.show();
        }
    }

    private void agreeP() {
        chickPermission_Location();
    }

    public void chickPermission_Location() {
        // When location permission is missing, the request result returns through
        // onRequestPermissionsResult, which calls this method again or falls back to CheckUpdate.
        if (permissionTools.isEnabledlocation()) {
            LocationTools.get().startLocation();
        } else {
            permissionTools.chickLocation().initPermission();
        }
    }

    private void subOnLocationRx() {
        // The event name must match the one the location code posts. On each event the handler
        // stores the city, starts the version check, clears mRxManager and stops location updates.
        mRxManager.on("LOACTION_DATA", new Consumer<AMapLocation>() {
            @Override
            public void accept(AMapLocation aMapLocation) throws Exception {
                city = aMapLocation.getCity();
                LogUtils.eTag(TAG, JsonUtils.toJson(aMapLocation));
                CheckUpdate();
                mRxManager.clear();
                LocationTools.get().stopLocation();
            }
        });
    }

    private void CheckUpdate() {
        try {
            // Sends the installed versionName to the presenter, and the answer comes back through
            // returnVersionData or onErrorSuccess. If package info is not found, the check is
            // skipped and start-up continues directly.
            mPresenter.checkVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            checkIsOk = true;
            isfirstin();
        }
    }

    /**
     * 是否是第一次进入
     */
    private void isfirstin() {
        if (!checkIsOk) {
            return;
        }
        // An empty or missing FIRSTEOPEN cache entry leads to FirstStartActivity, otherwise to
        // ADBannerActivity. The splash finishes either way, so Back does not return to it.
        if (DataUtils.isNullString(ACache.get(context).getAsString("FIRSTEOPEN"))) {
            startActivity(FirstStartActivity.class);
        } else {
            startActivity(ADBannerActivity.class);
        }
        finish();
    }

    @Override
    public void returnVersionData(CheckVersionBean versionBean) {
        // Only the value "1" means an update is needed; empty or any other value continues
        // start-up.
        if (!DataUtils.isEmpty(versionBean.getIsNeedUpdate()) && versionBean.getIsNeedUpdate().equals("1")) {
            this.versionBean = versionBean;
            if (permissionTools.isEnabledwrite()) {
                getdownload();
            } else {
                // Once write permission is granted, onRequestPermissionsResult calls getdownload.
                permissionTools.chickWrite().initPermission();
            }
        } else {
            checkIsOk = true;
            isfirstin();
        }
    }

    @Override
    public void onStartDownload(long result) {
        // Re-emits through Observable.just with observeOn(mainThread), so the dialog is created on
        // the main thread whatever thread reports the start.
        mRxManager.add(Observable.just(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        downLoadProgressDialog = new DownLoadProgressDialog(context);
                        downLoadProgressDialog.show();
                    }
                }));
    }

    @Override
    public void onDownLoadProgress(int percent) {
        // Progress comes from the thread reading the download, so the dialog is updated on the
        // main thread, as in onStartDownload.
        mRxManager.add(Observable.just(percent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer percent) throws Exception {
                        // For example, a progress of 42 is shown as "42%".
                        final String percent_str = percent + "%";
                        // Progress that arrives before onStartDownload has created the dialog is
                        // dropped.
                        if (downLoadProgressDialog != null) {
                            downLoadProgressDialog.setProgress(percent);
                            downLoadProgressDialog.setPrecentdes(percent_str);
                        }
                    }
                }));
    }

    @Override
    public void onDownLoadCompleted(File result) {
        if (downLoadProgressDialog != null) {
            downLoadProgressDialog.dismiss();
        }
        // After handing the file to the installer the splash finishes without running isfirstin.
        AppTools.installApp(context, result);
        finish();
    }

    @Override
    public void onDownLoadError(String msg) {
        if (downLoadProgressDialog != null) {
            downLoadProgressDialog.dismiss();
        }
        checkIsOk = true;
        isfirstin();
    }

    @Override
    public void onErrorSuccess(String code, String data, boolean isSuccess, boolean isHud) {
        // Only failures continue start-up here; a successful version answer is handled by
        // returnVersionData.
        if (!isSuccess) {
            checkIsOk = true;
            isfirstin();
        }
    }

    private void getdownload() {
        // The description is rendered from HTML. The left button "更新" starts the download, and the
        // right button "取消" continues start-up, with repeated fast taps filtered by
        // OnNoFastClickListener.
        creatDialogBuilder()
                .setDialog_title("更新提示")
                .setDialog_message(Html.fromHtml(versionBean.getDesc()))
                .setDialog_Left("更新")
                .setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.download(versionBean.getAppDownUrl());
                    }
                })
                .setDialog_Right("取消")
                .setRightlistener(new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        checkIsOk = true;
                        isfirstin();
                    }
                }).builder()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location in case the activity is destroyed before the first fix arrives.
        LocationTools.get().stopLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and each permission in the result is checked on its own.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // The index check guards against a grantResults array shorter than permissions,
                // which Android returns empty when the request is interrupted.
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && i < grantResults.length) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        getdownload();
                    } else {
                        checkIsOk = true;
                        isfirstin();
                    }
                }
                // If both location permissions are granted, chickPermission_Location can run
                // twice. Denying only the fine permission has no fallback, while denying the
                // coarse one calls CheckUpdate.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION))
                        chickPermission_Location();
                    if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION))
                        chickPermission_Location();
                } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // Without location the start goes on as it does once a location has arrived.
                    CheckUpdate();
                }
            }
        }
    }
}
