/*
 * Shows the outcome of a real-name verification. startJump serializes the entity to JSON under the
 * "data" key, and initView parses it back to show the name and ID number. identityStatus then
 * chooses the images and the one extra element shown: "0" a pending note, "1" a success mark, "9"
 * a retry button. Retry reopens NameCertifyActivity and closes this screen.
 */
package com.torririo.address.ui.personal.uinamecertify;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.uinamecertify.entity.NameCertifyEntity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.widget.TitleView;

/*
实名认证详情
 */
public class NameCertifyDetActivity extends BaseActivity {


    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.namecertify_det_img_bg)
    ImageView namecertifyDetImgBg;
    @BindView(R.id.namecertify_det_img_stause)
    ImageView namecertifyDetImgStause;
    @BindView(R.id.namecertify_det_zsxm)
    TextView namecertifyDetZsxm;
    @BindView(R.id.namecertify_det_sfzh)
    TextView namecertifyDetSfzh;
    @BindView(R.id.namecertify_det_sfzrz)
    TextView namecertifyDetSfzrz;

    @BindView(R.id.namecertify_det_sucess)
    ImageView namecertifyDetSucess;
    @BindView(R.id.namecertify_det_cxrz)
    Button namecertifyDetCxrz;

    private NameCertifyEntity nameCertifyEntity;

    public static JumpOptions startJump(NameCertifyEntity nameCertifyEntity) {
        // The entity travels as a JSON string under "data", the same key initView reads, so the
        // two must stay in step.
        return new JumpOptions().setBundle("data", JsonUtils.toJson(nameCertifyEntity));
    }

    /**
     * This screen uses no presenter, so there is nothing to attach.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_certify_det;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
        // This relies on the "data" extra written by startJump; opening the screen any other way
        // gives it nothing to parse.
        nameCertifyEntity = JsonUtils.parseObject(getIntentString("data"), NameCertifyEntity.class);
        namecertifyDetZsxm.setText(nameCertifyEntity.getAliasName());
        namecertifyDetSfzh.setText(nameCertifyEntity.getUserCode());
        // All three extras start hidden and each status case shows at most one. For example, "9"
        // reveals only the retry button, and any other status keeps all three hidden with the
        // layout's default images.
        namecertifyDetSfzrz.setVisibility(View.INVISIBLE);
        namecertifyDetSucess.setVisibility(View.GONE);
        namecertifyDetCxrz.setVisibility(View.GONE);

        // A switch on a String throws NullPointerException if the status is null.
        switch (nameCertifyEntity.getIdentityStatus()) {
            case "0":
                namecertifyDetImgBg.setImageResource(R.mipmap.ic_namecertify_det_rbg2);
                namecertifyDetImgStause.setImageResource(R.mipmap.ic_namecertify_det_wait);
                namecertifyDetSfzrz.setVisibility(View.VISIBLE);
                break;
            case "1":
                namecertifyDetImgBg.setImageResource(R.mipmap.ic_namecertify_det_rbg2);
                namecertifyDetImgStause.setImageResource(R.mipmap.ic_namecertify_det_success);
                namecertifyDetSucess.setVisibility(View.VISIBLE);
                break;
            case "9":
                namecertifyDetImgBg.setImageResource(R.mipmap.ic_namecertify_det_rbg);
                namecertifyDetImgStause.setImageResource(R.mipmap.ic_namecertify_det_err);
                namecertifyDetCxrz.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.namecertify_det_cxrz, R.id.name_certify_det_content_ll})
    public void onViewClicked(View view) {
        // A true result from antiShake for this view id drops the click.
        if (antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.namecertify_det_cxrz:
                // Finishing means the form, once submitted, does not return to this outdated
                // detail screen.
                startActivity(NameCertifyActivity.class);
                finish();
                break;
            case R.id.name_certify_det_content_ll:
                break;
        }
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_name_certify_det);
    }
}
