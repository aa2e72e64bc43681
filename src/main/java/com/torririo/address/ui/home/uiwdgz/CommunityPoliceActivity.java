/*
 * Screen that shows one community police officer. The id arrives in the launch bundle under
 * "data", and initView passes it to the presenter's getPolicMan. return_Data then fills in the
 * photo, an HTML description and the phone number. The number is kept in a field so the call
 * button can dial it later. The button is set visible once a non-empty number has arrived. Errors
 * reach onErrorSuccess, which decides whether to toast.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uiwdgz.contract.CCommunityPolice;
import com.torririo.address.ui.home.uiwdgz.entity.CommunityPoliceEntity;
import com.torririo.address.ui.home.uiwdgz.presenter.PCommunityPoliceImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.IntentUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * 社区民警
 */
public class CommunityPoliceActivity extends BaseActivity<PCommunityPoliceImpl> implements CCommunityPolice.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.community_police_police_icon)
    ImageView communityPolicePoliceIcon;
    @BindView(R.id.community_police_wb_police_content)
    WebView communityPoliceWbPoliceContent;
    @BindView(R.id.community_police_img_call_phone)
    LinearLayout communityPoliceImgCallPhone;
    /**
     * Null until return_Data runs, and replaced by each later reply.
     */
    private String phone;

    /**
     * The id is stored under the same "data" key that initView reads back, so both must change
     * together.
     */
    public static JumpOptions startJump(String id) {
        return new JumpOptions()
                .setBundle("data", id);
    }

    @Override
    public void initPresenter() {
        // Binds this screen as the presenter's view, so the reply to getPolicMan can reach
        // return_Data.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_community_police);
        String policmanID = getIntentString("data");
        mPresenter.getPolicMan(policmanID);
    }


    @OnClick({R.id.community_police_img_call_phone, R.id.community_police_content_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.community_police_img_call_phone:
                // Before the reply arrives phone is still null, so a click does nothing.
                if (DataUtils.unNullString(phone)) {
                    startActivity(IntentUtils.getCallIntent(phone));
                }
                break;
            case R.id.community_police_content_ll:
                break;
        }
    }


    @Override
    public void return_Data(CommunityPoliceEntity data) {
        Glide.with(this)
                .load(data.getPolicmanIconPath())
                .into(communityPolicePoliceIcon);
        // The description is wrapped by getHtmlData first. With a null base URL, relative links in
        // it have no page base to resolve against.
        communityPoliceWbPoliceContent.loadDataWithBaseURL(null, getHtmlData(data.getPolicmanDesc()), "text/html", "utf-8", null);
        this.phone = data.getPolicmanPhone();
        // The button is only ever shown here, never hidden. After a later reply with an empty
        // phone it stays visible, but the check in onViewClicked then stops the call.
        if (DataUtils.unNullString(phone)) {
            communityPoliceImgCallPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a page whose viewport follows the device width and whose CSS limits images to 100%
     * width with automatic height. bodyHTML is inserted without escaping, and a null body becomes
     * the text "null" through string concatenation.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body bgcolor=\"#F7F7F7\">";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void onErrorSuccess(String errCode, String msg, boolean success, boolean showSuccessToast) {
        // A failure always shows its message. A success shows one only when showSuccessToast is
        // true and msg is not empty.
        if (!success) {
            ToastTool.error(msg);
        } else if (showSuccessToast && !DataUtils.isNullString(msg)) {
            ToastTool.success(msg);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_police;
    }



}
