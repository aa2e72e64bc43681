/*
 * Shows one paged list of messages or notices inside a pull-to-refresh layout, and opens a detail
 * screen when a row is tapped. initView reads the list kind from the arguments and wires refresh
 * and load-more to queryHttp, which asks the presenter for the page held in beginNum. Replies come
 * back through return_MessageList, which replaces or extends messageList, or through
 * onErrorSuccess. beginNum is shared by all of these, so each trigger must reset or advance it
 * before calling queryHttp.
 */
package com.torririo.address.ui.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torririo.address.R;
import com.torririo.address.base.BaseFragment;
import com.torririo.address.ui.message.contract.CNotice;
import com.torririo.address.ui.message.entity.MessageListBean;
import com.torririo.address.ui.message.presenter.PNoticeImpl;
import com.torririo.address.widget.MyBearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFragment<PNoticeImpl>implements CNotice.IView{

    /**
     * The list kind is stored under the argument key that initView reads back; queryHttp sends a
     * request only for INTENT_DATA_BEAN or TYPE_DATA_NOT.
     */
    public static NoticeFragment newInstance(String type) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.message_recyclerview)
    RecyclerView messageRecyclerview;
    @BindView(R.id.message_refreshlayout)
    SmartRefreshLayout messageRefreshlayout;

    private BaseQuickAdapter<MessageListBean.ItemBean, BaseViewHolder>  messageAdapter;
    private List<MessageListBean.ItemBean>messageList;
    /**
     * One-based number of the page last asked for; while it is 1, a reply rebuilds the list
     * instead of extending it.
     */
    private int beginNum=1;
    private String dataType;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system;
    }

    @Override
    public void initView(Bundle state) {
        Bundle bundle=getArguments();
        if (bundle!=null){
            dataType=bundle.getString("data_type");
        }
        messageRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request, so return_MessageList sees beginNum above
                // 1 and appends the new rows.
                beginNum++;
                queryHttp();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Going back to page 1 makes the reply replace the whole list, and the post of
                // MESSAGE_NUM_REFRESH lets other subscribers to that event reload.
                beginNum=1;
                queryHttp();
                mRxManager.post("MESSAGE_NUM_REFRESH",true);
            }
        });
        messageRefreshlayout.setRefreshHeader(new MyBearHeaderView(context));
        messageAdapter=new BaseQuickAdapter<MessageListBean.ItemBean, BaseViewHolder>(R.layout.fragment_message_item){

            @Override
            protected void convert(BaseViewHolder helper, MessageListBean.ItemBean item) {
                TextView titleText=helper.getView(R.id.message_item_title);
                helper.setText(R.id.message_item_title,item.getTitle());

                helper.setText(R.id.message_item_det,item.getPubdate());
                // A row counts as unread only when its read status is the string "0"; a null,
                // empty or other status hides the marker and drops the bold title on the next
                // line.
                helper.setVisible(R.id.message_item_title_unread,!DataUtils.isNullString(item.getReadStatus())&&item.getReadStatus().equals("0"));
                titleText.getPaint().setFakeBoldText(!DataUtils.isNullString(item.getReadStatus())&&item.getReadStatus().equals("0"));
                helper.setOnClickListener(R.id.message_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(NoticeDetActivity.class,NoticeDetActivity.startJump(item,dataType));
                    }
                });
            }
        };
        messageAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.fragment_message_empty, null, false));
        messageAdapter.openLoadAnimation();

        messageRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        messageRecyclerview.setAdapter(messageAdapter);
        // With no list kind there is nothing to request, so the fragment stops here without
        // subscribing to read events or loading a first page.
        if(DataUtils.isNullString(dataType)){
            return;
        }

        // A posted true reloads from page 1 exactly as a pull-to-refresh does; a posted false is
        // ignored.
        mRxManager.on("MESSAGE_READ_REFRESH",new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    beginNum=1;
                    queryHttp();
                    mRxManager.post("MESSAGE_NUM_REFRESH",true);
                }
            }
        });
        queryHttp();
    }

    private void queryHttp() {
        if(dataType.equals("INTENT_DATA_BEAN")){
            mPresenter.findMessageList(""+beginNum);
        }else if(dataType.equals("TYPE_DATA_NOT")){
            mPresenter.findNoticeList(""+beginNum);
        }else if(dataType.equals("TYPE_DATA_PER")){

        }
    }

    @Override
    public void return_MessageList(MessageListBean entity) {
        List<MessageListBean.ItemBean>itemList=new ArrayList<>();
        // Both presenter requests answer with the same bean type, so the list kind decides which
        // of its lists holds the rows.
        if(dataType.equals("INTENT_DATA_BEAN")){
            itemList=entity.getMessageList();
        }else if(dataType.equals("TYPE_DATA_NOT")){
            itemList=entity.getNoticeList();
        }else if(dataType.equals("TYPE_DATA_PER")){

        }
        // A null page list leaves messageList unchanged, so the rows already shown stay on screen.
        if(itemList!=null) {
            if (beginNum == 1) {
                messageList = itemList;
            } else {
                messageList.addAll(itemList);
            }
        }
        if(messageList==null){
            messageList=new ArrayList<>();
        }
        messageAdapter.replaceData(messageList);
        // Load-more stays on only while fewer rows are held than the server's total: with a total
        // of 45, it is enabled at 40 rows and turned off at 45.
        messageRefreshlayout.setEnableLoadMore(entity.getTotalCount()<=messageList.size()?false:true);
    }

    @Override
    public void onErrorSuccess(String returnCode, String returnMsg, boolean isSuccess, boolean toastSuccess) {
        // Both spinners are stopped on every outcome, whichever gesture started the request.
        messageRefreshlayout.finishLoadMore();
        messageRefreshlayout.finishRefresh();
        if(!isSuccess){
            // A failed page is asked for again by the next load-more.
            if(beginNum>1){
                beginNum--;
            }
            ToastTool.error(returnMsg);
        }
    }
}
