/*
 * Holds a single content string, which is null until set and has no checks.
 */
package software.alribex.library.model;

public class ExtendedQuestuinsBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
