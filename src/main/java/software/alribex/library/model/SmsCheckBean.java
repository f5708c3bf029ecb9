/*
 * Wraps a single flag for whether a code was judged correct; it is false until set.
 */
package software.alribex.library.model;

public class SmsCheckBean {
    private boolean codeCorrect;

    public boolean isCodeCorrect() {
        return codeCorrect;
    }

    public void setCodeCorrect(boolean codeCorrect) {
        this.codeCorrect = codeCorrect;
    }
}
