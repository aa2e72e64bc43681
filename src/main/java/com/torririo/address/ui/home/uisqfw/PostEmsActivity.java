/*
 * Builds a post-office pickup order from several inputs: a sender address, which triggers a lookup
 * of the courier, a receiver address, a weight, an optional declared value and remark, and a
 * pickup slot. The address picks come back through onActivityResult from AddAddressActivity and
 * PostalAddressActivity. The courier arrives in return_ManData, which sets emsId. btn_ok checks
 * the required fields and calls newOrder on the presenter. return_Data then opens
 * PostEmsStatusActivity with the two cities and the slot, and closes this screen.
 */
package com.torririo.address.ui.home.uisqfw;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DoublePicker;

import com.bumptech.glide.Glide;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.home.uisqfw.contract.CPostEms;
import com.torririo.address.ui.home.uisqfw.entity.PostEmsPersonEntity;
import com.torririo.address.ui.home.uisqfw.presenter.PPostEmsImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮局寄件
 */
public class PostEmsActivity extends BaseActivity<PPostEmsImpl> implements CPostEms.IView {

    public static JumpOptions startJump(String url) {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_ems;
    }

    @BindView(R.id.toolbar_title_view) TitleView toolbarTitleView;
    @BindView(R.id.post_ems_icon) ImageView postEmsIcon;
    @BindView(R.id.post_ems_name) TextView postEmsName;
    @BindView(R.id.post_ems_phone_img) ImageView postEmsPhoneImg;
    @BindView(R.id.post_ems_post_addressEnd) TextView postEmsPostAddressEnd;
    @BindView(R.id.post_ems_post_address) TextView postEmsPostAddress;
    @BindView(R.id.post_ems_edt_weight) EditText postEmsEdtWeight;
    @BindView(R.id.post_ems_final_baojia) TextView postEmsFinalBaojia;
    @BindView(R.id.post_ems_edt_remark) EditText postEmsEdtRemark;
    @BindView(R.id.post_ems_ok_time) TextView postEmsOkTime;

    /**
     * Courier id and phone, set only by return_ManData.
     */
    private String emsId;
    private String emsLxdh;
    /**
     * Pickup day and hour slot chosen in the picker; both are sent with newOrder and joined for
     * the status screen.
     */
    private String collectTime_day, collectTime_time;

