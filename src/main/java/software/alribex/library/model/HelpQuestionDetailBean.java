/*
 * Holds a feedback title and a context text as two strings. Each is stored and returned unchanged,
 * and both are null until their setters run.
 */
package software.alribex.library.model;

public class HelpQuestionDetailBean {

    private String feedbackTitle;
    private String feedbackContext;

    public String getFeedbackTitle() {
        return feedbackTitle;
    }

    public void setFeedbackTitle(String feedbackTitle) {
        this.feedbackTitle = feedbackTitle;
    }

    public String getFeedbackContext() {
        return feedbackContext;
    }

    public void setFeedbackContext(String feedbackContext) {
        this.feedbackContext = feedbackContext;
    }
}
