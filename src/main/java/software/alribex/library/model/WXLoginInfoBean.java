/*
 * Holds a third-party login profile: two separate ids, a nickname and a head image address, all
 * strings kept exactly as set.
 */
package software.alribex.library.model;

public class WXLoginInfoBean {

    private String thirdPartyId;
    /**
     * Stored beside thirdPartyId; nothing here links or compares the two ids.
     */
    private String unionId;
    private String nickname;
    private String headImage;

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
