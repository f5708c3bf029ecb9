/*
 * Holds the result of an update check: old and new version numbers, two links, whether the update
 * is forced, and a list of description lines. Only plain getters and setters; no version
 * comparison happens here.
 */
package software.alribex.library.model;

import java.util.List;

public class UpdateBean {

    private String url;
    private String oldversionNo;
    private String downloadUrl;
    private String versionNo;
    /**
     * A boxed Boolean, so it is null until set; unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean forced;
    private List<String> describe;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOldversionNo() {
        return oldversionNo;
    }

    public void setOldversionNo(String oldversionNo) {
        this.oldversionNo = oldversionNo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public List<String> getDescribe() {
        return describe;
    }

    public void setDescribe(List<String> describe) {
        this.describe = describe;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public Boolean getForced() {
        return forced;
    }

    public void setForced(Boolean forced) {
        this.forced = forced;
    }
}
