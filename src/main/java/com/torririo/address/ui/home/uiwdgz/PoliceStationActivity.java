/*
 * Shows one police station record: an icon, an HTML description in a WebView, a call button, and a
 * button that offers the station's location to the Baidu or Gaode map apps. initView passes the
 * data extra to the presenter's getPolicInfo. return_Data then fills the views and stores phone,
 * pointx and pointy, which the click handlers read later.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.GotoDaohang;
import com.torririo.address.ui.home.uiwdgz.contract.CPoliceStation;
import com.torririo.address.ui.home.uiwdgz.entity.PoliceStationEntity;
import com.torririo.address.ui.home.uiwdgz.presenter.PPoliceStationImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.IntentUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class PoliceStationActivity extends BaseActivity<PPoliceStationImpl> implements CPoliceStation.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.police_station_police_icon)
    ImageView policeStationPoliceIcon;
    @BindView(R.id.police_station_content)
    WebView policeStationContent;
    @BindView(R.id.police_station_call_phone)
    LinearLayout policeStationCallPhone;

    private String phone;

    /**
     * The extra key data must match the one initView reads with getIntentString.
     */
    public static JumpOptions startJump(String data) {
        return new JumpOptions().setBundle("data", data);
    }

    /**
     * 初始化Presenter
     */
    @Override
    public void initPresenter() {
        //要记得添加这个！
        mPresenter.setVM(this);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_police_station);
        String data = getIntentString("data");
        mPresenter.getPolicInfo(data);
    }

    @OnClick({R.id.police_station_police_icon, R.id.police_station_call_phone, R.id.police_station_loca})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Dials only when a phone number stored by return_Data is present.
            case R.id.police_station_call_phone:
                if (DataUtils.unNullString(phone)) {
                    startActivity(IntentUtils.getCallIntent(phone));
                }
                break;
            case R.id.police_station_loca:
                // pointx and pointy are set only in return_Data, so the values used here come from
                // the last loaded record; before one with a point arrives there is nothing to open.
                if (DataUtils.unNullString(pointx) && DataUtils.unNullString(pointy)) {
                    sharedialog(pointx, pointy);
                }
                break;
        }
    }

    private String pointx;
    private String pointy;

    @Override
    public void return_Data(PoliceStationEntity mPoliceStationEntity) {
        // The description goes through getHtmlData and is loaded as UTF-8 HTML with a null base
        // URL.
        Glide.with(this).load(mPoliceStationEntity.getPolicIconPath()).into(policeStationPoliceIcon);
        policeStationContent.loadDataWithBaseURL(null, getHtmlData(mPoliceStationEntity.getPolicDesc()), "text/html", "utf-8", null);
        phone = mPoliceStationEntity.getPolicPhone();
        pointx = mPoliceStationEntity.getPointx();
        pointy = mPoliceStationEntity.getPointy();
        // The call button is made visible here when a phone number is present.
        if (DataUtils.unNullString(phone))
            policeStationCallPhone.setVisibility(View.VISIBLE);
    }

    /**
     * 分享弹框
     */
    private void sharedialog(final String pointx, final String pointy) {
        // Any dialog left in the field is cancelled first, so repeated taps show one dialog at a
        // time. The parameters shadow the fields of the same names.
        if (dialog != null) dialog.cancel();
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = View.inflate(context, R.layout.activity_my_follow_share, null);
        //点击百度
        view.findViewById(R.id.follow_share_baidu).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Latitude (pointy) is passed before longitude (pointx), as in the Gaode call
                // below. Each button cancels whatever dialog the field holds when it is tapped.
                GotoDaohang.goToBaiduMap(context, Double.parseDouble(pointy), Double.parseDouble(pointx), "");
                dialog.cancel();
            }
        });
        //点击高德
        view.findViewById(R.id.follow_share_gaode).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GotoDaohang.goToGaodeMap(context, Double.parseDouble(pointy), Double.parseDouble(pointx), "");
                dialog.cancel();
            }
        });
        //点击取消
        view.findViewById(R.id.follow_share_cancel).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);//点击取消
        dialog.setCanceledOnTouchOutside(true);//点击屏幕取消
        //初始化dialog大小
        Window window = dialog.getWindow();
        // Full screen width, content height and bottom gravity make the dialog sit as a sheet
        // along the bottom edge.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DeviceUtils.getScreenWidth(context);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);//设置dialog显示在底部
        }
        dialog.show();
    }

    /**
     * ！！错误提示/成功提示
     *
     * @param code             结果码
     * @param message          提示内容
     * @param success          请求是否成功
     * @param showSuccessToast 是否展示成功提示
     */
    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // A failure always shows an error toast. A success shows a toast only when
        // showSuccessToast is set and the message is non-empty.
        if (!success) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast) {
                if (!DataUtils.isNullString(message))
                    ToastTool.success(message);
            }
        }
    }


    /**
     * Holds the last share dialog so sharedialog can cancel it before building a new one, and so
     * the buttons can close it.
     */
    private Dialog dialog;

    /**
     * Wraps the body in a page with a device-width viewport that blocks zooming, CSS that caps
     * images at the page width while keeping their proportions, and a #F7F7F7 background. For
     * example, "<p>x</p>" becomes head + "<p>x</p>" + "</body></html>". A null body is
     * concatenated as the text null.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body bgcolor=\"#F7F7F7\">";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_police_station;
    }
}
