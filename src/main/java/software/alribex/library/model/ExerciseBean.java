/*
 * Holds one exercise with an id, an int type, a title and an analysis. It also holds the right
 * answer and your answer, each as a raw value plus a display form, along with an uploaded flag and
 * a list of answer entries. The class implements Serializable, and so do its answer entries, so a
 * whole exercise can be written out as one object graph.
 */
package software.alribex.library.model;

import java.io.Serializable;
import java.util.List;

public class ExerciseBean implements Serializable {

    private String exerciseId;
    private int type;
    private String exerciseTitle;
    private String exerciseAnalysis;
    /**
     * The raw answer and its Show form are separate strings, and setting one never updates the
     * other, so callers must set both.
     */
    private String rightAnswer;
    private String rightAnswerShow;
    /**
     * Null until set, and nothing here compares it with rightAnswer.
     */
    private String yourAnswer;
    private String yourAnswerShow;
    /**
     * Primitive, so it defaults to false, and the getIsHaveUpload name gives the JavaBeans
     * property isHaveUpload.
     */
    private boolean isHaveUpload;
    /**
     * Serializing the bean also serializes this list, which works only if the list implementation
     * is itself serializable, as ArrayList is.
     */
    private List<ExerciseAnswerBean> exerciseAnswer;

    public String getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExerciseTitle() {
        return exerciseTitle;
    }

    public void setExerciseTitle(String exerciseTitle) {
        this.exerciseTitle = exerciseTitle;
    }

    public String getExerciseAnalysis() {
        return exerciseAnalysis;
    }

    public void setExerciseAnalysis(String exerciseAnalysis) {
        this.exerciseAnalysis = exerciseAnalysis;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getRightAnswerShow() {
        return rightAnswerShow;
    }

    public void setRightAnswerShow(String rightAnswerShow) {
        this.rightAnswerShow = rightAnswerShow;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }

    public String getYourAnswerShow() {
        return yourAnswerShow;
    }

    public void setYourAnswerShow(String yourAnswerShow) {
        this.yourAnswerShow = yourAnswerShow;
    }

    public boolean getIsHaveUpload() {
        return isHaveUpload;
    }

    public void setIsHaveUpload(boolean isHaveUpload) {
        this.isHaveUpload = isHaveUpload;
    }

    public List<ExerciseAnswerBean> getExerciseAnswer() {
        return exerciseAnswer;
    }

    public void setExerciseAnswer(List<ExerciseAnswerBean> exerciseAnswer) {
        this.exerciseAnswer = exerciseAnswer;
    }
}
