/*
 * Shows the notice that comes before the alarm screen. It has no presenter, so initPresenter is
 * empty and initView only sets the title. Tapping the agree control opens AlarmPliceActivity and
 * finishes this activity, so going back from the alarm screen does not return to the notice.
 */
package com.torririo.address.ui.home.uiyjbj;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

public class AlarmPliceNoticActivity extends BaseActivity {


    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    public static JumpOptions startJump(String url){
        return new JumpOptions();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_plice_notic;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_alarm_plice_notic);
    }

    /**
     * These two ids must match the views the binding attaches listeners to. Each click arrives
     * with its own view, so the switch can tell them apart.
     */
    @OnClick({R.id.alarm_plice_notic_agree, R.id.alarm_plice_notic_content_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alarm_plice_notic_agree:
                startActivity(AlarmPliceActivity.class);
                finish();
                break;
            case R.id.alarm_plice_notic_content_ll:
                break;
        }
    }
}
