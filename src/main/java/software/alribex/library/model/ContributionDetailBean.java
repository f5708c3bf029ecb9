/*
 * Gathers a submitted piece's text fields (title, content, grade and unit name) together with the
 * submitter's name, address, phone, province, city, area, school, teacher name and an image list,
 * all as strings. Every field is a plain stored value with no checks or conversions.
 */
package software.alribex.library.model;

public class ContributionDetailBean {

    private String title;
    private String content;
    /**
     * Grade is a String, not a number, so a caller must parse it before ordering or comparing.
     */
    private String grade;
    private String unitName;
    private String username;
    private String address;
    /**
     * Kept as free text, and nothing here checks its format.
     */
    private String phone;
    /**
     * Province, city and area are three independent strings, and nothing here ties them together
     * or checks that they match.
     */
    private String province;
    private String city;
    private String area;
    private String school;
    private String teacherName;
    /**
     * Despite the name, this is a single String rather than a List, and this class does no
     * splitting into separate images.
     */
    private String imageList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }
}
