/*
 * Wraps a list of message rows in data. Each DataBean holds one message's id, two int type codes,
 * an optional related id, title, date text, a read marker and a selected flag. The list reference
 * is stored and returned as is, so callers share one list with the bean, and data stays null until
 * set.
 */
package software.alribex.library.model;

import java.util.List;

public class MyMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * messageId is a long, so ids beyond the int range still fit.
         */
        private long messageId;
        private int type;
        private int messageType;
        /**
         * relatedId is a boxed Integer and may be null when unset, unlike the int fields, which
         * default to 0; unboxing a null into an int throws NullPointerException.
         */
        private Integer relatedId;
        private String messageTitle;
        private String messageDate;
        /**
         * isReader is an int, not a boolean, so it can hold any code; this class gives its values
         * no meaning.
         */
        private int isReader;
        private boolean selected;

        public long getMessageId() {
            return messageId;
        }

        public void setMessageId(long messageId) {
            this.messageId = messageId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public Integer getRelatedId() {
            return relatedId;
        }

        public void setRelatedId(Integer relatedId) {
            this.relatedId = relatedId;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getMessageDate() {
            return messageDate;
        }

        public void setMessageDate(String messageDate) {
            this.messageDate = messageDate;
        }

        public int getIsReader() {
            return isReader;
        }

        public void setIsReader(int isReader) {
            this.isReader = isReader;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
