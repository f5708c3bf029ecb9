/*
 * Stores an applet id and applet URL; both getters map an unset or null field to an empty string.
 */
package software.alribex.library.model;

public class WXMiniProgramBean {
    private String appletId;
    private String appletUrl;

    public String getAppletId() {
        // Only the returned value changes; the field itself stays null until a setter assigns it.
        if (appletId == null){
            return "";
        }
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getAppletUrl(){
        if (appletUrl == null){
            return "";
        }
        return appletUrl;
    }

    public void setAppletUrl(String appletUrl){
        this.appletUrl = appletUrl;
    }
}
