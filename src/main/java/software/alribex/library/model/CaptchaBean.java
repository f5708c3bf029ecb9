/*
 * Holds a captcha as two strings, img and capToken, set and read through plain getters and
 * setters.
 */
package software.alribex.library.model;

public class CaptchaBean {

    private String img;
    private String capToken;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCapToken() {
        return capToken;
    }

    public void setCapToken(String capToken) {
        this.capToken = capToken;
    }
}
