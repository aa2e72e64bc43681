/*
 * Builds the home screen: a toolbar showing the current city, an ad banner, a vertical list of
 * news text, an eight-entry shortcut grid and several fixed buttons. Banner and news content
 * depend on the city. initView requests both from the presenter when LocationTools already knows a
 * city. Otherwise, the subscription to the location event fills in the city and makes the requests
 * when a location arrives. Presenter results come back through return_Data, return_ExpressNews and
 * onErrorSuccess. Grid taps follow the same chain as the government grid: login check, then
 * activity, then web page, then toast.
 */
package com.torririo.address.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseFragment;
import com.torririo.address.fixedui.web.WebViewActivity;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.home.contract.CHomePage;
import com.torririo.address.ui.home.entity.AppActionBean;
import com.torririo.address.ui.home.entity.ExpressNewsBean;
import com.torririo.address.ui.home.presenter.PHomePageImpl;
import com.torririo.address.ui.home.uigafw.PoliceServiceActivity;
import com.torririo.address.ui.home.uijqfb.PoliceReportActivity;
import com.torririo.address.ui.home.uisqfw.ComSerActivity;
import com.torririo.address.ui.home.uiwdgz.MyFollowActivity;
import com.torririo.address.ui.home.uiwdsb.DeclearListActivity;
import com.torririo.address.ui.home.uiyjbj.AlarmPliceNoticActivity;
import com.torririo.address.ui.home.uizcjd.PolicysActivity;
import com.torririo.address.ui.home.uizsjf.PocketPaymentActivity;
import com.torririo.address.ui.main.entity.ADBannerEntity;
import com.veni.tools.LogUtils;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.verticalview.TextViewVertical;
import com.veni.tools.widget.verticalview.VerticalView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class HomePageFragment extends BaseFragment<PHomePageImpl> implements CHomePage.IView {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.home_vertical)
    TextViewVertical homeVertical;
    @BindView(R.id.home_banner)
    BGABanner homeBanner;

    private BaseQuickAdapter<AppActionBean, BaseViewHolder> actionAdapter;
    private List<AppActionBean> actionBeanList;
    /**
     * Empty until a city is known; an empty value tells the location subscriber to adopt the next
     * location's city and trigger both requests.
     */
    private String city = "";

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initPresenter() {
        // Hands this view to the presenter so that its return_ callbacks can deliver results here.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before bindTitleView so the toolbar's left text starts with the known city, which
        // may be empty.
        city = LocationTools.get().getCity();
        bindTitleView();
        initBanner();
        // creatAdapter must run before upActionData, which calls replaceData on the adapter
        // created here.
        creatAdapter();
        upActionData();
        // Subscribing happens before the city check, so a later location event can still supply
        // the city when none was known here.
        subOnLocationRx();
        // With a stored city, both requests go out now, and the subscriber later only stops
        // location and logs. With an empty city, nothing is requested until the first location
        // event.
        if (DataUtils.unNullString(city)) {
            mPresenter.getPicList(city);
            mPresenter.findExpressNewsList(city);
        }
    }

    @OnClick({2131296627, 2131296630, 2131296629, 2131296638, 2131296637, 2131296635, 2131296628})
    public void onViewClicked(View view) {
        // Taps are dropped when antiShake.check returns true for the view id; ids with no matching
        // case below also do nothing.
        if (antiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.home_gafw:
                startActivity(PoliceServiceActivity.class);
                break;
            case R.id.home_zcjd:
                startActivity(PolicysActivity.class);
                break;
            case R.id.home_zwfw:
                startActivity(GovernmentActivity.class);
                break;
            // Two ids share this case and both open NewsExpressActivity.
            case R.id.home_dtkb:
            case R.id.home_item_vertical_more:
                // 打开新闻速递
                startActivity(NewsExpressActivity.class);
                break;
            case R.id.home_shfl:
                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain("http://life.example:81/m/", "生活分类"));
                break;
        }
    }

    private void upActionData() {
        actionBeanList = new ArrayList<>();
        // Eight entries make two full rows in the four-column grid. Seven name an activity class.
        // The one built from only an icon and a name has no class, so its tap falls to the url or
        // toast branch.
        actionBeanList.add(new AppActionBean(R.mipmap.ic_indext_heart, MyFollowActivity.class, "我的关注", true));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_indext_shenbao, DeclearListActivity.class, "我的申报", true));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_indext_jingqing, PoliceReportActivity.class, "警情发布", false));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_indext_jingbao, AlarmPliceNoticActivity.class, "一键报警", false));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_indext_qiangua, "牵挂你"));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_indext_jiaofei, PocketPaymentActivity.class, "掌上缴费",
                true));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_indext_shequ, ComSerActivity.class, "社区服务", false));
        actionBeanList.add(new AppActionBean(R.mipmap.ic_indext_all, AllAppActivity.class, "全部应用", false));
        actionAdapter.replaceData(actionBeanList);
    }

    /**
     * 订阅定位数据
     */
    private void subOnLocationRx() {
        // Registers a consumer under the LOACTION_DATA tag on mRxManager; each event delivers an
        // AMapLocation.
        mRxManager.on("LOACTION_DATA", new Consumer<AMapLocation>() {
            @Override
            public void accept(AMapLocation location) throws Exception {
                // Only a location that arrives while city is empty sets the city, fires both
                // presenter requests and updates the toolbar text; later events leave the city
                // unchanged.
                if (DataUtils.isNullString(city)) {
                    city = location.getCity();
                    mPresenter.getPicList(city);
                    mPresenter.findExpressNewsList(city);
                    toolbarTitleView.setLeftText(city);
                }
                // Location updates are stopped on every event, whether or not the city changed,
                // and the location is then logged as JSON.
                LocationTools.get().stopLocation();
                LogUtils.eTag(TAG, JsonUtils.toJson(location));
            }
        });
    }

    /**
     * 创建adapter
     */
    private void creatAdapter() {
        actionAdapter = new BaseQuickAdapter<AppActionBean, BaseViewHolder>(R.layout.fragment_home_page_item) {
            @Override
            protected void convert(BaseViewHolder helper, final AppActionBean item) {
                helper.setText(R.id.home_page_item_tv, item.getName());
                helper.setImageResource(R.id.home_page_item_iv, item.getImageRes());
                // 点击
                helper.setOnClickListener(R.id.home_page_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Flagged items stop here when checkLogin returns false. The rest pick an
                        // activity class (with JumpOptions if set), else a non-empty url in
                        // WebViewActivity titled with the item's name, else a toast, shown only
                        // when the name is non-empty.
                        if (item.isCheck() && !checkLogin(context)) return;
                        if (item.getActionClass() != null) {
                            if (item.getJumpOptions() != null) {
                                startActivity(item.getActionClass(), item.getJumpOptions());
                            } else {
                                startActivity(item.getActionClass());
                            }
                        } else {
                            if (DataUtils.unNullString(item.getUrl())) {
                                startActivity(WebViewActivity.class, WebViewActivity
                                        .startJumpNoObtain(item.getUrl(), item.getName()));
                            } else {
                                if (DataUtils.unNullString(item.getName()))
                                    ToastTool.normal(R.string.no_action_tip);
                            }
                        }
                    }
                });
            }
        };
        // Turns on the adapter's item entry animation before the adapter is attached.
        actionAdapter.openLoadAnimation();
        homeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        homeRecyclerView.setAdapter(actionAdapter);
        // 禁用嵌套滑动
        homeRecyclerView.setNestedScrollingEnabled(false);
        // The grid is also kept from taking focus, so laying it out does not pull focus onto it.
        homeRecyclerView.setFocusable(false);
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // Each banner slot loads the item's image path with Glide, scaled with fitCenter; a null
        // model leaves the ImageView untouched.
        homeBanner.setAdapter(new BGABanner.Adapter<ImageView, ADBannerEntity.ItemEnt>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable ADBannerEntity.ItemEnt model,
                                       int position) {
                if (model != null) {
                    Glide.with(context).load(model.getImgpath()).apply(new RequestOptions().fitCenter()).into
                            (itemView);
                }
            }
        });
        homeBanner.setDelegate(new BGABanner.Delegate<ImageView, ADBannerEntity.ItemEnt>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable ADBannerEntity.ItemEnt
                    model, int position) {
            }
        });
    }

    /**
     * 绑定titleview
     */
    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_fgmt_home_page_fgmt);
        // The toolbar line is made visible, and the left icon, left text and right icon are
        // enabled before their content is set. The left text is the city read in initView, which
        // may stay empty until the location subscriber sets it.
        toolbarLine.setVisibility(View.VISIBLE);
        toolbarTitleView.setLeftIconVisibility(true);
        toolbarTitleView.setLeftTextVisibility(true);
        toolbarTitleView.setRightIconVisibility(true);
        toolbarTitleView.setLeftIcon(R.mipmap.ic_location_icon);
        toolbarTitleView.setLeftText(city);
        toolbarTitleView.setRightIcon(R.mipmap.ic_gift);
    }

    /**
     * 更新vertical内容
     */
    private void upVertical(List<String> mData) {
        // Replaces the vertical view's data; each string becomes one item's content text, in list
        // order.
        homeVertical.setData(mData, new TextViewVertical.Adapter<String>() {
            @Override
            public void fillVerticalItem(VerticalView verticalItem, @Nullable String model, int position) {
                verticalItem.setContentText(model);
            }

            @Override
            public void onVerticalItemClick(VerticalView verticalItem, @Nullable String model, int position) {

            }
        });

    }

    /**
     * 获取到广告图片
     */
    @Override
    public void return_Data(ADBannerEntity entity) {
        // Both the entity and its banner list must be non-empty, otherwise the banner keeps what
        // it already shows. The second argument passes no tip texts.
        if (DataUtils.unEmpty(entity)) {
            if (DataUtils.unEmpty(entity.getBannerList())) {
                homeBanner.setData(entity.getBannerList(), null);
            }
        }
    }

    /**
     * 获取到新闻速递
     */
    @Override
    public void return_ExpressNews(ExpressNewsBean bean) {
        if (DataUtils.unEmpty(bean)) {
            if (DataUtils.unEmpty(bean.getItemList())) {
                // Each news item adds two strings, its title and then its keyword. For example,
                // three items give six entries in the order title, keyword, title, keyword, title,
                // keyword.
                List<String> mData = new ArrayList<>();
                for (ExpressNewsBean.ItemBean listBean : bean.getItemList()) {
                    mData.add(listBean.getTitle());
                    mData.add(listBean.getKeyword());
                }
                upVertical(mData);
            }
        }
    }

    /**
     * 所有请求的错误和正确信息返回
     *
     * @param msg           信息
     * @param isSuccess     请求成功true 请求失败false
     * @param isShowSuccess 是否展示成功信息
     */
    @Override
    public void onErrorSuccess(String code, String msg, boolean isSuccess, boolean isShowSuccess) {
        // A failure always shows msg as an error toast. A success shows it only when isShowSuccess
        // is true and DataUtils.isNullString reports msg as not null.
        if (!isSuccess) {
            ToastTool.error(msg);
        } else {
            if (isShowSuccess && !DataUtils.isNullString(msg)) ToastTool.success(msg);
        }
    }

}
