package software.alribex.study.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import software.alribex.library.utils.Constant;

/**
 * WeChat's callback screen for a payment. The result goes to PayUtils as the broadcast
 * COM_ZKY_STUDY_WEIXIN_PAY with the extras Success (true only for errCode 0) and message.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_KEY, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent("COM_ZKY_STUDY_WEIXIN_PAY");
            // PayUtils lets only this app reach its receiver, and the package keeps the broadcast here.
            intent.setPackage(getPackageName());
            intent.putExtra("Success", baseResp.errCode == BaseResp.ErrCode.ERR_OK);
            intent.putExtra("message", baseResp.errStr);
            sendBroadcast(intent);
        }
        finish();
    }
}
