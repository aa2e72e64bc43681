/*
 * Shows one express news item in full and lets the user like it. The list screen launches it
 * through startJump, which stores the item as JSON under the "data" extra. initView parses that
 * back, restores the liked state from it and asks the presenter for the detail. return_ExpressNews
 * fills the title, view count, date and rich-text body, and stores thumbsUpCount. A later like
 * click raises that count locally before the like request goes out.
 */
package com.torririo.address.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.contract.CNewsExpressDet;
import com.torririo.address.ui.home.entity.ExpressNewsBean;
import com.torririo.address.ui.home.entity.ExpressNewsDetBean;
import com.torririo.address.ui.home.presenter.PNewsExpressDetImpl;
import com.torririo.address.widget.mixed.RichText;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.TimeUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * @Description 快报详情
 */
public class NewsExpressDetActivity extends BaseActivity<PNewsExpressDetImpl> implements CNewsExpressDet.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.express_new_det_text_view)
    RichText expressNewDetTextView;
    @BindView(R.id.express_new_det_title)
    TextView expressNewDetTitle;
    @BindView(R.id.express_new_det_liulan)
    TextView expressNewDetLiulan;
    @BindView(R.id.express_new_det_time)
    TextView expressNewDetTime;
    @BindView(R.id.express_new_det_dianzhan)
    TextView expressNewDetDianzhan;
    @BindView(R.id.express_new_det_dianzhan_ll)
    LinearLayout expressNewDetDianzhanLl;

    /**
     * Like count last shown. It is set from the detail response and raised by a like click, so the
     * label updates before the server answers.
     */
    private int thumbsUpCount;
    /**
     * Taken from the launch item and reused for both the detail request and the like request.
     */
    private String newsId;

    public static JumpOptions startJump(ExpressNewsBean.ItemBean bean) {
        // The item travels as a JSON string under "data", which initView reads back with
        // getStringExtra.
        return new JumpOptions().setBundle( "data", JsonUtils.toJson( bean ) );
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM( this );
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String data = getIntent().getStringExtra( "data" );

        ExpressNewsBean.ItemBean bean = JsonUtils.parseObject( data ,ExpressNewsBean.ItemBean.class  ) ;
        //toolbar
        bindTitleView();

        // Without a parsed item no request is made, so newsId stays null and the screen is left
        // unfilled.
        if (DataUtils.unEmpty( bean )) {
            newsId = bean.getNewsId();
            // The liked state comes from the launch item, not from the detail response. It also
            // gates further like clicks through isSelected.
            expressNewDetDianzhanLl.setSelected( bean.getIsThumbs() == 1 );
            mPresenter.getExpressNews( newsId );
        }
    }

    @OnClick({R.id.express_new_det_dianzhan_ll, R.id.news_express_det_content_ll})
    public void onViewClicked(View view) {
        // Taps that antiShake rejects for this view id are ignored before any case runs.
        if( antiShake.check( view.getId() )) return;
        switch ( view.getId() ) {
            case R.id.express_new_det_dianzhan_ll:
                // The update is optimistic: the container is marked liked and the count is shown
                // one higher before the presenter is called, and once selected, further taps do
                // nothing. With 10000 shown, a tap makes it 10001, which crosses the threshold and
                // switches the label to the 万 form.
                if( !expressNewDetDianzhanLl.isSelected() )
                {
                    expressNewDetDianzhanLl.setSelected( true );
                    thumbsUpCount++;
                    String thumbsUpText = "" + thumbsUpCount;
                    if( thumbsUpCount > 10000 ) thumbsUpText = DataUtils.getBigDecimalnum( thumbsUpText ,2 ) +"万";
                    expressNewDetDianzhan.setText( thumbsUpText );
                    mPresenter.expressNewsThumbsUp( newsId );
                }
                break;
        }
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_news_express_det);
    }

    @Override
    public void return_ThumbsUp( ExpressNewsDetBean expressNewsDetBean ) {
        //点赞
    }

    @Override
    public void return_ExpressNews( ExpressNewsDetBean expressNewsDetBean ) {

        int viewCount = expressNewsDetBean.getViewCount() ;
        thumbsUpCount =expressNewsDetBean.getThumbsUpCount();

        String viewText = ""+viewCount;
        String thumbsUpText = ""+thumbsUpCount;


        // Same threshold as the list rows: above 10000, the count is passed through
        // DataUtils.getBigDecimalnum with 2 and gets the 万 suffix.
        if( viewCount > 10000 ) viewText = DataUtils.getBigDecimalnum( viewText ,2 ) +"万";
        if( thumbsUpCount > 10000 ) thumbsUpText = DataUtils.getBigDecimalnum( thumbsUpText ,2 ) +"万";

        expressNewDetLiulan.setText( "已有"+viewText+"人浏览" );
        expressNewDetDianzhan.setText(  thumbsUpText  );

        String pubdate = expressNewsDetBean.getPubdate() ;

        expressNewDetTime.setText( TimeUtils.formatDate( pubdate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" ) );

        // The body goes to the RichText view, while the title is set as plain text.
        expressNewDetTextView.setRichText( expressNewsDetBean.getContent() );
        expressNewDetTitle.setText( expressNewsDetBean.getTitle() );
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean toast) {
        if (!success) {
            ToastTool.error( msg );
        } else {
            if (toast && !DataUtils.isNullString( msg ))
                ToastTool.success( msg );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_express_det;
    }


}
