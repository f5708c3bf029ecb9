/*
 * A Serializable holder for one answer's content string, and ExerciseBean keeps a list of these as
 * its answer entries.
 */
package software.alribex.library.model;

import java.io.Serializable;

public class ExerciseAnswerBean implements Serializable {

    private String answerContent;

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
