/*
 * Holds a page of chat messages: a count next to a list of DataBean items, each with sender,
 * target and time fields plus a nested ContentBean. The ContentBean keeps the raw content string
 * next to a Chatall object. These are separate fields and neither setter updates the other, so
 * code that fills chatall must do so itself after reading content.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Chat-room history. content.content is Base64 of a Chatall JSON; chatall is filled on the client.
 */
public class Roomim {
    /**
     * Set independently of data; nothing here keeps it equal to data.size(), so the two can
     * differ.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String messageUId;
        /**
         * A String, so ordering by time needs parsing first; compared as text, "9" sorts after
         * "10".
         */
        private String sentTime;
        private String senderUserId;
        private String targetId;
        private String objectName;
        private ContentBean content;

        public String getMessageUId() {
            return messageUId;
        }

        public void setMessageUId(String messageUId) {
            this.messageUId = messageUId;
        }

        public String getSentTime() {
            return sentTime;
        }

        public void setSentTime(String sentTime) {
            this.sentTime = sentTime;
        }

        public String getSenderUserId() {
            return senderUserId;
        }

        public void setSenderUserId(String senderUserId) {
            this.senderUserId = senderUserId;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean {
            private String content;
            /**
             * Null until setChatall is called, so readers should expect null when only content was
             * set.
             */
            private Chatall chatall;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Chatall getChatall() {
                return chatall;
            }

            public void setChatall(Chatall chatall) {
                this.chatall = chatall;
            }
        }
    }
}
