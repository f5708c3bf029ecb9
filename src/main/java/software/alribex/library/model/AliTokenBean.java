/*
 * Holds one token string whose getter yields an empty string when none was set.
 */
package software.alribex.library.model;

public class AliTokenBean {

    private String aliToken;

    public String getAliToken() {
        return aliToken == null ? "" : aliToken;
    }

    public void setAliToken(String aliToken) {
        this.aliToken = aliToken;
    }
}
