/*
 * Describes a published app version: its version string, a download address, a message and a
 * can-close flag, each kept as set.
 */
package software.alribex.library.model;

public class VersionBean {

    private String version;
    private String url;
    private String msg;
    /**
     * False until setCanClose is called; the getter keeps the is prefix while the setter drops it.
     */
    private boolean isCanClose;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isCanClose() {
        return isCanClose;
    }

    public void setCanClose(boolean isCanClose) {
        this.isCanClose = isCanClose;
    }
}
