/*
 * Shows a paged, pull-to-refresh list of express news items for the city from LocationTools, and
 * lets the user open an item or like it. Page requests go to the presenter with the city and
 * beginNum. return_ExpressNewsList either replaces or extends express_newList depending on whether
 * beginNum is 1, then refills the adapter from that list. A like records the row's position in
 * thumbsUpPosition before calling the presenter, and return_ThumbsUp later updates the item at
 * that position. onErrorSuccess closes whichever spinner is open and reports the message.
 */
package com.torririo.address.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.home.contract.CNewsExpress;
import com.torririo.address.ui.home.entity.ExpressNewsBean;
import com.torririo.address.ui.home.entity.ExpressNewsDetBean;
import com.torririo.address.ui.home.presenter.PNewsExpressImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.TimeUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 快报
 */
public class NewsExpressActivity extends BaseActivity<PNewsExpressImpl> implements CNewsExpress.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.news_express_recycler_view)
    RecyclerView newsExpressRecyclerView;
    @BindView(R.id.news_express_smart_refresh_layout)
    SmartRefreshLayout newsExpressSmartRefreshLayout;

    /**
     * Page number of the latest request, starting at 1. A refresh resets it to 1, load-more
     * advances it, and a failed load-more steps it back.
     */
    private int beginNum = 1;
    /**
     * Read once in initView; every page request reuses this value.
     */
    private String city;

    public static JumpOptions startJump(String url)
    {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM( this );
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        city = LocationTools.get().getCity();
        //toolbar
        bindTitleView();
        //smartRefreshLayout
        bindSmartRefreshLayout();
        //adapter
        bindAdapter();

        // The list must exist before any response arrives, so the load-more check in
        // return_ExpressNewsList has a list to measure even when the first response carries no
        // items.
        express_newList = new ArrayList<>();
        viewOnRefresh();
    }

    /**
     * Row adapter over ExpressNewsBean.ItemBean. Its data is replaced as a whole from
     * express_newList on every update rather than edited row by row.
     */
    private BaseQuickAdapter<ExpressNewsBean.ItemBean , BaseViewHolder> newsExpressAdapter;
    private void bindAdapter()
    {
        newsExpressAdapter = new BaseQuickAdapter<ExpressNewsBean.ItemBean , BaseViewHolder>( R.layout.activity_news_express_item ) {
            @Override
            protected void convert( BaseViewHolder viewHolder, ExpressNewsBean.ItemBean item ) {

                //标题
                viewHolder.setText( R.id.express_new_item_title, item.getTitle() );
                //内容
                viewHolder.setText( R.id.express_new_item_det, item.getKeyword() );
                //时间
                String pubdate = item.getPubdate() ;
                // Keeps only the date part of the yyyy-MM-dd HH:mm:ss value for the row.
                pubdate = TimeUtils.formatDate( pubdate , "yyyy-MM-dd HH:mm:ss" , "yyyy-MM-dd" );
                viewHolder.setText( R.id.express_new_item_time, pubdate );
                //浏览 点赞
                int viewCount = item.getViewCount() ;
                int thumbsUpCount = item.getThumbsUpCount() ;

                String viewText = ""+viewCount;
                String thumbsUpText = ""+thumbsUpCount;
                // Counts strictly above 10000 go through DataUtils.getBigDecimalnum with 2 and get
                // the 万 suffix. A count of exactly 10000 or less is shown as plain digits.
                if( viewCount > 10000 )
                {
                    viewText = DataUtils.getBigDecimalnum( viewText , 2 )+"万" ;
                }
                if( thumbsUpCount > 10000 )
                {
                    thumbsUpText = DataUtils.getBigDecimalnum( thumbsUpText , 2 )+"万";
                }

                viewHolder.setText( R.id.express_new_item_liulan, viewText );
                viewHolder.setText( R.id.express_new_item_dianzhan, thumbsUpText );

                ImageView expressNewItemImg = viewHolder.getView( R.id.express_new_item_img );

                Glide.with( context ).load( item.getIndexImg() ).apply( new RequestOptions() ).into( expressNewItemImg );

                TextView expressNewItemDianzhan = viewHolder.getView( R.id.express_new_item_dianzhan ) ;

                int isThumbs = item.getIsThumbs() ;
                // The selected state gives the like button its liked look; only an isThumbs of
                // exactly 1 counts as liked.
                expressNewItemDianzhan.setSelected( isThumbs == 1 );

                // Opening a row hands the whole item to the detail screen's startJump, which packs
                // it into the launch bundle.
                viewHolder.setOnClickListener( R.id.express_new_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick( View v ) {
                        startActivity(NewsExpressDetActivity.class,NewsExpressDetActivity.startJump( item ));
                    }
                } );

                viewHolder.setOnClickListener( R.id.express_new_item_dianzhan, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick( View v ) {
                        // isThumbs is captured when the row is bound, so an already-liked row
                        // sends nothing. An unliked row keeps this check until a refill rebinds it
                        // with the updated value.
                        if( isThumbs !=1 )
                        {
                            // The adapter position is stored for return_ThumbsUp, which indexes
                            // express_newList with it. Rows and list entries line up because the
                            // adapter is filled only from that list via replaceData.
                            thumbsUpPosition = viewHolder.getPosition();
                            mPresenter.expressNewsThumbsUp( item.getNewsId() );
                        }
                    }
                } );

            }
        };

        newsExpressAdapter.openLoadAnimation( );
        newsExpressRecyclerView.setLayoutManager( new LinearLayoutManager( context ) );
        newsExpressRecyclerView.setAdapter( newsExpressAdapter );
    }

    private void bindSmartRefreshLayout()
    {
        newsExpressSmartRefreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout ) {
                // Load-more asks for the next page; if the request fails, onErrorSuccess undoes
                // this increment.
                beginNum ++ ;
                mPresenter.findExpressNewsList( city , beginNum );
            }

            @Override
            public void onRefresh( @NonNull RefreshLayout refreshLayout ) {
                viewOnRefresh();
            }
        } );
        newsExpressSmartRefreshLayout.setRefreshHeader( new MyBearHeaderView( context ) );
        // Load-more starts enabled and is later switched on or off by return_ExpressNewsList
        // according to totalCount.
        newsExpressSmartRefreshLayout.setEnableLoadMore( true );
        newsExpressSmartRefreshLayout.setEnableRefresh( true );
    }


    private void viewOnRefresh()
    {
        // Resetting to 1 makes the next response replace the list instead of being appended to it.
        beginNum = 1;
        mPresenter.findExpressNewsList( city , beginNum );
    }

    private void bindTitleView()
    {
        toolbarTitleView.setTitle(R.string.title_news_express);
    }


    /**
     * Backing list for the adapter. On page 1 it becomes the response's own list object, and later
     * pages are appended to it.
     */
    private List<ExpressNewsBean.ItemBean> express_newList;

    @Override
    public void return_ExpressNewsList( ExpressNewsBean expressNewsBean ) {
        List<ExpressNewsBean.ItemBean> itemList = expressNewsBean.getItemList();

        if( itemList != null )
        {
            // Pinned items (isTop "1") are moved to the front of this page only. Each is removed
            // and reinserted at index 0, so later pinned items end up ahead of earlier ones: [A,
            // B(top), C(top)] becomes [B, A, C] at i=1, then [C, B, A] at i=2. Removing at i and
            // inserting at 0 shifts the already-seen element i-1 into slot i, so no unseen item is
            // skipped.
            for ( int i = 0; i< itemList.size() ; i++ )
            {
                ExpressNewsBean.ItemBean itemBean = itemList.get(i) ;
                String isTop = itemBean.getIsTop() ;
                if( isTop.equals( "1" ) )
                {
                    itemList.remove( i );
                    itemList.add( 0 ,itemBean );
                }
            }
            // beginNum still holds the page just requested, so a value of 1 means this response
            // belongs to a refresh and replaces the list.
            if( beginNum == 1 ) {
                express_newList = itemList ;

            }else{

                express_newList.addAll( itemList )  ;
            }

            newsExpressAdapter.replaceData(express_newList);
        }

        // Load-more stays on while the server reports more items than are held: totalCount 25 with
        // 20 loaded keeps it on, and 20 of 20 turns it off. This also runs when itemList is null,
        // comparing against the list already held.
        newsExpressSmartRefreshLayout.setEnableLoadMore( expressNewsBean.getTotalCount() > express_newList.size() );
    }

    /**
     * Row index of the like request in flight. The row's like click sets it and return_ThumbsUp
     * reads it.
     */
    private int thumbsUpPosition ;

    @Override
    public void return_ThumbsUp( ExpressNewsDetBean result ) {

        //点赞成功
        ExpressNewsBean.ItemBean itemBean = express_newList.get(thumbsUpPosition);

        // The server result itself is not read. The like is applied locally by raising the count
        // by one and marking the item liked.
        int thumbsUpCount = itemBean.getThumbsUpCount();
        thumbsUpCount++ ;
        itemBean.setThumbsUpCount( thumbsUpCount );
        itemBean.setIsThumbs( 1 );
        // The item is removed and reinserted at the same index, then the adapter is refilled. The
        // row therefore rebinds with the new count and with a like listener that sees isThumbs 1.
        express_newList.remove( thumbsUpPosition );
        express_newList.add( thumbsUpPosition ,itemBean );
        newsExpressAdapter.replaceData(express_newList);
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean toast ) {
        // A failed load-more steps the page back, so the next one asks for the same page again.
        if( !success && newsExpressSmartRefreshLayout.isLoading() ) beginNum -- ;
        // Both spinners are finished whichever one is running, since this one callback ends both
        // refresh and load-more requests.
        newsExpressSmartRefreshLayout.finishRefresh();
        newsExpressSmartRefreshLayout.finishLoadMore();
        if( !success ){
            ToastTool.error( msg );
        }else {
            // On success a toast appears only when the caller asks for one and the message is not
            // empty.
            if( toast && !DataUtils.isNullString( msg ) ) ToastTool.success( msg );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_express;
    }


}
