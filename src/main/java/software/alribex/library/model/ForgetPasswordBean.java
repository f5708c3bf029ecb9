package software.alribex.library.model;

/**
 * 忘记密码
 */
public class ForgetPasswordBean {

    /**
     * age : null
     * birthday : null
     * edition : null
     * email : null
     * grade : null
     * sex : null
     * subject : null
     * usertag : false
     */

}
