/*
 * Holds nickname, image, grade, counter and balance values as mutable fields, with one getter and
 * one setter each. None of the accessors validate, convert or default their values. The strings
 * and the boxed role start as null, while the primitive counters and the flag start at 0 or false,
 * so an unset bean reads as zero balances with the old balance hidden.
 */
package software.alribex.library.model;

public class MyBean {
    private String nickname;
    private String headImage;
    private String grade;
    /**
     * This count, collectNum and studyDays are stored as text, so any arithmetic on them needs
     * parsing by the caller.
     */
    private String downloadNum;
    private String collectNum;
    private String studyDays;
    /**
     * Boxed, so it reads null until set; unboxing it to an int at a call site would throw in that
     * case.
     */
    private Integer role;
    private int bonus;
    private int overdueNum;
    private int oldAccountBalance;
    private boolean isShowOldBalance;

    public boolean isShowOldBalance() {
        return isShowOldBalance;
    }

    public void setShowOldBalance(boolean showOldBalance) {
        isShowOldBalance = showOldBalance;
    }

    public int getOldAccountBalance() {
        return oldAccountBalance;
    }

    public void setOldAccountBalance(int oldAccountBalance) {
        this.oldAccountBalance = oldAccountBalance;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public String getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(String downloadNum) {
        this.downloadNum = downloadNum;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getStudyDays() {
        return studyDays;
    }

    public void setStudyDays(String studyDays) {
        this.studyDays = studyDays;
    }
}
