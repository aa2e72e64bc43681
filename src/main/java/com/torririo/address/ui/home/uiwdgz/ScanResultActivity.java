/*
 * Shows the details behind a scanned address code. initView reads the dqm, token and data_type
 * extras and titles the toolbar. It then sets up the photo banner and two lists before asking the
 * presenter for one of three lookups, chosen by data_type. The presenter answers through
 * return_HIndex, return_LIndex or return_MIndex. Each of these fills the info rows, banner photos,
 * follow state, police labels and a seven-entry helper grid, and stores coordinates and police
 * keys in fields. onViewClicked later reads those fields to open police, map and declaration
 * screens, so a tap before any result passes along whatever the fields still hold, which is null
 * at first. The follow button toggles through the presenter, and return_addFoucs and
 * return_cancelFoucs bring the heart icon and label in line.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.fixedui.bigimage.BigImageBean;
import com.torririo.address.fixedui.bigimage.BigImagePagerActivity;
import com.torririo.address.ui.home.uigafw.PSDeclareActivity;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uiwdgz.entity.ShowActEntity;
import com.torririo.address.ui.main.contract.CScanResult;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.torririo.address.ui.main.entity.LIndexEntity;
import com.torririo.address.ui.main.entity.MIndexEntity;
import com.torririo.address.ui.main.presenter.PScanResultImpl;
import com.veni.tools.LogUtils;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ImageUtils;
import com.veni.tools.util.IntentUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ItemDecoration;
import com.veni.tools.widget.JustifyAlignTextView;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ScanResultActivity extends BaseActivity<PScanResultImpl> implements CScanResult.IView {

    @BindView(R.id.scan_result_aixin)
    ImageView scanResultAixin;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.scan_result_aixin_tv)
    TextView scanResultAixinTv;
    @BindView(R.id.scan_result_recyclerview)
    RecyclerView scanResultRecyclerview;
    @BindView(R.id.scan_result_guanjia_recyclerview)
    RecyclerView scanResultGuanjiaRecyclerview;
    @BindView(R.id.scan_result_shijing_banner)
    BGABanner scanResultShijingBanner;
    @BindView(R.id.scan_result_pcs_gypcs_tv)
    TextView scanResultPcsGypcsTv;
    @BindView(R.id.scan_result_pcs_sqmj_name)
    TextView scanResultPcsSqmjName;
    @BindView(R.id.scan_result_gzfw_ll)
    LinearLayout scanResultGzfwLl;

    /**
     * All three are read from the launching extras in initView. token is passed to every presenter
     * request and to each follow-up screen. datatype selects both the lookup and how the service
     * buttons behave.
     */
    private String datatype, dqm, token;

    /**
     * Plain label-and-value rows, filled from whichever lookup result arrives.
     */
    private BaseQuickAdapter<ShowActEntity, BaseViewHolder> showActAdapter;
    private List<ShowActEntity> showActList;

    /**
     * The three-column helper grid; its entries carry a code string that is handed on when a
     * picture is tapped.
     */
    private BaseQuickAdapter<ShowActEntity, BaseViewHolder> guanjiaActAdapter;
    private List<ShowActEntity> guanjiaList;
    /**
     * Photo keys taken from the result's picture list. The banner shows them, and a banner tap
     * opens the full-size pager over this whole list.
     */
    private List<String> imgPath = new ArrayList<>();

    /**
     * Filled only by the return_* callbacks and read by onViewClicked. title2 joins ssxq and jlxmc
     * with no separator. mlph is set only by return_HIndex and is used by the "hindex" declaration
     * branch.
     */
    private String title1, title2, pointx, pointy, policmanJh, policJgdm, mlph;

    /**
     * The bundle keys here must match those read in initView; note that datatype travels under the
     * key "data_type".
     */
    public static JumpOptions startJump(String dqm, String token, String datatype) {
        return new JumpOptions().setBundle("dqm", dqm).setBundle("token", token).setBundle("data_type", datatype);
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so the find, focus and error callbacks
        // below reach it.
        mPresenter.setVM(ScanResultActivity.this);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_scan_result);
        datatype = getIntentString("data_type");
        dqm = getIntentString("dqm");
        token = getIntentString("token");

        // The title is only changed when datatype is non-empty. Every value other than "mindex"
        // and "index", including "hindex", gets the third title.
        if (DataUtils.unNullString(datatype)) {
            if (datatype.equals("mindex")) {
                toolbarTitleView.setTitle("街路巷信息");
            } else if (datatype.equals("index")) {
                toolbarTitleView.setTitle("楼栋信息");
            } else {
                toolbarTitleView.setTitle("户牌信息");
            }

        }

        // The banner adapter and both list adapters must exist before a lookup starts, because the
        // return_* callbacks call setData and replaceData on them.
        initBanner();
        bindAdapter();
        // Any datatype outside the three known values sends no request, so the screen keeps its
        // empty lists.
        if (datatype.equals("hindex")) //户牌
            mPresenter.findHIndex(token, dqm);
        else if (datatype.equals("index")) //楼栋
            mPresenter.findLIndex(token, dqm);
        else if (datatype.equals("mindex")) //街路巷
            mPresenter.findMIndex(token, dqm);
    }

    private void initBanner() {
        scanResultShijingBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                if (model != null) {
                    // Each banner model string is loaded by Glide, fitted inside the item view; a
                    // null model leaves the view untouched.
                    Glide.with(context).load(model).apply(new RequestOptions().fitCenter()).into(itemView);
                }
            }
        });
        scanResultShijingBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Every imgPath entry is wrapped as a BigImageBean, and the clicked position is
                // passed so the pager opens on the photo that was tapped.
                if (model != null && imgPath != null && imgPath.size() > 0) {
                    List<BigImageBean> bigImageBeans = new ArrayList<>();
                    for (String s : imgPath) {
                        bigImageBeans.add(new BigImageBean(s));
                    }
                    startActivity(BigImagePagerActivity.class,
                            BigImagePagerActivity.startJump(bigImageBeans, position));
                }
            }
        });
    }

    @OnClick({R.id.scan_result_pcs_gypcs, R.id.scan_result_pcs_sqmj, R.id.scan_result_pcs_yjbj,
            R.id.scan_result_mylocation, R.id.scan_result_gzfw_cyrysb, R.id.scan_result_gzfw_czfwsb,
            R.id.scan_result_gzfw_jzzsl, R.id.scan_result_gzfw_zzrksb, R.id.scan_result_gzdz,
            R.id.scan_result_find_nearby})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped by the antiShake check before any screen
        // is opened.
        if (antiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.scan_result_pcs_gypcs://归属派出所
                // policJgdm comes from the last lookup result.
                startActivity(PoliceStationActivity.class, PoliceStationActivity.startJump(policJgdm));
                break;
            case R.id.scan_result_pcs_sqmj://社区民警
                // policmanJh comes from the last lookup result.
                startActivity(CommunityPoliceActivity.class, CommunityPoliceActivity.startJump(policmanJh));
                break;
            case R.id.scan_result_pcs_yjbj:
                // Builds a dial intent for a fixed number; unlike the service buttons, it needs no
                // login.
                startActivity(IntentUtils.getCallIntent("110"));
                break;
            case R.id.scan_result_mylocation:
                // Passes the address texts and the coordinates stored by the last return_*
                // callback.
                startActivity(MyLocationActivity.class, MyLocationActivity.startJump(title1, title2, pointx, pointy));
                break;
            case R.id.scan_result_gzfw_cyrysb:
                // The four service buttons share one pattern. After checkLogin, "index" opens
                // UserDiagramActivity with the token and the service title. "hindex" builds a
                // MyFollowEntity.Item from the token and mlph and opens PSDeclareActivity.
                // "mindex" has no branch; return_MIndex hides this whole section instead.
                if (checkLogin(context)) {
                    if (datatype.equals("index"))
                        startActivity(UserDiagramActivity.class, UserDiagramActivity.startJump(token, "从业人员申报"));
                    else if (datatype.equals("hindex")) {
                        MyFollowEntity.Item item = new MyFollowEntity.Item();
                        item.setToken(token);
                        item.setMlph(mlph);
                        startActivity(PSDeclareActivity.class, PSDeclareActivity.startJump(item, "从业人员申报"));
                    }

                }
                break;
            case R.id.scan_result_gzfw_czfwsb:
                if (checkLogin(context)) {
                    if (datatype.equals("index"))
                        startActivity(UserDiagramActivity.class, UserDiagramActivity.startJump(token, "出租房屋申报"));
                    else if (datatype.equals("hindex")) {
                        MyFollowEntity.Item item = new MyFollowEntity.Item();
                        item.setToken(token);
                        item.setMlph(mlph);
                        startActivity(PSDeclareActivity.class, PSDeclareActivity.startJump(item, "出租房屋申报"));
                    }
                }
                break;
            case R.id.scan_result_gzfw_jzzsl:
                if (checkLogin(context)) {
                    if (datatype.equals("index"))
                        startActivity(UserDiagramActivity.class, UserDiagramActivity.startJump(token, "居住证申领"));
                    else if (datatype.equals("hindex")) {
                        MyFollowEntity.Item item = new MyFollowEntity.Item();
                        item.setToken(token);
                        item.setMlph(mlph);
                        startActivity(PSDeclareActivity.class, PSDeclareActivity.startJump(item, "居住证申领"));
                    }
                }
                break;
            case R.id.scan_result_gzfw_zzrksb:
                if (checkLogin(context)) {
                    if (datatype.equals("index"))
                        startActivity(UserDiagramActivity.class, UserDiagramActivity.startJump(token, "暂住人口申报"));
                    else if (datatype.equals("hindex")) {
                        MyFollowEntity.Item item = new MyFollowEntity.Item();
                        item.setToken(token);
                        item.setMlph(mlph);
                        startActivity(PSDeclareActivity.class, PSDeclareActivity.startJump(item, "暂住人口申报"));
                    }
                }
                break;
            case R.id.scan_result_gzdz:
                if (checkLogin(context)) {
                    // The follow toggle decides from the label's current text. The strings set in
                    // the return_* and focus callbacks must stay identical to the one compared
                    // here, or every tap will send adduserfoucs.
                    LogUtils.eTag(TAG, scanResultAixinTv.getText().toString());
                    if (scanResultAixinTv.getText().toString().equals("取消关注"))
                        mPresenter.cancelUserFocus(token);
                    else mPresenter.adduserfoucs(token);
                }
                break;
            case R.id.scan_result_find_nearby:
                // Opens with no extras.
                startActivity(FindNearActivity.class);
                break;
        }
    }

    /**
     * 绑定 适配器
     */
    private void bindAdapter() {
        showActAdapter = new BaseQuickAdapter<ShowActEntity, BaseViewHolder>(R.layout.activity_scan_result_item) {

            // Binds a row: the title goes into the justified label and det into the value text.
            @Override
            protected void convert(BaseViewHolder helper, final ShowActEntity item) {
                ((JustifyAlignTextView) helper.getView(R.id.scan_result_item_tv)).setTitle(item.getTitle());
                helper.setText(R.id.scan_result_item_det, item.getDet());
                // Visibility is reset first because row views are recycled. Without the reset, a
                // view reused from the marker row would keep its label hidden.
                helper.setVisible(R.id.scan_result_item_tv, true);
                // A row whose title is the marker string shows only its value, so the mpjj text
                // appears with no label.
                if (item.getTitle().equals("出出出出")) //情况的隐藏标题
                    helper.setVisible(R.id.scan_result_item_tv, false);
            }
        };
        showActAdapter.openLoadAnimation();

        scanResultRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        scanResultRecyclerview.setAdapter(showActAdapter);

        guanjiaActAdapter = new BaseQuickAdapter<ShowActEntity, BaseViewHolder>(R.layout.activity_scan_result_gjitem) {
            @Override
            protected void convert(BaseViewHolder helper, final ShowActEntity item) {
                ImageView imageView = helper.getView(R.id.scan_result_gjitem_img);

                // Loads the picture returned by getImg, with default Glide options.
                Glide.with(context).load(item.getImg()).apply(new RequestOptions()).into(imageView);
                // The caption is the tip prefix followed by the title; for example, "网格员：" plus a
                // name.
                helper.setText(R.id.scan_result_gjitem_name, item.getTip() + item.getTitle());
                helper.setOnClickListener(R.id.scan_result_gjitem_img, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Opens the profile with the token and this entry's code string.
                        startActivity(PersonProfileActivity.class, PersonProfileActivity.startJump(token, item.getType()));
                    }
                });
            }
        };
        guanjiaActAdapter.openLoadAnimation();

        // Entries are laid out in three vertical staggered columns, separated by a 1 dp decoration
        // in the windows_bg color.
        scanResultGuanjiaRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        ItemDecoration itemDecorationV = new ItemDecoration(context, ImageUtils.dipToPx(context, 1.0F), R.color.windows_bg);
        itemDecorationV.setDirectionMode(2);
        scanResultGuanjiaRecyclerview.addItemDecoration(itemDecorationV);
        scanResultGuanjiaRecyclerview.setAdapter(guanjiaActAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    public void return_HIndex(HIndexEntity entity) {
        // A new list is built for each result, and replaceData swaps it in. The row order here is
        // the order shown on screen.
        showActList = new ArrayList<>();
        showActList.add(new ShowActEntity("省市县区：", entity.getSsxq()));
        // Kept in mlph because the "hindex" declaration buttons send it along with the token.
        mlph = entity.getMlxz();
        showActList.add(new ShowActEntity("门楼详址：", mlph));
        showActList.add(new ShowActEntity("所属街道：", entity.getXzjdmc()));
        showActList.add(new ShowActEntity("所属社区：", entity.getSqjcwhmc()));
        showActList.add(new ShowActEntity("派出所：", entity.getPcsmc()));
        // The marker title hides this row's label in the adapter, so only mpjj is displayed.
        showActList.add(new ShowActEntity("出出出出", entity.getMpjj()));

        showActAdapter.replaceData(showActList);
        scanResultPcsGypcsTv.setText(entity.getPcsmc());

        // Adds each picture entry's xlh to imgPath, then hands the list to the banner.
        for (int i = 0; i < entity.getZpXlhList().size(); i++)
            imgPath.add(entity.getZpXlhList().get(i).getXlh());
        scanResultShijingBanner.setData(imgPath, null);

        // Only a focusFlag of "1" shows the followed state; any other value shows the follow
        // prompt.
        if (entity.getFocusFlag().equals("1")) {
            scanResultAixin.setImageResource(R.mipmap.ic_indext_heart);
            scanResultAixinTv.setText("取消关注");
        } else {
            scanResultAixin.setImageResource(R.mipmap.ic_aixin);
            scanResultAixinTv.setText("关注地址");
        }
        scanResultPcsSqmjName.setText("社区民警：" + entity.getXm());

        guanjiaList = new ArrayList<>();
        // Each of the seven grid entries pairs one role's _xm and _zp values with a fixed label
        // and a fixed code string, "10" through "16".
        guanjiaList.add(new ShowActEntity(entity.getWgy_xm(), entity.getWgy_zp(), "网格员：", "10"));
        guanjiaList.add(new ShowActEntity(entity.getSfcby_xm(), entity.getSfcby_zp(), "水费：", "11"));
        guanjiaList.add(new ShowActEntity(entity.getDfcby_xm(), entity.getDfcby_zp(), "电费：", "12"));
        guanjiaList.add(new ShowActEntity(entity.getGr_xm(), entity.getGr_zp(), "供热：", "13"));
        guanjiaList.add(new ShowActEntity(entity.getRq_xm(), entity.getRq_zp(), "燃气：", "14"));
        guanjiaList.add(new ShowActEntity(entity.getWy_xm(), entity.getWy_zp(), "物业：", "15"));
        guanjiaList.add(new ShowActEntity(entity.getEms_xm(), entity.getEms_zp(), "EMS：", "16"));

        guanjiaActAdapter.replaceData(guanjiaList);

        // These fields are stored for onViewClicked's police and location buttons.
        title1 = entity.getMlxz();
        title2 = entity.getSsxq() + entity.getJlxmc();
        pointx = entity.getPointx();
        pointy = entity.getPointy();
        policmanJh = entity.getPolicmanJh();
        policJgdm = entity.getPolicJgdm();
    }

    @Override
    public void return_LIndex(LIndexEntity entity) {

        showActList = new ArrayList<>();
        showActList.add(new ShowActEntity("省市县区：", entity.getSsxq()));
        showActList.add(new ShowActEntity("门楼详址：", entity.getMlxz()));
        showActList.add(new ShowActEntity("所属街道：", entity.getXzjdmc()));
        showActList.add(new ShowActEntity("派出所：", entity.getPcsmc()));
        showActAdapter.replaceData(showActList);

        scanResultPcsGypcsTv.setText(entity.getPcsmc());

        for (int i = 0; i < entity.getZpXlhList().size(); i++)
            imgPath.add(entity.getZpXlhList().get(i).getXlh());
        scanResultShijingBanner.setData(imgPath, null);

        if (entity.getFocusFlag().equals("1")) {
            scanResultAixin.setImageResource(R.mipmap.ic_indext_heart);
            scanResultAixinTv.setText("取消关注");
        } else {
            scanResultAixin.setImageResource(R.mipmap.ic_aixin);
            scanResultAixinTv.setText("关注地址");
        }
        scanResultPcsSqmjName.setText("社区民警：" + entity.getXm());

        guanjiaList = new ArrayList<>();
        guanjiaList.add(new ShowActEntity(entity.getWgy_xm(), entity.getWgy_zp(), "网格员：", "10"));
        guanjiaList.add(new ShowActEntity(entity.getSfcby_xm(), entity.getSfcby_zp(), "水费：", "11"));
        guanjiaList.add(new ShowActEntity(entity.getDfcby_xm(), entity.getDfcby_zp(), "电费：", "12"));
        guanjiaList.add(new ShowActEntity(entity.getGr_xm(), entity.getGr_zp(), "供热：", "13"));
        guanjiaList.add(new ShowActEntity(entity.getRq_xm(), entity.getRq_zp(), "燃气：", "14"));
        guanjiaList.add(new ShowActEntity(entity.getWy_xm(), entity.getWy_zp(), "物业：", "15"));
        guanjiaList.add(new ShowActEntity(entity.getEms_xm(), entity.getEms_zp(), "EMS：", "16"));

        guanjiaActAdapter.replaceData(guanjiaList);

        title1 = entity.getMlxz();
        title2 = entity.getSsxq() + entity.getJlxmc();
        pointx = entity.getPointx();
        pointy = entity.getPointy();
        policmanJh = entity.getPolicmanJh();
        policJgdm = entity.getPolicJgdm();
    }

    @Override
    public void return_MIndex(MIndexEntity entity) {

        showActList = new ArrayList<>();
        showActList.add(new ShowActEntity("省市县区：", entity.getSsxq()));
        showActList.add(new ShowActEntity("门楼详址：", entity.getMlxz()));
        showActList.add(new ShowActEntity("所属街道：", entity.getXzjdmc()));
        showActList.add(new ShowActEntity("派出所：", entity.getPcsmc()));
        showActList.add(new ShowActEntity("出出出出", entity.getMpjj()));

        showActAdapter.replaceData(showActList);

        scanResultPcsGypcsTv.setText(entity.getPcsmc());
        // Hides the whole service section for street-level results.
        scanResultGzfwLl.setVisibility(View.GONE);

        for (int i = 0; i < entity.getZpXlhList().size(); i++)
            imgPath.add(entity.getZpXlhList().get(i).getXlh());
        scanResultShijingBanner.setData(imgPath, null);

        if (entity.getFocusFlag().equals("1")) {
            scanResultAixin.setImageResource(R.mipmap.ic_indext_heart);
            scanResultAixinTv.setText("取消关注");
        } else {
            scanResultAixin.setImageResource(R.mipmap.ic_aixin);
            scanResultAixinTv.setText("关注地址");
        }
        scanResultPcsSqmjName.setText("社区民警：" + entity.getXm());

        guanjiaList = new ArrayList<>();
        guanjiaList.add(new ShowActEntity(entity.getWgy_xm(), entity.getWgy_zp(), "网格员：", "10"));
        guanjiaList.add(new ShowActEntity(entity.getSfcby_xm(), entity.getSfcby_zp(), "水费：", "11"));
        guanjiaList.add(new ShowActEntity(entity.getDfcby_xm(), entity.getDfcby_zp(), "电费：", "12"));
        guanjiaList.add(new ShowActEntity(entity.getGr_xm(), entity.getGr_zp(), "供热：", "13"));
        guanjiaList.add(new ShowActEntity(entity.getRq_xm(), entity.getRq_zp(), "燃气：", "14"));
        guanjiaList.add(new ShowActEntity(entity.getWy_xm(), entity.getWy_zp(), "物业：", "15"));
        guanjiaList.add(new ShowActEntity(entity.getEms_xm(), entity.getEms_zp(), "EMS：", "16"));

        guanjiaActAdapter.replaceData(guanjiaList);

        title1 = entity.getMlxz();
        title2 = entity.getSsxq() + entity.getJlxmc();
        pointx = entity.getPointx();
        pointy = entity.getPointy();
        policmanJh = entity.getPolicmanJh();
        policJgdm = entity.getPolicJgdm();
    }

    @Override
    public void return_addFoucs(HttpRespose entity) {
        scanResultAixin.setImageResource(R.mipmap.ic_indext_heart);
        scanResultAixinTv.setText("取消关注");

        ToastTool.success("关注成功");
    }

    @Override
    public void return_cancelFoucs(HttpRespose entity) {
        scanResultAixin.setImageResource(R.mipmap.ic_aixin);
        scanResultAixinTv.setText("关注地址");

        ToastTool.success("取消成功");
    }

    @Override
    public void onErrorSuccess(String code, String message, boolean isSuccess, boolean isToast) {
        if (!isSuccess) {
            ToastTool.error(message);
        } else {
            if (isToast && !DataUtils.isNullString(message)) {
                ToastTool.success(message);
            }
        }
    }
}
