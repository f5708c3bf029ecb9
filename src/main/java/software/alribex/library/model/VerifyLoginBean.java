/*
 * Holds a mobile number as an unparsed string, null until setMobile runs.
 */
package software.alribex.library.model;

public class VerifyLoginBean {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
