/*
 * Shows the utility payment items for one address and sends each item either to account binding or
 * to a payment hand-off. initView reads the address and an optional pay-type filter from the
 * intent, builds the list with an address header, and asks the presenter for the items.
 * return_LifePayment then fills the list, filtered if a pay type was given. Tapping a bound
 * account number opens a bottom sheet whose buttons call validateBinding, and return_BindData
 * reads the bind_* fields and subBizType that sharedialog stored, so those fields carry state
 * between the tap and the presenter's reply. A LIFE_PAYMENT_REFRESH event carrying true reloads
 * the list.
 */
package com.torririo.address.ui.home.uizsjf;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.home.contract.CMyLIfePayment;
import com.torririo.address.ui.home.presenter.PMyLIfePaymentImpl;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uizsjf.entity.BindingListBean;
import com.torririo.address.ui.home.uizsjf.entity.LifePaymentBean;
import com.torririo.address.ui.home.uizsjf.entity.LifePaymentListBean;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.IntentUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LifePaymentActivity extends BaseActivity<PMyLIfePaymentImpl> implements CMyLIfePayment.IView {

    @BindView(R.id.toolbar_title_view)              TitleView toolbarTitleView;
    @BindView(R.id.life_payment_smart_refresh_layout) SmartRefreshLayout      lifePaymentSmartRefreshLayout;
    @BindView(R.id.life_payment_recycler_view)      RecyclerView    lifePaymentRecyclerView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_life_payment;
    }

    /**
     * Packs the address item as JSON under "data" and the pay-type filter under "data_type".
     * initView reads both back; when data_type is blank by DataUtils.isNullString,
     * return_LifePayment lists every item.
     */
    public static JumpOptions startJump(MyFollowEntity.Item address, String data_type) { return new JumpOptions().setBundle("data", JsonUtils.toJson(address)).setBundle("data_type", data_type);}

    private BaseQuickAdapter<LifePaymentBean, BaseViewHolder> lifePaymentAdapter;

    @Override
    public void initPresenter() { mPresenter.setVM(this);}

    /**
     * Token of the chosen address. It is sent with every lifePayment and validateBinding call and
     * is passed on to BindInstitutionsActivity.
     */
    private String address_token = "";//绑定标识=token

    /**
     * Optional pay-type code from the intent; when it is set, return_LifePayment keeps only items
     * with the same code.
     */
    private String data_paytype;

    private MyFollowEntity.Item addressbean;

    @Override
    public void initView(Bundle savedInstanceState) {
        data_paytype = getIntentString("data_type");
        // Parsed before address_token is read and before bindAdapter runs, because upHeaderView
        // reads addressbean and viewOnRefresh sends the token taken from it.
        addressbean = JsonUtils.parseObject(getIntentString("data"), MyFollowEntity.Item.class);
        toolbarTitleView.setTitle(R.string.title_life_payment);
        address_token = addressbean.getToken();
        bindSmartRefreshLayout();

        bindAdapter();
        // Loads the list once on start. Pull gestures are turned off in bindSmartRefreshLayout, so
        // later reloads come only from the event below.
        viewOnRefresh();

        // Only a true payload reloads the list; false is ignored. The reload uses the same address
        // token as the first load.
        mRxManager.on("LIFE_PAYMENT_REFRESH", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isrefresh) throws Exception {
                if (isrefresh) mPresenter.lifePayment(address_token);
            }
        });
    }

    private void bindAdapter() {
        // Each row shows an icon and a name for the item's pay-type code, then either a prompt to
        // bind an account or the bound account number.
        lifePaymentAdapter = new BaseQuickAdapter<LifePaymentBean, BaseViewHolder>(R.layout.activity_life_payment_item) {
            @Override
            protected void convert(BaseViewHolder helper, LifePaymentBean item) {
                ImageView imageView = helper.getView(R.id.life_payment_item_img);
                final String pay_type = item.getPaytype();
                // Defaults used for any code the switch does not match, including "1". For example
                // "3" swaps in ic_meiqifei and R.string.mqf, while "9" keeps these defaults.
                int data_resi = R.mipmap.ic_shuifei;
                int data_resn = R.string.sf;

                switch (pay_type) {
                    case "2"://电费
                        data_resi = R.mipmap.ic_dianfei;
                        data_resn = R.string.df;
                        break;
                    case "3"://煤气费
                        data_resi = R.mipmap.ic_meiqifei;
                        data_resn = R.string.mqf;
                        break;
                    case "4"://供热费
                        data_resi = R.mipmap.ic_gongrefei;
                        data_resn = R.string.grf;
                        break;
                    case "5"://物业费
                        data_resi = R.mipmap.ic_wuyefei;
                        data_resn = R.string.wyf;
                        break;
                    case "6"://宽带缴费
                        data_resi = R.mipmap.ic_kuandaijiaofei;
                        data_resn = R.string.kdjf;
                        break;
                    case "7"://有线电视
                        data_resi = R.mipmap.ic_tv;
                        data_resn = R.string.yxdsf;
                        break;
                    default:
                        break;
                }
                imageView.setImageResource(data_resi);
                helper.setText(R.id.life_payment_item_name, data_resn);

                // An empty userno marks an unbound item: the label shows bdzh in deep gray, the
                // action row is hidden and right_back is shown. With a userno the label shows jbzh
                // in blue, and the number appears in the action row.
                final String userno = item.getUserno();
                helper.setText(R.id.life_payment_item_type, DataUtils.isNullString(userno) ? R.string.bdzh : R.string.jbzh);
                helper.setTextColor(R.id.life_payment_item_type, DataUtils.isNullString(userno) ? context.getResources().getColor(R.color.deep_gray) : context.getResources().getColor(R.color.blue));

                helper.setGone(R.id.life_payment_item_action_ll, !DataUtils.isNullString(userno));
                helper.setGone(R.id.life_payment_item_right_back, DataUtils.isNullString(userno));
                helper.setText(R.id.life_payment_item_action, userno);
                // Only unbound rows react to a tap on the label, opening BindLifeAccountActivity
                // with this address and pay type; on bound rows the tap does nothing.
                helper.setOnClickListener(R.id.life_payment_item_type, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (DataUtils.isNullString(userno)) {
                            startActivity(BindLifeAccountActivity.class, BindLifeAccountActivity.startJump(addressbean, pay_type));
                        }
                    }
                });
                // Only bound rows react. The same pay-type code is passed to sharedialog as both
                // paytype and pay_type.
                helper.setOnClickListener(R.id.life_payment_item_action, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!DataUtils.isNullString(userno))
                            sharedialog(pay_type, userno, pay_type);
                    }
                });
            }
        };
        lifePaymentAdapter.openLoadAnimation();
        // The header shows the address's getMlph value above the items and stays in place when
        // replaceData swaps the rows, even when the list is empty.
        lifePaymentAdapter.addHeaderView(upHeaderView());
        lifePaymentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        lifePaymentRecyclerView.setAdapter(lifePaymentAdapter);


    }

    private View upHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_life_payment_head, null, false);
        TextView head_address = view.findViewById(R.id.life_payment_head_address);

        head_address.setText(addressbean.getMlph());
        return view;
    }

    private void bindSmartRefreshLayout() {
        // Refresh and load-more are both disabled below, so this header is set but no pull gesture
        // brings it up.
        lifePaymentSmartRefreshLayout.setRefreshHeader(new MyBearHeaderView(context));
        lifePaymentSmartRefreshLayout.setEnableLoadMore(false);
        lifePaymentSmartRefreshLayout.setEnableRefresh(false);

    }

    private void viewOnRefresh() {
        mPresenter.lifePayment(address_token);
    }

    /**
     * Saved by sharedialog and read back in return_BindData after validateBinding replies, to
     * build the payment link or the institution-binding jump. bind_channel is set by whichever
     * sheet button was tapped.
     */
    private String bind_paytype = "";
    private String bind_userno = "";
    private String bind_channel = "";

    private Dialog dialog;

    private void sharedialog(final String paytype, final String userno, String pay_type) {
        // Cancels a sheet that is still open, so at most one exists and dialog always points at
        // the latest one.
        if (dialog != null)
            dialog.cancel();
        bind_paytype = paytype;
        bind_userno = userno;
        // Maps the pay-type code to the subBizType placed in the payment link. For example "5"
        // gives WUYE, "4" gives an empty value, and any unmatched code, including "1", gives
        // WATER.
        switch (pay_type) {
            case "2"://电费
                subBizType = "ELECTRIC";
                break;
            case "3":
                subBizType = "GAS";
                break;
            case "4":
                subBizType = "";
                break;
            case "5":
                subBizType = "WUYE";
                break;
            case "6":
                subBizType = "COMMUN";
                break;
            case "7":
                subBizType = "CATV";
                break;
            default:
                subBizType = "WATER";//(水)
                break;
        }

        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = View.inflate(context, R.layout.activity_life_payment_share, null);
        // Each channel button records its channel code before calling validateBinding, so
        // return_BindData can branch on it. This button uses "1"; when an institution is found,
        // return_BindData answers that code with the unsupported-channel toast.
        view.findViewById(R.id.life_payment_share_wx).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                bind_channel = "1";
                mPresenter.validateBinding(address_token, paytype, userno, bind_channel);
                dialog.cancel();
            }
        });
        // Channel "0" is the only code that leads to the payment link in return_BindData.
        view.findViewById(R.id.life_payment_share_zfb).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                bind_channel = "0";
                mPresenter.validateBinding(address_token, paytype, userno, bind_channel);
                dialog.cancel();
            }
        });
        view.findViewById(R.id.life_payment_share_cancel).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dialog.cancel();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            // The sheet spans the full screen width and sits at the bottom. WRAP_CONTENT makes the
            // height follow the content.
            lp.width = DeviceUtils.getScreenWidth(context);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            w.setAttributes(lp);
            w.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    /**
     * Set in sharedialog and read in return_BindData; it stays empty until a sheet has been
     * opened.
     */
    private String subBizType = "";

    @Override
    public void return_LifePayment(LifePaymentListBean data) {
        // Example: with data_paytype "2" and items of types "1", "2", "2", the two "2" items are
        // kept in their order. With no filter, the presenter's list is shown as it is.
        List<LifePaymentBean> lifePaymentBeans = new ArrayList<>();
        if (!DataUtils.isNullString(data_paytype)) {
            List<LifePaymentBean> list = data.getLifePaymentList();
            for (int i = 0; i < list.size(); i++) {
                LifePaymentBean bean = list.get(i);
                if (data_paytype.equals(bean.getPaytype())) {
                    lifePaymentBeans.add(bean);
                }
            }
        } else {
            lifePaymentBeans = data.getLifePaymentList();
        }
        lifePaymentAdapter.replaceData(lifePaymentBeans);
    }

    /**
     * 缴费通道验证结果：已有机构时跳转支付宝缴费，否则进入机构绑定
     */
    @Override
    public void return_BindData(BindingListBean data) {
        // A non-empty institution id leads to the payment branch. An empty one opens
        // BindInstitutionsActivity with the saved token, pay type, account number and channel.
        String instId = data.getInstId();
        if (!DataUtils.isNullString(data.getInstId())) {
            if (bind_channel.equals("0")) {
                // The inner page path and its query are percent-encoded into the url parameter.
                // They carry the bound account number as billKey, plus instId and the subBizType
                // chosen in sharedialog.
                String url = "alipays://platformapi/startapp?appId=20000193&url=" + "%2Fwww%2FeBill.htm%3Freferer%3DGOPAY%26billKey%3D" + bind_userno + "%26instId%3D" + instId + "%26subBizType%3D" + subBizType;
                // A missing app and a failed launch both end in the same toast asking the user to
                // install the app.
                if (AppTools.checkAliPayInstalled(context)) {
                    try {
                        startActivity(IntentUtils.getWebViewIntent(url));
                    } catch (Exception e) {
                        ToastTool.normal("请先安装支付宝app！");
                    }
                } else {
                    ToastTool.normal("请先安装支付宝app！");
                }
            } else {
                ToastTool.normal("该渠道暂不支持缴费！");
            }
        } else {
            startActivity(BindInstitutionsActivity.class, BindInstitutionsActivity.startJump(address_token, bind_paytype, bind_userno, bind_channel));
        }
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean isSuccess, boolean isToast) {
        // On success a toast appears only when isToast is set and msg is not empty. On failure
        // the error toast always shows.
        if (isSuccess) {
            if (isToast)
                if (!DataUtils.isNullString(msg))
                    ToastTool.success(msg);
        } else
            ToastTool.error(msg);
    }
}
