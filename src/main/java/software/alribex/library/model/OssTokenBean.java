/*
 * Holds one process-wide set of upload credentials and target settings: key id, key secret,
 * security token, expiration, bucket, endpoint, upload URL and file path. getInstance returns a
 * single shared object, so a value set by one caller is what every other caller reads.
 */
package software.alribex.library.model;

public class OssTokenBean {

    /**
     * Assigned only inside getInstance on its first call, and never replaced afterwards.
     */
    private static OssTokenBean instance;

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * expiration is plain text; the bean never compares it with the clock, so an old value stays
     * until it is overwritten.
     */
    private String expiration;
    private String bucket;
    private String endPoint;
    private String uploadUrl;
    private String uploadFilePath;

    /**
     * synchronized so that two threads calling at once cannot each create an object; the setters
     * are not synchronized, so this lock does not cover later field updates.
     */
    public static synchronized OssTokenBean getInstance() {
        if (instance == null) {
            instance = new OssTokenBean();
        }
        return instance;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }
}
