/*
 * startJump and initView form a pair: the list travels as a JSON string and the position as a
 * string, and both are read back with getIntentString. Pages are ImageViews that the adapter
 * creates only when the ViewPager asks for them, loaded with Glide and removed again in
 * destroyItem.
 */
package com.torririo.address.fixedui.bigimage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.JsonUtils;

import java.util.List;

/**
 * Full-screen images, one page each, opened at a given position; "n/total" shows where the user
 * is, and a tap on an image closes the pager.
 */
public class BigImagePagerActivity extends BaseActivity {
    /**
     * Parsed once in initView; the adapter and the index label both read it.
     */
    private List<BigImageBean> images;
    private TextView index;

    /**
     * The images travel as JSON under "data", the first page under "position".
     */
    public static JumpOptions startJump(List<BigImageBean> images, int position) {
        // The position is stored as a string because initView reads it with getIntentString and
        // parses it.
        return new JumpOptions().setBundle("data", JsonUtils.toJson(images))
                .setBundle("position", String.valueOf(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image_pager;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        images = JsonUtils.parseArray(getIntentString("data"), BigImageBean.class);
        index = findViewById(R.id.big_image_index);
        ViewPager pager = findViewById(R.id.big_image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                // The tap closes the whole screen, not just the page.
                image.setOnClickListener(v -> finish());
                Glide.with(context).load(images.get(position).getUrl()).into(image);
                // destroyItem removes this same view, so the container holds only the pages the
                // pager keeps alive.
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // For example, "2" from startJump opens the third image.
        int position = Integer.parseInt(getIntentString("position"));
        // No scroll animation; showIndex is called directly below so the label is right even if no
        // page-change callback fires for the first page.
        pager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // The position is zero-based: position 2 of 5 images shows "3/5".
        index.setText((position + 1) + "/" + images.size());
    }
}
