/*
 * Subclasses the JPush common service without adding or overriding anything.
 */
package software.alribex.study.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
