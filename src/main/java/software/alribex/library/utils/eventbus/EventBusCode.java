package software.alribex.library.utils.eventbus;

/**
 * Integer codes that tell event bus receivers what happened. Receivers compare against these
 * values, so each must stay unique. 17 is {@link EventMessage#REFRESH_COLLECTION}, 18 to 20 are
 * not assigned, and the cast codes start at 21.
 */
public class EventBusCode {
    //微信登陆
    public static final int WX_LOGIN = 1;
    //登陆成功
    public static final int LOGIN_SUCCESS = 2;
    //分享到电视
    public static final int VIDEO_SHARE_TV = 3;
    //启动视频窗口
    public static final int VIDEO_START = 4;
    //销毁视频窗口
    public static final int VIDEO_DESTROY = 5;
    //强制关闭停止广告
    public static final int CLOSE_STOP_AD = 6;
    //显示暂停广告
    public static final int SHOW_AD = 7;
    //强制关闭暂停广告
    public static final int CLOSE_PAUSE_AD = 8;
    //更新用户信息
    public static final int UPDATE_INFO = 9;
    //观看视频时长
    public static final int SEE_RESOURCE_DURATION = 10;
    //切换Home的tab
    public static final int SWITCH_HOME_TAB = 11;
    //加入计划
    public static final int ADD_PLAN = 12;
    //课程添加评论
    public static final int CURRICULUM_ADD_COMMENT = 13;
    //下单支付
    public static final int MAKE_ORDER = 14;
    //支付成功
    public static final int PAY_SUCCESS = 15;
    //订单删除
    public static final int ORDER_DELETE = 16;
    //通知选择投放设备
    public static final int NOTICE_SELECT_CAST = 21;
    //选择投屏设备
    public static final int SELECT_CAST = 22;
    //关闭投屏设备
    public static final int CAST_CLOSE = 23;
    //切换投屏资源
    public static final int CAST_CHANGE_RES = 24;
    //微信小程序返回码
    public static final int WX_MINI_PROGRAM_BACK = 25;
}
