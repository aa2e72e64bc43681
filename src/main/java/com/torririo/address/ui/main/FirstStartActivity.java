/*
 * Shows the first-start guide as two stacked banners of three pages each. On enter or skip, it
 * writes the first-start flag to ACache and then opens MainActivity through startActivityFinish.
 */
package com.torririo.address.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.AppConstant;
import com.veni.tools.util.ACache;

import butterknife.BindView;
import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * The guide shown on the first start: skip or enter marks it seen and opens the main screen.
 */
public class FirstStartActivity extends BaseActivity {
    @BindView(R.id.banner_guide_background)
    BGABanner mBackgroundBanner;
    @BindView(R.id.banner_guide_foreground)
    BGABanner mForegroundBanner;
    @BindView(R.id.tv_guide_skip)
    TextView tvGuideSkip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_start;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The background and foreground banners get the same number of images, three, so each
        // foreground page has a matching background page.
        mBackgroundBanner.setData(R.mipmap.ic_guide_bg1, R.mipmap.ic_guide_bg2, R.mipmap.ic_guide_bg3);
        mForegroundBanner.setData(R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3);
        // One delegate serves both the enter button and the skip text, so both paths store the
        // flag the same way.
        mForegroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, () -> {
            // The flag is written before the screen switch, so "1" is stored under
            // AppConstant.FIRST_TIME whichever control was tapped.
            ACache.get(context).put(AppConstant.FIRST_TIME, "1");
            startActivityFinish(MainActivity.class);
        });
    }
}
