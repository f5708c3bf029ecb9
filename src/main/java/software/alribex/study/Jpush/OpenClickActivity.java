/*
 * Handles a tap on a push notification. It takes the payload string from the launching intent,
 * parses it as JSON, reports the open to JPush and then opens a screen chosen by the numeric
 * "type" in the payload's extras. The extras field is a second JSON document carried as a string,
 * and it must hold integer "id" and "type" values. If the main screen is already in AppManager's
 * stack, the matching page is opened directly; otherwise the main screen is started in a new task
 * with id and type. The activity finishes itself after dispatching, when the payload is empty and
 * when parsing fails.
 */
package software.alribex.study.Jpush;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

import software.alribex.library.http.HttpMethod;
import software.alribex.library.http.retrofit.HandleMsgObserver;
import software.alribex.library.model.GetResourceTypeBean;
import software.alribex.library.utils.AppManager;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.LogUtil;
import software.alribex.study.activity.MainActivity;

public class OpenClickActivity extends Activity {

    private static final String TAG = "OpenClickActivity";

    private TextView mTextView;

    /**
     * Keys of the outer notification JSON; only msg_id, rom_type and n_extras are read below.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    /**
     * The payload is read from the intent data URI first. Only when that is empty is the
     * "JMessageExtra" extra tried. If both are empty, the activity simply closes.
     */
    private void handleOpenClick() {
        LogUtil.e(TAG,"用户点击打开了通知");
        String charge = null;
        //获取intent对象
        if(getIntent().getData()!=null)
        {
            Uri uri=getIntent().getData();
            //获取url并转换成字符串
            charge=uri.toString();
        }
        if (TextUtils.isEmpty(charge)&&getIntent().getExtras()!=null) {
            Bundle extras=getIntent().getExtras();
            charge=extras.getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is "+charge);
        if(TextUtils.isEmpty(charge)){
            finish();
            return;
        }
        try{
            JSONObject jsonObject = new JSONObject(charge);
            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt yields 0 when rom_type is missing, and the cast keeps only the low 8 bits,
            // since reportNotificationOpened takes a byte.
            byte whichPushSDK = (byte)jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String extrasString = jsonObject.optString(KEY_EXTRAS);
            // optString gives "" when n_extras is absent, and parsing "" throws JSONException, so
            // a payload without extras goes to the catch block and the activity just finishes.
            JSONObject extrasJson= new JSONObject(extrasString);
            // getInt throws on a missing or non-numeric field, so the open is reported to JPush
            // only after both id and type have been parsed.
            int id=extrasJson.getInt("id");
            int type=extrasJson.getInt("type");
            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);
            LogUtil.e("OpenCLickActivity","id="+id+"type"+type);

            //主界面已存在时直接跳转到对应页面
            if(AppManager.getAppManager().findActivity(MainActivity.class)!=null){
                // A type with no case here opens nothing, and the activity still finishes below.
                switch (type){
                    case 7:
                        Constant.APP.jumpCurriculumDetailActivity(id+"","");
                        break;
                    case 0:
                        // Type 0 needs a server lookup first: a resource type of 1 calls
                        // jumpCurriculumDetailActivity with id as the second argument, 2 opens the
                        // book resource page, and any other value does nothing. The request starts
                        // before finish() below, so the jump happens later, from the callback.
                        HttpMethod.getResourceType(String.valueOf(id), new HandleMsgObserver<GetResourceTypeBean>(this,false) {
                            @Override
                            public void onSuccess(GetResourceTypeBean getResourceTypeBean) {
                                switch (getResourceTypeBean.getType()) {
                                    case 1:
                                        Constant.APP.jumpCurriculumDetailActivity("", String.valueOf(id));
                                        break;
                                    case 2:
                                        Constant.APP.jumpBookResourceActivity(String.valueOf(id));
                                        break;
                                }
                            }
                        });
                        break;
                    case 8:
                        Constant.APP.jumpBookDetailActivity(""+id);
                        break;
                    case 9:
                        Constant.APP.jumpCustomerServiceFeedbackActivity(id);
                        break;
                    case 6:
                        Constant.APP.jumpMessageDetailWebViewUrlActivity(id,6,4);
                        break;
                    case 1:
                        Constant.APP.jumpMessageDetailWebViewRichTextActivity(id,1,0);
                        break;
                    case 12:
                        Constant.APP.jumpMessageDetailWebViewRichTextActivity(id,3,0);
                        break;
                    case 10:
                        Constant.APP.jumpMainActivity(-1,10);
                        break;
                    case 3:
                        Constant.APP.jumpContributionDetailActivity(id);
                        break;
                    case 11:
                        Constant.APP.jumpTeacherQualificationCertificationActivity();
                        break;
                }
                finish();
            }
            else {
                Constant.APP.jumpMainActivityNewTask(id,type);
                finish();
            }
        }catch(JSONException e){
            Log.w(TAG, "parse notification error");
            finish();
        }
    }

    /**
     * Maps the byte rom_type code to a channel name; codes 0 to 6 and 8 have names, while 7 and
     * any other code fall back to "jpush".
     */
    private String getPushSDKName(byte whichPushSDK) {
        String name="jpush";
        switch (whichPushSDK){
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }
}
