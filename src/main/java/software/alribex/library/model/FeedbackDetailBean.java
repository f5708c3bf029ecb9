/*
 * Holds one feedback entry and its reply, all as strings. id and feedbackContext are returned as
 * stored and may be null; the other four getters return "" for null.
 */
package software.alribex.library.model;

import android.text.TextUtils;

public class FeedbackDetailBean {
    /**
     * id : 00004072671341608ef60377057dd2d8
     * feedbackContext : 看课件点不了随堂练习啊
     * feedbackImageUrl : /ccdata/resources/AlribexResources/fb529ccf64da4348abc1/AlribexResources/CourseResources/142df0872f5c4e2f90334e809437535d/cf279144d49d43cf8715512b67acca5d.css
     * feedbackDate : 2017-07-11 00:00:00
     * replyContext : 好的
     * replyDate : 2017-07-29
     */

    private String id;
    private String feedbackContext;
    private String feedbackImageUrl;
    private String feedbackDate;
    private String replyContext;
    private String replyDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeedbackContext() {
        return feedbackContext;
    }

    public void setFeedbackContext(String feedbackContext) {
        this.feedbackContext = feedbackContext;
    }

    public String getFeedbackImageUrl() {
        // TextUtils.isEmpty catches null and "", but an empty string would be returned anyway.
        // This therefore gives the same result as the plain null check in getReplyContext, and
        // getFeedbackDate and getReplyDate do the same.
        return TextUtils.isEmpty(feedbackImageUrl) ? "" : feedbackImageUrl;
    }

    public void setFeedbackImageUrl(String feedbackImageUrl) {
        this.feedbackImageUrl = feedbackImageUrl;
    }

    public String getFeedbackDate() {
        // Dates stay as text and are not parsed, so a caller gets whatever format was stored.
        return TextUtils.isEmpty(feedbackDate) ?"" : feedbackDate;
    }

    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public String getReplyContext() {
        return replyContext == null ? "" : replyContext;
    }

    public void setReplyContext(String replyContext) {
        this.replyContext = replyContext;
    }

    public String getReplyDate() {
        return TextUtils.isEmpty(replyDate) ? "" : replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }
}
