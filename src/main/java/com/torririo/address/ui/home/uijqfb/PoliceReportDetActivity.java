/*
 * Shows one police bulletin. startJump puts the bulletin id into the extras under "data", and
 * initView reads it back and asks the presenter for that bulletin. The presenter answers through
 * return_Data, which fills the title, content, publish time and policename views, or through
 * onErrorSuccess, which only shows a toast.
 */
package com.torririo.address.ui.home.uijqfb;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uijqfb.contract.CPoliceReportDet;
import com.torririo.address.ui.home.uijqfb.entity.PoliceReportDetEntity;
import com.torririo.address.ui.home.uijqfb.presenter.PPoliceReportDetImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class PoliceReportDetActivity extends BaseActivity<PPoliceReportDetImpl> implements CPoliceReportDet.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.police_report_det_title)
    TextView policeReportDetTitle;
    @BindView(R.id.police_report_det_content)
    TextView policeReportDetContent;
    @BindView(R.id.police_report_det_time)
    TextView policeReportDetTime;
    @BindView(R.id.police_report_det_where)
    TextView policeReportDetWhere;

    public static JumpOptions startJump(String bulletinId) {
        JumpOptions options = new JumpOptions();
        options.setBundle("data", bulletinId);
        return options;
    }


    @Override

    public void initPresenter() {
        // Registers this activity so the presenter's results reach return_Data and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_police_report_det);

        // The key must match the one used in startJump.
        String bulletinId = getIntentString("data");

        mPresenter.getPoliceBulletin(bulletinId);

    }

    @Override
    public void return_Data(PoliceReportDetEntity policeReportDetEntity) {

        policeReportDetTitle.setText(policeReportDetEntity.getTitle());

        // Content is parsed as HTML, so tags in it render as styling instead of showing as text.
        policeReportDetContent.setText(Html.fromHtml(policeReportDetEntity.getContent()));

        policeReportDetTime.setText(policeReportDetEntity.getPubdate());

        policeReportDetWhere.setText(policeReportDetEntity.getPolicename());
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean isSuccess, boolean isShowToast) {

        if (!isSuccess) {
            ToastTool.error(msg);
        } else {
            // On success a toast appears only when the caller asks for one and the message is not
            // empty.
            if (isShowToast && !DataUtils.isNullString(msg)) {
                ToastTool.success(msg);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_police_report_det;
    }
}
