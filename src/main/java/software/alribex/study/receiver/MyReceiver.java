/*
 * Logs every push broadcast from the JPush SDK and, when a notification is opened, routes to a
 * screen by the integer type and id in its JSON extras. onReceive compares the intent action
 * against fixed action strings. Only the opened action navigates, using the same type table as the
 * notification receiver; registration, custom message, arrival, rich-push and connection actions
 * are only logged. The static helpers each walk the bundle and parse the extras string, either to
 * build a log dump or to pull out a single integer.
 */
package software.alribex.study.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import software.alribex.library.http.HttpMethod;
import software.alribex.library.http.retrofit.HandleMsgObserver;
import software.alribex.library.model.GetResourceTypeBean;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.LogUtil;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Tag for every log line here except the notify id line, which uses the class name instead.
     */
    private static final String TAG = "mes";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Everything runs inside one catch of Exception, so a null extras bundle, extras that are
        // not JSON, or a missing id or type is logged and the broadcast ends without navigating.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before the action is inspected, so its cost and any failure in it
            // apply to every broadcast.
            LogUtil.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id is only logged, not stored or sent anywhere.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的通知");

                LogUtil.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

                // getNotifyId yields -1 when the extras lack a notifyId key or cannot be parsed;
                // the value is only logged.
                LogUtil.e("MyReceiver", "" + getNotifyId(bundle));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.e(TAG, "[MyReceiver] 用户点击打开了通知");

                // Unlike the other receiver, nothing checks that id and type are present: getInt
                // throws JSONException if either is missing, and the catch below ends the
                // handling.
                String strExtra = (String) bundle.get("cn.jpush.android.EXTRA");
                JSONObject extrasJson = new JSONObject(strExtra);
                int id = extrasJson.getInt("id");
                int type = extrasJson.getInt("type");

                LogUtil.e(TAG, "[MyReceiver] id: " + id);
                LogUtil.e(TAG, "[MyReceiver] type: " + type);

                // The cases match the other receiver's in-app branch one for one, but they run
                // without checking whether the main activity is open; unlisted types do nothing.
                switch (type) {
                    case 0:
                        final long finalId = id;
                        // The resource kind is fetched by id and the jump runs in onSuccess after
                        // onReceive has returned; kinds other than 1 and 2 open nothing.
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
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Failures are logged and swallowed so exceptions do not propagate out of onReceive.
            LogUtil.e(TAG, "出错了：   " + e.toString());
            e.printStackTrace();
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Each bundle key becomes one line, read with the getter that matches its known type,
        // because Bundle.getString returns null for non-string values. The extras string is
        // expanded into one line per JSON field. For example, extras {"id":5,"type":1} give two
        // lines, both labelled with the extras key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // Empty or absent extras add no line, only an info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Extras that are not a JSON object add no lines, and the rest of the bundle
                    // is still printed.
                    LogUtil.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Returns the extras' userId as an int, or -1 when the extras are empty, unparsable or have no
     * such key; optInt gives 0 when the value is not numeric.
     */
    private static int getUserId(Bundle bundle) {
        int userId = -1;
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    // Keys are scanned instead of read directly; since JSON object keys are
                    // unique, at most one match sets the result.
                    while (it.hasNext()) {
                        String myKey = it.next();
                        if (myKey.equals("userId")) {
                            userId = json.optInt(myKey);
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Get message extra JSON error!");
                }
            }
        }
        return userId;
    }

    private static int getNotifyId(Bundle bundle) {
        // Same scan as getUserId but for notifyId, with -1 as the not-found result.
        int notifyId = -1;
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        if (myKey.equals("notifyId")) {
                            notifyId = json.optInt(myKey);
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Get message extra JSON error!");
                }
            }
        }
        return notifyId;
    }
}
