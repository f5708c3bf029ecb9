/*
 * Holds the Umeng share API instance, assigned by UmengUtils.UmengLogin.
 */
package software.alribex.library.utils.umeng;

import com.umeng.socialize.UMShareAPI;

public class PublicStaticData {
    public static UMShareAPI mShareAPI = null;
}
