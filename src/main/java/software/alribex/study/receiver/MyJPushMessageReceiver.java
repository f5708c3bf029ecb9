/*
 * Handles taps on push notifications by reading integer type and id values from the JSON extras
 * and opening the matching screen. When the main activity is still in the app's activity stack,
 * the type picks one Constant.APP jump directly. Type 0 first asks the server for the resource's
 * kind and jumps only when that answer arrives. Otherwise both values go to
 * jumpMainActivityNewTask. Arrival and dismissal just defer to the base receiver.
 */
package software.alribex.study.receiver;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONObject;
import com.huawei.secure.android.common.util.LogsUtil;

import software.alribex.library.http.HttpMethod;
import software.alribex.library.http.retrofit.HandleMsgObserver;
import software.alribex.library.model.GetResourceTypeBean;
import software.alribex.library.utils.AppManager;
import software.alribex.library.utils.Constant;
import software.alribex.study.activity.MainActivity;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Every tap is logged at error level with the whole message, before the extras are parsed.
        LogsUtil.e("notificationMessage", notificationMessage.toString());
        // The extras must be JSON holding integer "type" and "id". Extras that are empty or lack
        // either key are ignored.
        JSONObject jsonObject = JSONObject.parseObject(notificationMessage.notificationExtras);
        // Each getInteger is checked for null first because the int assignments below unbox the
        // values and would throw a NullPointerException on a missing key.
        if (jsonObject == null || jsonObject.getInteger("type") == null || jsonObject.getInteger("id") == null) {
            return;
        }
        int type = jsonObject.getInteger("type");
        int id = jsonObject.getInteger("id");
        // Whether AppManager still holds the main activity decides between jumping in place and
        // passing the values to the main screen.
        if (AppManager.getAppManager().findActivity(MainActivity.class) != null) {
            // Types without a case here, such as 2, 4 or 5, open nothing.
            switch (type) {
                case 0:
                    final long finalId = id;
                    // For type 0 the target kind is not in the payload, so it is fetched by id;
                    // the jump happens in onSuccess, after this method has returned, and a kind
                    // other than 1 or 2 opens nothing.
                    HttpMethod.getResourceType(String.valueOf(id), new HandleMsgObserver<GetResourceTypeBean>(context, false) {
                        @Override
                        public void onSuccess(GetResourceTypeBean getResourceTypeBean) {
                            switch (getResourceTypeBean.getType()) {
                                case 1://课程
                                    Constant.APP.jumpCurriculumDetailActivity("", String.valueOf(finalId));
                                    break;
                                case 2://书籍
                                    Constant.APP.jumpBookResourceActivity(String.valueOf(finalId));
                                    break;
                            }
                        }
                    });
                    break;
                case 1:
                    Constant.APP.jumpMessageDetailWebViewRichTextActivity(id, 1, 0);
                    break;
                case 3:
                    Constant.APP.jumpContributionDetailActivity(id);
                    break;
                case 6://跳转链接（WebView）
                    Constant.APP.jumpMessageDetailWebViewUrlActivity(id, 6, 4);
                    break;
                case 7://课程详情
                    // Course detail gets the id as the first argument here, while the course case
                    // of type 0 passes it as the second argument with an empty first.
                    Constant.APP.jumpCurriculumDetailActivity("" + id, "");
                    break;
                case 8://书籍详情
                    Constant.APP.jumpBookDetailActivity("" + id);
                    break;
                case 9://反馈页面
                    Constant.APP.jumpCustomerServiceFeedbackActivity(id);
                    break;
                case 10://首页
                    Constant.APP.jumpMainActivity(-1, 10);
                    break;
                case 11://教师资格证认证
                    Constant.APP.jumpTeacherQualificationCertificationActivity();
                    break;
                case 12:
                    Constant.APP.jumpMessageDetailWebViewRichTextActivity(id, 3, 0);
                    break;
            }
        } else {
            // The id and type are passed on unchanged, including types the switch above ignores.
            Constant.APP.jumpMainActivityNewTask(id, type);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

}
