/*
 * Holds the signed-in user's profile as plain fields with getters and setters and no logic.
 * Nothing here checks or links the values. The Integer fields stay null when no value was set,
 * unlike an int, so code that unboxes getRole, getIsBindWechat or getIsBindQQ into an int must
 * handle null first.
 */
package software.alribex.library.app;

public class User {

    /**
     * A String, so ids are compared with equals rather than ==.
     */
    private String id;
    private String nickname;
    private String headImage;
    private String phoneNumber;
    private String realPhone;
    /**
     * Boxed, so a missing role is null rather than 0. Comparing it to an int literal with ==
     * unboxes it and throws on null.
     */
    private Integer role;
    private String grade;
    private String realGrade;
    private String addressProvince;
    private String addressCity;
    private String addressArea;
    /**
     * Both bind fields are kept as Integer codes, not booleans, and this class does not interpret
     * their values.
     */
    private Integer isBindWechat;
    private Integer isBindQQ;
    /**
     * A plain string held as given; nothing here stores it elsewhere or clears it.
     */
    private String rcToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRealGrade() {
        return realGrade;
    }

    public void setRealGrade(String realGrade) {
        this.realGrade = realGrade;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public Integer getIsBindWechat() {
        return isBindWechat;
    }

    public void setIsBindWechat(Integer isBindWechat) {
        this.isBindWechat = isBindWechat;
    }

    public Integer getIsBindQQ() {
        return isBindQQ;
    }

    public void setIsBindQQ(Integer isBindQQ) {
        this.isBindQQ = isBindQQ;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }
}
