/*
 * Shows a splash advertisement. On start it puts the saved token on HttpManager, asks the
 * presenter for banners for the current city, and starts a five second countdown on the skip label
 * that opens MainActivity and closes this screen when it ends. The first returned banner's image
 * is loaded and its content path kept. Tapping the image then opens MainActivity with a
 * WebViewActivity for that path, and tapping the skip area goes straight to MainActivity. Each
 * manual exit cancels the countdown first, so its end callback does not fire after the user has
 * left.
 */
package com.torririo.address.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.fixedui.web.WebViewActivity;
import com.torririo.address.tools.AppTools;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.main.contract.CADBanner;
import com.torririo.address.ui.main.entity.ADBannerEntity;
import com.torririo.address.ui.main.presenter.PADBannerImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnDelayListener;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class ADBannerActivity extends BaseActivity<PADBannerImpl> implements CADBanner.IView {

    private CaptchaTime timeCount;
    @BindView(R.id.ad_banner_img)
    ImageView adBannerImg;
    @BindView(R.id.ad_banner_tv)
    TextView adBannerTv;

    /**
     * Link of the first banner; it stays null until return_Data fills it, and while it is empty,
     * taps on the image do nothing.
     */
    private String contentPath;

    public static JumpOptions startJump(String data) {
        return new JumpOptions();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_banner;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle state) {
        swipeDragToClose();
        immersive(null, false);
        barMargin(adBannerTv);
        // Done before getPicList, so the banner request is built after the token is in place.
        HttpManager.getInstance().setToken(AppTools.getToken());
        mPresenter.getPicList(LocationTools.get().getCity(), "0");
        //5秒后 跳转首页
        timeCount = new CaptchaTime(adBannerTv, 5L, "点击跳过", "点击跳过", new OnDelayListener() {
            @Override
            public void doSomething() {
                startActivityFinish(MainActivity.class);
            }
        });
    }


    @OnClick({R.id.ad_banner_img, R.id.ad_banner_tv_rl})
    public void onViewClicked(View view) {
        // 隐藏软键盘
        KeyboardUtils.hideSoftKeyboard(view);
        // 防止快速点击
        if (antiShake.check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ad_banner_img) {
            // Only a banner with a link reacts to taps: before data arrives, or when the first
            // banner has no content path, a tap is ignored and the countdown keeps running.
            if (DataUtils.unNullString(contentPath)) {
                timeCount.cancel();
                // MainActivity is started before WebViewActivity so that the web page opens above
                // the main screen; finish then removes this splash screen.
                startActivity(MainActivity.class);
                startActivity(WebViewActivity.class,
                        WebViewActivity.startJumpObtain(contentPath, ""));
                finish();
            }


        } else if (id == R.id.ad_banner_tv_rl) {
            timeCount.cancel();
            startActivityFinish(MainActivity.class);
        }
    }

    @Override
    public void return_Data(ADBannerEntity data) {
        //展示图片信息
        if (DataUtils.unEmpty(data)) {
            List<ADBannerEntity.ItemEnt> bannerList = data.getBannerList();
            if (DataUtils.unEmpty(bannerList)) {

                // Only the first banner is used; the rest of the list is ignored.
                final ADBannerEntity.ItemEnt itemEnt = bannerList.get(0);
                if (DataUtils.unEmpty(bannerList)) {
                    contentPath = itemEnt.getContentPath();
                    // Glide loads the image path into the image view in the background, so the
                    // image may appear after the countdown has already begun.
                    Glide.with(context)
                            .load(itemEnt.getImgpath())
                            .apply(new RequestOptions())
                            .into(adBannerImg);
                }
            }
        }
    }

    @Override
    public void onErrorSuccess(String errCode, String msg, boolean isSuccess, boolean isSuccessNext) {
        // A failure shows its message as an error toast. A success shows a toast only when
        // isSuccessNext is true and the message is non-empty, so a false flag or an empty message
        // keeps the screen quiet.
        if (!isSuccess) {
            ToastTool.error(msg);
        } else {
            if (isSuccessNext) {
                if (!DataUtils.isNullString(msg)) {
                    ToastTool.success(msg);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen is destroyed, so its callback cannot start
        // MainActivity from a finished activity.
        timeCount.cancel();
    }
}
