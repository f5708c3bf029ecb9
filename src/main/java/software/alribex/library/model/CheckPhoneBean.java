package software.alribex.library.model;

/**
 * 检测登录
 */
public class CheckPhoneBean {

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
