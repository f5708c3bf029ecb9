/*
 * Holds an opening statement, an image URL string and a list of question entries, and each entry
 * carries only a question string. Every member is a plain stored value with a getter and a setter.
 */
package software.alribex.library.model;

import java.util.List;

public class CelebritiesQuestionBean {

    private String openingStatement;
    private String imgUrl;
    /**
     * Stays null until setCommonQuestions runs, and the getter hands back the same list object, so
     * edits made through it change this bean.
     */
    private List<CommonQuestionsDTO> commonQuestions;

    public String getOpeningStatement() {
        return openingStatement;
    }

    public void setOpeningStatement(String openingStatement) {
        this.openingStatement = openingStatement;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<CommonQuestionsDTO> getCommonQuestions() {
        return commonQuestions;
    }

    public void setCommonQuestions(List<CommonQuestionsDTO> commonQuestions) {
        this.commonQuestions = commonQuestions;
    }

    public static class CommonQuestionsDTO {

        private String question;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
