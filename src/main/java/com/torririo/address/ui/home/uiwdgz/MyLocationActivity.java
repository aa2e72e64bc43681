/*
 * Shows a two-tab screen in which each tab is a fragment placed in the same frame: the map view
 * (selecepos 0) and the followed-locations list (selecepos 1). The four strings in the launching
 * intent are read in initView and passed to whichever fragment gets created. initView reuses
 * fragments the manager already holds, then calls switchTo. A tab click changes selecepos and
 * calls switchTo again, which hides both fragments, recolours the tab icons and labels, then adds
 * or shows the selected one in one transaction.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

//我的地图、我的关注、
public class MyLocationActivity extends BaseActivity {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    // 0 我的地图 ；1 我的关注
    private int selecepos = 0;
    @BindView(R.id.my_location_map_iv)
    ImageView myLocationMapIv;
    @BindView(R.id.my_location_map_tv)
    TextView myLocationMapTv;
    @BindView(R.id.my_location_gz_iv)
    ImageView myLocationGzIv;
    @BindView(R.id.my_location_gz_tv)
    TextView myLocationGzTv;
    /**
     * Each stays null until switchTo first creates it or initView finds it by tag, so every use
     * checks for null.
     */
    private MyLocationFragment myLocationFgmt;
    private MyLocationFollowFragment myLocationFollowFgmt;


    /**
     * These are read from the intent in initView and passed unchanged to each fragment's
     * newInstance.
     */
    private String title1 = "";
    private String title2 = "";
    private String pointx = "";
    private String pointy = "";

    /**
     * The four bundle keys must match the names initView reads back with getIntentString, or those
     * fields come back missing.
     */
    public static JumpOptions startJump(String title1, String title2, String pointx, String pointy) {
        return new JumpOptions()
                .setBundle("title1", title1)
                .setBundle("title2", title2)
                .setBundle("pointx", pointx)
                .setBundle("pointy", pointy)
                ;
    }

    @Override
    public void initPresenter() {


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_my_location);
        title1 = getIntentString("title1");
        title2 = getIntentString("title2");
        pointx = getIntentString("pointx");
        pointy = getIntentString("pointy");
        // After a recreation the manager already holds the fragments added before; reuse them.
        myLocationFgmt = (MyLocationFragment) getSupportFragmentManager().findFragmentByTag("map");
        myLocationFollowFgmt = (MyLocationFollowFragment) getSupportFragmentManager().findFragmentByTag("follow");
        // selecepos is not saved across a recreation, so this always opens on the map tab, and
        // hideFragments hides a restored follow fragment.
        switchTo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_location;
    }

    @OnClick({R.id.my_location_map, R.id.my_location_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_location_map:
                // Tapping the tab that is already selected returns early, so no redundant
                // transaction is committed.
                if (selecepos == 0) {
                    return;
                }
                selecepos = 0;
                switchTo();
                break;
            case R.id.my_location_gz:
                if (selecepos == 1) {
                    return;
                }
                selecepos = 1;
                switchTo();
                break;
        }

    }

    private void switchTo() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Both fragments are hidden first so that only the one shown below stays visible. For
        // example, going from 0 to 1 hides the map fragment, then adds or shows the follow
        // fragment.
        hideFragments(transaction);

        // 选中状态
        myLocationMapIv.setImageResource(this.selecepos == 0 ? R.mipmap.ic_map_color : R.mipmap.ic_map);
        myLocationMapTv.setTextColor(this.selecepos == 0 ? getResources().getColor(R.color.darkorange) : getResources().getColor(R.color.deep_gray));
        myLocationGzIv.setImageResource(this.selecepos == 1 ? R.mipmap.ic_gzcolor : R.mipmap.ic_gzbs);
        myLocationGzTv.setTextColor(this.selecepos == 1 ? getResources().getColor(R.color.darkorange) : getResources().getColor(R.color.deep_gray));
        switch (selecepos) {
            //我的地图
            case 0:
                // On the first visit the fragment is created and added under the tag "map", which
                // initView looks up after a recreation. Later visits only show it.
                if (this.myLocationFgmt == null) {
                    this.myLocationFgmt = MyLocationFragment.newInstance(title1, title2, pointx, pointy);
                    transaction.add(R.id.my_location_framelayout, this.myLocationFgmt, "map");
                } else {
                    transaction.show(this.myLocationFgmt);
                }
                break;
            //我的关注
            case 1:
                // Same lazy pattern as case 0, under the tag "follow".
                if (this.myLocationFollowFgmt == null) {
                    this.myLocationFollowFgmt = MyLocationFollowFragment.newInstance(title1, title2, pointx, pointy);
                    transaction.add(R.id.my_location_framelayout, this.myLocationFollowFgmt, "follow");
                } else {
                    transaction.show(this.myLocationFollowFgmt);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw if the activity has already saved its state, as
        // commit would. The change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The null checks skip any fragment that has not been created yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (myLocationFgmt != null) {
            transaction.hide(myLocationFgmt);
        }
        if (myLocationFollowFgmt != null) {
            transaction.hide(myLocationFollowFgmt);
        }
    }

}
