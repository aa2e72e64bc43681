/*
 * Shows one of four declaration forms for an address and submits it through the presenter. The
 * form is chosen by the "data_title" string passed in the intent. initView parses the passed item
 * and calls upUICreat, which hides every form section and then shows only the one matching the
 * title. onViewClicked sends clicks to the relationship picker, to regUIData or to finish.
 * regUIData checks the active form's fields in a fixed order and calls the matching presenter
 * submit method. The presenter answers through return_DeclarationData on success or onErrorSuccess
 * on error.
 */
package com.torririo.address.ui.home.uigafw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uigafw.contract.CPSDeclare;
import com.torririo.address.ui.home.uigafw.presenter.PPSDeclareImpl;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.veni.tools.LogUtils;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;

public class PSDeclareActivity extends BaseActivity<PPSDeclareImpl> implements CPSDeclare.IView {
    @BindView(R.id.psdeclare_address)
    TextView psdeclareAddress;

    @BindView(R.id.psdeclare_fzsfhm)
    ClearableEditText psdeclareFzsfhm;
    @BindView(R.id.psdeclare_fzxm)
    ClearableEditText psdeclareFzxm;
    @BindView(R.id.psdeclare_fzlxdh)
    ClearableEditText psdeclareFzlxdh;
    @BindView(R.id.psdeclare_czrsfhm)
    ClearableEditText psdeclareCzrsfhm;
    @BindView(R.id.psdeclare_czrxm)
    ClearableEditText psdeclareCzrxm;
    @BindView(R.id.psdeclare_czrlxdh)
    ClearableEditText psdeclareCzrlxdh;
    @BindView(R.id.psdeclare_zksfhm)
    ClearableEditText psdeclareZksfhm;
    @BindView(R.id.psdeclare_zkxm)
    ClearableEditText psdeclareZkxm;
    @BindView(R.id.psdeclare_zklxdh)
    ClearableEditText psdeclareZklxdh;
    @BindView(R.id.psdeclare_slrsfhm)
    ClearableEditText psdeclareSlrsfhm;
    @BindView(R.id.psdeclare_slrxm)
    ClearableEditText psdeclareSlrxm;
    @BindView(R.id.psdeclare_slrlxdh)
    ClearableEditText psdeclareSlrlxdh;
    @BindView(R.id.psdeclare_cyrxm)
    ClearableEditText psdeclareCyrxm;
    @BindView(R.id.psdeclare_cyrsfhm)
    ClearableEditText psdeclareCyrsfhm;
    @BindView(R.id.psdeclare_cyrlxdh)
    ClearableEditText psdeclareCyrlxdh;
    @BindView(R.id.psdeclare_cyrjzd)
    ClearableEditText psdeclareCyrjzd;
    @BindView(R.id.psdeclare_czfwsb_ll)
    LinearLayout psdeclareCzfwsbLl;
    @BindView(R.id.psdeclare_zzrksb_ll)
    LinearLayout psdeclareZzrksbLl;
    @BindView(R.id.psdeclare_jzzsl_ll)
    LinearLayout psdeclareJzzslLl;
    @BindView(R.id.psdeclare_cyrgygx)
    TextView psdeclareCyrgygx;
    @BindView(R.id.psdeclare_cyrysb_ll)
    LinearLayout psdeclareCyrysbLl;
    @BindView(R.id.psdeclare_title_tips)
    TextView psdeclareTitleTips;
    @BindView(R.id.psdeclare_title_tips_img)
    ImageView psdeclareTitleTipsImg;
    @BindView(R.id.psdeclare_bottom_tips)
    TextView psdeclareBottomTips;
    @BindView(R.id.psdeclare_sbrlxdh)
    ClearableEditText psdeclareSbrlxdh;
    @BindView(R.id.psdeclare_sbrlxdh_ll)
    LinearLayout psdeclareSbrlxdhLl;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    /**
     * Holds the picker index plus one as a string: "1", "2" or "3". It starts as "0", and
     * upUICreat resets it to "1" for the employee form; only that form's submit sends it.
     */
    private String employType="0";
    /**
     * The keys "data" and "data_title" must match the ones initView reads back. The item travels
     * as JSON text and is parsed again on arrival.
     */
    public static JumpOptions startJump(MyFollowEntity.Item data, String title){
        return new JumpOptions().setBundle("data", JsonUtils.toJson(data)).setBundle("data_title", title);
    }
    /**
     * All three are assigned once in initView. address_token is the first argument of every submit
     * call, and data_address is only displayed.
     */
    private String address_token, data_title,data_address;
    @Override
    public void initPresenter() {
        // The presenter needs this view before any submit call, because its results come back
        // through the CPSDeclare.IView callbacks.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        data_title = getIntentString("data_title");
        // getToken supplies the token sent with each declaration, and getMlph supplies the address
        // text shown at the top.
        MyFollowEntity.Item data = JsonUtils.parseObject(getIntentString("data"), MyFollowEntity.Item.class);
        toolbarTitleView.setTitle(data_title);
        address_token = data.getToken();
        data_address = data.getMlph();
        // Must run after data_title and data_address are assigned, because it reads both.
        upUICreat();
    }
    @OnClick({R.id.psdeclare_cyrgygx,R.id.psdeclare_complete, R.id.psdeclare_cancel})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the anti-shake check, so even a suppressed repeat click
        // still closes it.
        KeyboardUtils.hideSoftKeyboard(view);
        if (antiShake.check(view.getId())) return;       // 判断是否多次点击
        switch (view.getId()) {
            case R.id.psdeclare_cyrgygx:
                openPicker();
                break;
            case R.id.psdeclare_complete:
                regUIData();
                break;
            case R.id.psdeclare_cancel:
                finish();
                break;
        }
    }
    /**
     *
     * 从业人员关系选择窗口
     */
    private void openPicker() {
        // Option indexes 0, 1 and 2 become employType "1", "2" and "3" in the pick listener.
        OptionPicker picker = new OptionPicker(context, new String[]{
                "法人", "负责人", "从业者"
        });
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        // The wheel opens on index 1 whatever employType currently is, while upUICreat labels the
        // field with the index 0 option.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // For example, picking index 2 stores "3" and shows that item's text in
                // psdeclareCyrgygx.
                employType = (index+1)+"";
                psdeclareCyrgygx.setText(item);
            }
        });
        picker.show();
    }


    /**
     * Picks the field set by data_title. The first failing check shows a toast and returns, so
     * nothing is sent until every check in that case passes. A title matching no case does
     * nothing.
     */
    private void regUIData() {
        switch (data_title) {
            case "出租房屋申报":
                String fzsfhm = psdeclareFzsfhm.getText().toString();
                String fzxm = psdeclareFzxm.getText().toString();
                String fzlxdh = psdeclareFzlxdh.getText().toString();
                String czrsfhm = psdeclareCzrsfhm.getText().toString();
                String czrxm = psdeclareCzrxm.getText().toString();
                String czrlxdh = psdeclareCzrlxdh.getText().toString();
                // psdeclareSbrlxdh is shared by this form and the employee form; upUICreat shows
                // its row only for those two titles.
                String sbrlxdh = psdeclareSbrlxdh.getText().toString();

                // The check order decides which error the user sees first: ID, name and phone for
                // the first person, then the same for the second person, then the declarant phone.
                if (!DataUtils.isIDCard(fzsfhm)) {
                    ToastTool.error(R.string.fzsfhm_tips);
                    return;
                }
                if (DataUtils.isNullString(fzxm)) {
                    ToastTool.error(R.string.fzxm_tips);
                    return;
                }
                if (!DataUtils.isMobile(fzlxdh)) {
                    ToastTool.error(R.string.fzlxdh_tips);
                    return;
                }

                if (!DataUtils.isIDCard(czrsfhm)) {
                    ToastTool.error(R.string.czrsfhm_tips);
                    return;
                }
                if (DataUtils.isNullString(czrxm)) {
                    ToastTool.error(R.string.czrxm_tips);
                    return;
                }
                if (!DataUtils.isMobile(czrlxdh)) {
                    ToastTool.error(R.string.czrlxdh_tips);
                    return;
                }
                if (!DataUtils.isMobile(sbrlxdh)) {
                    ToastTool.error("请输入申报人联系电话");
                    return;
                }

                // The presenter takes name, ID and phone in that order, which differs from the
                // order the fields are read above.
                mPresenter.housingDeclarationSubmit(address_token, fzxm, fzsfhm, fzlxdh, czrxm, czrsfhm, czrlxdh,  sbrlxdh);
                break;
            case "暂住人口申报":
                String zksfhm = psdeclareZksfhm.getText().toString();
                String zkxm = psdeclareZkxm.getText().toString();
                String zklxdh = psdeclareZklxdh.getText().toString();
                if (!DataUtils.isIDCard(zksfhm)) {
                    ToastTool.error(R.string.zksfhm_tips);
                    return;
                }
                if (DataUtils.isNullString(zkxm)) {
                    ToastTool.error(R.string.zkxm_tips);
                    return;
                }
                if (!DataUtils.isMobile(zklxdh)) {
                    ToastTool.error(R.string.zklxdh_tips);
                    return;
                }
                // The same phone value fills both of the last two parameters.
                mPresenter.temporaryDeclarationSubmit(address_token, zkxm, zksfhm, zklxdh, zklxdh);
                break;
            case "居住证申领":
                String slrsfhm = psdeclareSlrsfhm.getText().toString();
                String slrxm = psdeclareSlrxm.getText().toString();
                String slrlxdh = psdeclareSlrlxdh.getText().toString();
                if (!DataUtils.isIDCard(slrsfhm)) {
                    ToastTool.error(R.string.slrsfhm_tips);
                    return;
                }
                if (DataUtils.isNullString(slrxm)) {
                    ToastTool.error(R.string.slrxm_tips);
                    return;
                }
                if (!DataUtils.isMobile(slrlxdh)) {
                    ToastTool.error(R.string.slrlxdh_tips);
                    return;
                }
                // As in the case above, the phone value is passed for both of the last two
                // parameters.
                mPresenter.permitDeclarationSubmit(address_token, slrxm, slrsfhm, slrlxdh, slrlxdh);
                break;
            case "从业人员申报":
                String cyrlxdh = psdeclareCyrlxdh.getText().toString();
                String cyrxm = psdeclareCyrxm.getText().toString();
                String cyrsfhm = psdeclareCyrsfhm.getText().toString();
                String cyrjzd = psdeclareCyrjzd.getText().toString();
                String sbrlxdhCY = psdeclareSbrlxdh.getText().toString();
                // This form checks the name before the ID, unlike the other three.
                if (DataUtils.isNullString(cyrxm)) {
                    ToastTool.error(R.string.cyrxm_tips);
                    return;
                }
                if (!DataUtils.isIDCard(cyrsfhm)) {
                    ToastTool.error(R.string.cyrsfhm_tips);
                    return;
                }

                if (!DataUtils.isMobile(cyrlxdh)) {
                    ToastTool.error(R.string.cyrlxdh_tips);
                    return;
                }

                if (DataUtils.isNullString(cyrjzd)) {
                    ToastTool.error(R.string.cyrjzd_tips);
                    return;
                }
                // employType is logged before its own check, so the log shows the value that will
                // be sent.
                LogUtils.eTag(TAG,"employType==="+employType);
                if (DataUtils.isNullString(employType)) {
                    ToastTool.error("请选择雇佣类型");
                    return;
                }
                if (!DataUtils.isMobile(sbrlxdhCY)) {
                    ToastTool.error("请输入申报人联系电话");
                    return;
                }

                // employType goes out as the string "1", "2" or "3", not as the option text.
                mPresenter.employeeDeclarationSubmit(address_token, cyrxm, cyrsfhm, cyrlxdh, cyrjzd,
                        employType, sbrlxdhCY);
                break;
        }
    }

    /**
     * Every section, including the declarant phone row, is hidden first, so only one form is
     * visible. An unknown title leaves all sections hidden and the title tip showing data_title.
     */
    private void upUICreat() {
        toolbarTitleView.setTitle(data_title);
        psdeclareTitleTips.setText(data_title);
        psdeclareAddress.setText(data_address);
        psdeclareCzfwsbLl.setVisibility(View.GONE);
        psdeclareZzrksbLl.setVisibility(View.GONE);
        psdeclareJzzslLl.setVisibility(View.GONE);
        psdeclareCyrysbLl.setVisibility(View.GONE);
        psdeclareSbrlxdhLl.setVisibility(View.GONE);
        switch (data_title) {
            case "出租房屋申报":
                psdeclareSbrlxdhLl.setVisibility(View.VISIBLE);
                psdeclareCzfwsbLl.setVisibility(View.VISIBLE);
                // Only this form replaces the title tip; the other forms keep data_title set
                // above.
                psdeclareTitleTips.setText(context.getResources().getString(R.string.czfwsb_tips1));
                psdeclareBottomTips.setText(context.getResources().getString(R.string.czfwsb_tips));
                psdeclareTitleTipsImg.setImageResource(R.mipmap.ic_psdeclare_cz);
                break;
            case "暂住人口申报":
                psdeclareZzrksbLl.setVisibility(View.VISIBLE);
                psdeclareBottomTips.setText(context.getResources().getString(R.string.zzrksb_tips));
                psdeclareTitleTipsImg.setImageResource(R.mipmap.ic_psdeclare_zzrk);
                break;
            case "居住证申领":
                psdeclareJzzslLl.setVisibility(View.VISIBLE);
                psdeclareBottomTips.setText(context.getResources().getString(R.string.jzzsl_tips));
                psdeclareTitleTipsImg.setImageResource(R.mipmap.ic_psdeclare_jzz);

                break;
            case "从业人员申报":
                // Resets the relationship to the first option so that submitting without opening
                // the picker sends "1" with a matching label.
                employType="1";
                psdeclareCyrgygx.setText("法人");
                psdeclareSbrlxdhLl.setVisibility(View.VISIBLE);
                psdeclareCyrysbLl.setVisibility(View.VISIBLE);
                psdeclareBottomTips.setText(context.getResources().getString(R.string.cyrysb_tips));
                psdeclareTitleTipsImg.setImageResource(R.mipmap.ic_psdeclare_cyry);


                break;
        }
    }
    @Override
    public void return_DeclarationData(HttpRespose httpRespose) {
        // Any success response closes the screen after the toast; the response body is not read.
        ToastTool.normal("信息已提交");
        finish();
    }

    /**
     * A failure always shows its message. A success shows a toast only when showSuccessToast is
     * set and msg is not empty.
     */
    @Override
    public void onErrorSuccess(String code, String msg, boolean isSuccess, boolean showSuccessToast) {
        if (!isSuccess){
            ToastTool.error(msg);
        }else if (showSuccessToast && !DataUtils.isNullString(msg)){
            ToastTool.success(msg);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain every id bound in PSDeclareActivity_ViewBinding.
        return R.layout.activity_ps_declare;
    }

}