    /**
     * Picker choices, filled once by upTimeListData from initView; the picker indexes straight
     * into them.
     */
    private List<String> firstData, secondData;
    /**
     * Receiver name from the PostalAddressActivity result, passed on to the status screen.
     */
    private String endname;
    private String receiverId;
    /**
     * Sender fields from the AddAddressActivity result; dqm and ldphxlh also drive the courier
     * lookup, and the rest go into newOrder.
     */
    private String dqm;
    private String ldphxlh;
    private String phone;
    private String post_code;
    private String name;

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_post_ems);

        upTimeListData();
    }

    @OnClick({R.id.btn_ok, R.id.post_ems_baojia, R.id.post_ems_time,
            R.id.post_ems_phone_img, R.id.post_ems_post, R.id.post_ems_postend})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the repeat-click check, so even a dropped tap closes it;
        // when antiShake.check returns true for this id, the handler ends.
        KeyboardUtils.hideSoftKeyboard(view);
        if (antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_ok:
                String zl = postEmsEdtWeight.getText().toString();
                String bj = postEmsFinalBaojia.getText().toString();
                String bz = postEmsEdtRemark.getText().toString();
                // The checks run in this order: sender courier (emsId is set only by
                // return_ManData), receiver, weight, then pickup time. Declared value and remark
                // may be empty.
                if (DataUtils.isNullString(emsId)) {
                    ToastTool.normal("请选择寄件人地址");
                    return;
                }
                if (DataUtils.isNullString(receiverId)) {
                    ToastTool.normal("请选择收件人地址");
                    return;
                }
                if (DataUtils.isNullString(zl)) {
                    ToastTool.normal("请输入邮寄物品重量");
                    return;
                }
                if (DataUtils.isNullString(collectTime_day)) {
                    ToastTool.normal("请选择预约上门时间");
                    return;
                }
                mPresenter.newOrder(
                        collectTime_day, collectTime_time,//时间
                        zl, bj, bz, emsId,
                        dqm, ldphxlh, name, post_code, phone,//寄件人
                        receiverId//收件人
                );
                break;
            case R.id.post_ems_baojia:
                showDiJiaDialog();
                break;
            case R.id.post_ems_time:
                DoublePicker picker = new DoublePicker(context, firstData, secondData);
                picker.setOnPickListener(new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        // Indexes map straight into the lists built by upTimeListData, so picking
                        // 明天 and the second slot shows "明天10:00~11:00".
                        collectTime_day = firstData.get(selectedFirstIndex);
                        collectTime_time = secondData.get(selectedSecondIndex);
                        postEmsOkTime.setText(collectTime_day + "" + collectTime_time);
                    }
                });
                picker.show();
                break;
            case R.id.post_ems_phone_img:
                DataUtils.unNullString(emsLxdh);
                break;
            case R.id.post_ems_post: {
                Intent intent = new Intent(context, AddAddressActivity.class);
                intent.putExtra("data_type", "postems");
                // Request codes POSTEMS_ADDRESS and POSTEMS pair with the sender and receiver branches of
                // onActivityResult.
                startActivityForResult(intent, AppConstant.POSTEMS_ADDRESS);
            }
            break;
            case R.id.post_ems_postend: {
                Intent intent = new Intent(context, PostalAddressActivity.class);
                intent.putExtra("data_type", "selectEnd");
                startActivityForResult(intent, AppConstant.POSTEMS);
            }
            break;
        }
    }

    /**
     * Fee written by the dialog's text watcher and copied into postEmsFinalBaojia by its OK
     * button; btn_ok reads the label, not this field.
     */
    private String baojia;

    private Dialog dialog;

    private void showDiJiaDialog() {
        // Any earlier dialog is cancelled first, so only one is on screen and the OK listener,
        // which reads the field, closes the current one.
        if (dialog != null) {
            dialog.cancel();
        }
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View childView = View.inflate(context, R.layout.activity_post_ems_dialog, null);
        EditText edt = childView.findViewById(R.id.post_ems_dialog_edt_price);
        TextView bfTv = childView.findViewById(R.id.post_ems_dialog_baofei);

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String bfMs = "预估费用：0.00元";
                baojia = "0.00";
                // Empty input or "0" keeps the fee at 0.00; otherwise the fee is 0.5% of the
                // whole-number value, so 1000 gives 1000 * 0.005 = 5.0 and the label reads
                // 预估费用：5.0元.
                if (DataUtils.unNullString(text) && !text.equals("0")) {
                    int ts = Integer.parseInt(text);
                    baojia = (ts * 0.005) + ""; // 费用计算
                    bfMs = "预估费用：" + baojia + "元";
                    bfTv.setText(bfMs);
                }
                bfTv.setText(bfMs);
            }
        });
        childView.findViewById(R.id.post_ems_dialog_price_ok).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                postEmsFinalBaojia.setText(baojia);
                dialog.cancel();
            }
        });

        dialog.setContentView(childView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        // The dialog spans the full screen width, sizes to its content and sits at the bottom
        // edge.
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.width = DeviceUtils.getScreenWidth(context);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(params);
            win.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    /**
     * Three days and eleven one-hour slots from 09:00 to 20:00; the picker offers every pairing.
     */
    private void upTimeListData() {
        firstData = new ArrayList<>();
        firstData.add("今天");
        firstData.add("明天");
        firstData.add("后天");

        secondData = new ArrayList<>();
        secondData.add("09:00~10:00");
        secondData.add("10:00~11:00");
        secondData.add("11:00~12:00");
        secondData.add("12:00~13:00");
        secondData.add("13:00~14:00");
        secondData.add("14:00~15:00");
        secondData.add("15:00~16:00");
        secondData.add("16:00~17:00");
        secondData.add("17:00~18:00");
        secondData.add("18:00~19:00");
        secondData.add("19:00~20:00");
    }

    @Override
    public void return_ManData(PostEmsPersonEntity entity) {

        // Fills the sender-side courier: the photo and name are shown, and emsId lets btn_ok get
        // past its first check.
        Glide.with(context).load(entity.getEmsZp()).into(postEmsIcon);

        postEmsName.setText(entity.getEmsXm());

        emsId = entity.getEmsId();

        emsLxdh = entity.getEmsLxdh();
    }

    @Override
    public void return_Data(HttpRespose respose) {

        // The labels hold "name    phone\naddress" and "showname\nendAddress" as written in
        // onActivityResult, and city() relies on that form to skip the first line.
        String runAddress = postEmsPostAddress.getText().toString();
        String runEndAddress = postEmsPostAddressEnd.getText().toString();

        runAddress = city(runAddress);
        runEndAddress = city(runEndAddress);

        // The slot is shown as day and time joined, for example "今天09:00~10:00".
        startActivity(PostEmsStatusActivity.class, PostEmsStatusActivity.startJump(endname, name, runAddress, runEndAddress, collectTime_day + "" + collectTime_time));
        finish();
    }

    /**
     * The city of a shown address: its address line between the first "省" and the first "市", so
     * "广东省广州市天河区" gives "广州"; a part missing its marker runs to the line's end.
     */
    private static String city(String shown) {
        // With no newline, indexOf gives -1, so the whole text is used.
        String line = shown.substring(shown.indexOf("\n") + 1);
        int start = line.indexOf("省") + 1, end = line.indexOf("市");
        // If "市" is missing, end is -1 and falls below start, so the rest of the line is returned;
        // with no "省", start is 0, so "北京市朝阳区" gives "北京".
        return end < start ? line.substring(start) : line.substring(start, end);
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
        // Failures always toast; success toasts only when asked to and a message is present.
        if (!success) {
            ToastTool.error(msg);
            return;
        }
        if (showSuccessToast && !DataUtils.isNullString(msg)) {
            ToastTool.success(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK || data != null) {
            switch (requestCode) {
                case AppConstant.POSTEMS_ADDRESS: { //选择的寄件人地址
                    // Results without a "dqm" extra are ignored, which leaves the earlier sender
                    // fields as they were.
                    if (data.hasExtra("dqm")) {
                        dqm = data.getStringExtra("dqm");
                        phone = data.getStringExtra("phone");
                        post_code = data.getStringExtra("postcode");
                        name = data.getStringExtra("name");
                        ldphxlh = data.getStringExtra("ldphxlh");
                        String addr = data.getStringExtra("address");
                        // The label uses the two-line form that return_Data parses; the courier
                        // lookup that follows is answered in return_ManData.
                        postEmsPostAddress.setText(name + "    " + phone + "\n" + addr);

                        mPresenter.getExpress(dqm, ldphxlh);//通过地址获取寄件人
                    }
                }
                break;
                case AppConstant.POSTEMS: { //选择的邮寄地址
                    // Only results carrying "receiverId" replace the receiver, and its label uses
                    // the same two-line form.
                    if (data.hasExtra("receiverId")) {
                        receiverId = data.getStringExtra("receiverId");
                        String showname = data.getStringExtra("showname");
                        String endAddress = data.getStringExtra("endAddress");
                        endname = data.getStringExtra("endname");

                        postEmsPostAddressEnd.setText(showname + "\n" + endAddress);
                    }
                }
                break;
            }
        }
    }
}
