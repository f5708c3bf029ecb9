// Stand-in for Umeng share (com.umeng.socialize.bean): the share/login platforms.
package com.umeng.socialize.bean;

/**
 * Only four values. Umeng's enum lists many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
