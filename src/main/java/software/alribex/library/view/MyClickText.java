/*
 * A text span that opens one of several agreement pages when tapped, drawn in the app's main
 * colour with no underline. The constructor's type number picks the page in onClick, and the
 * Context is kept only to resolve the colour.
 */
package software.alribex.library.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import software.alribex.library.R;
import software.alribex.library.http.HttpMethod;
import software.alribex.library.utils.Constant;

/**
 * Clickable title of an agreement inside a text; a tap opens that agreement in the web page
 * screen. type: 0 and 3 user agreement, 1 and 4 privacy policy, 2 account cancellation agreement,
 * 5 children's privacy statement.
 */
public class MyClickText extends ClickableSpan {

    private final Context context;
    private final int type;

    public MyClickText(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link colour and underline, and the two lines after it override
        // both, so this call has to come first.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.main_color));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Types 0 and 3 share a target, as do 1 and 4. Any value outside 0 to 5 falls to default,
        // and the tap does nothing.
        switch (type) {
            case 0:
            case 3:
                Constant.APP.jumpWebViewActivity("用户协议", HttpMethod.USER_ADREEMENT_URL);
                break;
            case 1:
            case 4:
                Constant.APP.jumpWebViewActivity("隐私政策", HttpMethod.PRIVACY_POLICY_URL);
                break;
            case 2:
                Constant.APP.jumpWebViewActivity("注销协议", HttpMethod.AGREEMENT_URL);
                break;
            case 5:
                Constant.APP.jumpWebViewActivity("儿童隐私保护声明", HttpMethod.MINOR_AGREEMENT_URL);
                break;
            default:
                break;
        }
    }
}
