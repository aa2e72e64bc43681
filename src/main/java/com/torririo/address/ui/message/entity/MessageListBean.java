/*
 * Holds one page of list results: totalCount plus two row lists. Both list getters create and keep
 * an empty ArrayList when the field is null, so callers can iterate or add without null checks.
 */
package com.torririo.address.ui.message.entity;

import com.torririo.address.api.HttpRespose;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of system messages (messageList) or notices (noticeList).
 */
public class MessageListBean extends HttpRespose {
    /**
     * Defaults to 0 when never set. It is stored apart from the lists, so it need not equal their
     * sizes.
     */
    private int totalCount;
    private List<ItemBean> messageList;
    private List<ItemBean> noticeList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ItemBean> getMessageList() {
        // The new list is kept in the field, so items a caller adds stay there. A later
        // setMessageList(null) makes the next call create a fresh empty list.
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        return messageList;
    }

    public void setMessageList(List<ItemBean> messageList) {
        this.messageList = messageList;
    }

    public List<ItemBean> getNoticeList() {
        // Same lazy rule as getMessageList but kept separately, so reading notices never touches
        // messageList.
        if (noticeList == null) {
            noticeList = new ArrayList<>();
        }
        return noticeList;
    }

    public void setNoticeList(List<ItemBean> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * One list row. A message has a messageId, a notice a noticeId.
     */
    public static class ItemBean {
        /**
         * Unlike MessageBean, a row has no content field, so a list page carries titles only.
         */
        private String messageId;
        private String noticeId;
        private String title;
        private String pubdate;
        /** "0" unread, "1" read. */
        private String readStatus;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPubdate() {
            return pubdate;
        }

        public void setPubdate(String pubdate) {
            this.pubdate = pubdate;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }
    }
}
