/*
 * Hosts a live camera barcode scanner and an album-image decoder, and turns decoded text into
 * either a security-code check or a QR-code lookup. initView styles the title bar, builds the
 * RemoteView with a centered scan frame and wires the click listeners, and the lifecycle overrides
 * forward each callback to that view. Both the camera callback and onActivityResult feed getData,
 * which uses the responseScan flag so only one request is in flight at a time. A security code
 * returns its response to the caller through setResult. A QR code is resolved to a real id and
 * then opens a detail screen.
 */
package software.alribex.study.activity.scan;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;

import software.alribex.library.app.App;
import software.alribex.library.base.BaseActivity;
import software.alribex.library.http.HttpMethod;
import software.alribex.library.http.retrofit.HandleMsgObserver;
import software.alribex.library.model.BookSecurityCodeBean;
import software.alribex.library.model.GetQrcodeRealIdBean;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.DialogUtil;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.PersimmionsUtil;
import software.alribex.library.utils.StatusBarUtil;
import software.alribex.library.utils.ToastUtil;
import software.alribex.library.utils.ViewUtils;
import software.alribex.library.utils.extend.ViewExtendFunKt;
import software.alribex.library.view.TopTipPop;
import software.alribex.study.R;
import software.alribex.study.databinding.ActivityScanBinding;

/**
 * 扫一扫
 */
public class ScanActivity extends BaseActivity<ActivityScanBinding> {

    private static final String TAG = "ScanActivity";
    public static final String SCAN_RESULT = "scanResult";
    /**
     * Assigned in initRemote and then driven by the lifecycle overrides below and by the flash
     * button.
     */
    private RemoteView remoteView;

    /**
     * 扫描器的宽高
     **/
    final int SCAN_FRAME_SIZE = 270;

    /**
     * 设备屏幕的宽度,高度
     **/
    int mScreenWidth, mScreenHeight;


    /**
     * Request code for the album picker; onActivityResult decodes only results that carry this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113;

    /**
     * A value of 1 makes the bottom tip open the book detail dialog. The value is also forwarded
     * unchanged to the security-code check.
     */
    @Autowired(name = "INTO_TYPE")
    public int intoType;

    /**
     * Loaded into the image view of the book detail dialog.
     */
    @Autowired(name = "IMAGE")
    public String image = "";

    /**
     * Shown as the name in the book detail dialog.
     */
    @Autowired(name = "name")
    public String bookName = "";

    /**
     * Text copied to the clipboard by the detail dialog's copy button; when it is empty a toast is
     * shown instead.
     */
    @Autowired(name = "TKL")
    public String tkl = "";

    /**
     * Sent with the security-code check and echoed back in the result intent under "bookId".
     */
    @Autowired(name = "id")
    public String bookId = "";

    /**
     * Sent only with the security-code check.
     */
    @Autowired(name = "SELECT_ID")
    public String selectBookId = "";

    /**
     * The three dialogs are kept in fields so their close-button lambdas, which run after
     * creation, can dismiss the dialog made by the same click.
     */
    private AlertDialog topTipDialog;
    private AlertDialog bottomTipDialog;
    private AlertDialog bottomBookDetailTipDialog;

    /**
     * initRemote creates remoteView, which onStart and the other lifecycle overrides then use. It
     * also wires the flash button, so it must run here.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initView();
        initRemote(savedInstanceState);
        initListener();
    }

    /**
     * Styles the status bar and title bar with white text and icons over a transparent background.
     */
    private void initView() {
        StatusBarUtil.setTranWhiteText(this);
        ViewUtils.setLinearViewBarHeight(this, binding.vTop);
        setTitleLeftBackImg(R.mipmap.return_white);
        setTitleText(getString(R.string.scan_code));
        getTitleTextView().setTextColor(ContextCompat.getColor(this, R.color.white_ffffff));
        binding.ilTitle.rlAll.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

        // The two numbers choose the span of the tip text drawn in the main color, so they must be
        // changed along with the text.
        ViewExtendFunKt.updateTextColor(binding.tvTopTip, this, 7, 10, "不知道扫哪里？点这里", R.color.main_color);
        ViewExtendFunKt.updateTextColor(binding.tvBottomTip, this, 5, 11, "没有图书？了解如何购买", R.color.main_color);


    }

    private void initListener() {
        binding.tvTopTip.setOnClickListener(v -> {
            if (ViewExtendFunKt.isClick(v)) {
                // The callback receives the inflated dialog view. The close button dismisses
                // through the field, which has been assigned by the time it can be tapped.
                topTipDialog = DialogUtil.INSTANCE.createCenterDialog(this, R.layout.dialog_scan_top_tip, 300, view -> {
                    AppCompatImageView iv_close = view.findViewById(R.id.iv_close);
                    iv_close.setOnClickListener(closeView -> {
                        topTipDialog.dismiss();
                    });
                }, true);
            }
        });

        binding.tvBottomTip.setOnClickListener(v -> {
            if (ViewExtendFunKt.isClick(v)) {
                // With intoType 1 the dialog shows the cover, name and copy button filled from the
                // launch extras. Any other value shows a plain help dialog.
                if (intoType == 1) {
                    bottomBookDetailTipDialog = DialogUtil.INSTANCE.createCenterDialog(this, R.layout.dialog_scan_bottom_book_detail_tip, 300, view -> {

                        AppCompatImageView iv_close = view.findViewById(R.id.iv_close);
                        AppCompatImageView iv = view.findViewById(R.id.iv);
                        TextView tv_name = view.findViewById(R.id.tv_name);
                        TextView tv_copy = view.findViewById(R.id.tv_copy);
                        ViewExtendFunKt.loadUrlDefult(iv, image);
                        tv_name.setText(bookName);

                        iv_close.setOnClickListener(closeView -> {
                            bottomBookDetailTipDialog.dismiss();
                        });

                        tv_copy.setOnClickListener(copyView -> {
                            try {
                                // TextUtils.isEmpty treats both null and "" as empty, so neither
                                // is copied.
                                if (TextUtils.isEmpty(tkl)) {
                                    toast("无淘口令");
                                } else {
                                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("Label", tkl);//第一个参数只是一个标记，随便传入。
                                    cmb.setPrimaryClip(clip);
                                    toast(R.string.code_copy);
                                }
                            } catch (Exception e) {
                                // Any exception while copying, for example a null clipboard
                                // service, ends here as a network-error toast plus a log line.
                                toast(R.string.net_error);
                                LogUtil.e("========", e.getMessage() + "  " + e.getLocalizedMessage());
                            }
                        });

                    }, true);
                } else {
                    bottomTipDialog = DialogUtil.INSTANCE.createCenterDialog(this, R.layout.dialog_scan_bottom_tip, 300, view -> {
                        AppCompatImageView iv_close = view.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener(closeView -> {
                            bottomTipDialog.dismiss();
                        });
                    }, true);
                }

            }
        });

        binding.tvSelectImage.setOnClickListener(v -> {
            if (ViewExtendFunKt.isClick(v)) {
                // Only write storage is checked before the picker opens.
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
                if (PersimmionsUtil.getInstance().lacksPermissions(this, permissions)) {
                    // Shows an explanation pop-up first, then asks the system for the permission.
                    new TopTipPop().showTips(this, "存储权限申请说明", "您下载资源或者上传图片时，需申请存储权限。");
                    PersimmionsUtil.getInstance().requestPermission(this, new PersimmionsUtil.OnRequestPermissionCallBack() {
                        @Override
                        public void onPermissionOk() {
                            // Picks from the external image collection. The choice comes back
                            // through onActivityResult with REQUEST_CODE_PHOTO.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, REQUEST_CODE_PHOTO);
                        }

                        @Override
                        public void onPermissionError(String permission) {

                        }

                        @Override
                        public void onPermissionNotAsking(String permission) {
                            // A permission the system will no longer ask for sends the user to the
                            // app's permission settings instead.
                            PersimmionsUtil.getInstance().showRemindDialog(ScanActivity.this, "在设置-应用-" + App.appName + "-权限中开启存储权限,以正常使用该应用");
                        }
                    }, permissions);
                } else {
                    // Same picker intent as in onPermissionOk, used when the permission is already
                    // granted.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, REQUEST_CODE_PHOTO);
                }
            }
        });
    }

    /**
     * Builds the scan view, registers its callbacks and forwards onCreate. It then adds the view
     * full-size to binding.fl and wires the flash button.
     */
    private void initRemote(Bundle savedInstanceState) {
        // 获取屏幕密度
        float scale = getResources().getDisplayMetrics().density;
        // 获取屏幕的宽和高
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        // 设置画面扫描框，以屏幕中心为原点
        Rect rect = new Rect();
        // Centers a square of SCAN_FRAME_SIZE dp converted to pixels. On a 1080x2340 screen at
        // density 3.0 the half-size is 405 px, giving left 135, right 945, top 765 and bottom
        // 1575.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * scale / 2);
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * scale / 2);
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * scale / 2);
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * scale / 2);

        /**创建RemoteView 实例
         * setContext :设置Context
         * setBoundingBox ：设置扫描框
         * setFormat ： 设置识别码格式
         * */
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();

        // 监听闪光灯是否可见
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {

                // Only a visible report changes the button; a false report leaves it as it was.
                if (visible) {
                    binding.flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        //获取扫描结果并设置扫描结果回调
        remoteView.setOnResultCallback(result -> {
            // Only the first decoded code is used, and only when its text is non-empty.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {

                LogUtil.e("ScanActivity,ScanResult", result[0].getOriginalValue());
                LogUtil.e("ScanActivity,ScanResult,类型", result[0].getScanType() == HmsScan.QRCODE_SCAN_TYPE ? "二维码" : "其他");

                String txt = result[0].getOriginalValue();
                // The camera keeps reporting the same code while it stays in view. Comparing with
                // lastScanStr vibrates and queries once for each distinct text.
                if (!lastScanStr.equals(txt)) {
                    lastScanStr = txt;
                    vibrate(500);
                    getData(txt);
                }
            }
        });
        /** 通过RemoteView的life cycle回调函数，
         * 使其生命周期与创建它的Activity或fragment同步。
         * */
        remoteView.onCreate(savedInstanceState);

        /* 将此RemoteView 加到activity指定位置*/
        // 步骤1:设置RemoteView布局参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 步骤2:以添加View方式将RemoteView加到布局中
        binding.fl.addView(remoteView, params);

        // 设置闪光灯开关
        setFlashOperation();
    }

    /**
     * 震动
     */
    public void vibrate(long milliseconds) {
        // Uses the one-shot vibrate call with a duration in milliseconds; 500 is passed for a new
        // scan.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 设置闪光灯的开启和关闭
     **/
    private int[] img = {R.mipmap.flashlight_on, R.mipmap.flashlight_off};

    /**
     * Toggles the flash and shows the icon for the new state. If the light was on, it is switched
     * off and img[1] (flashlight_off) is shown; otherwise it is switched on and img[0] is shown.
     */
    private void setFlashOperation() {
        binding.flushBtn.setOnClickListener(v -> {
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                binding.flushBtn.setImageResource(img[1]);

            } else {
                remoteView.switchLight();
                binding.flushBtn.setImageResource(img[0]);
            }

        });

    }


    /**
     * Each lifecycle override calls super first and then the matching RemoteView method, keeping
     * the camera preview in step with the activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    /**
     * Left empty because all data here comes from scans.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                // 获取选中的图片
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                // Photo mode decodes a still image rather than camera frames. The first result
                // goes to getData like a live scan, but without the lastScanStr comparison or the
                // vibration.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(
                        this,
                        bitmap,
                        new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    LogUtil.e("ScanActivity,ScanResult", hmsScans[0].getOriginalValue());
                    LogUtil.e("ScanActivity,ScanResult,类型", hmsScans[0].getScanType() == HmsScan.QRCODE_SCAN_TYPE ? "二维码" : "其他");
                    getData(hmsScans[0].getOriginalValue());
                } else {
                    ToastUtil.showToast("未识别到二维码");
                }
            } catch (IOException e) {
                // A failed image load is only printed, and no toast is shown.
                e.printStackTrace();
            }
        }
    }

    /**
     * Last text handled from the camera; the album path neither reads nor sets it.
     */
    String lastScanStr = "";
    /**
     * True while no request is pending. getData clears it, and each early exit and each failure
     * callback sets it back.
     */
    private boolean responseScan = true;

    private void getData(final String result) {

        // Scans that arrive while a request is pending are dropped and not queued.
        if (!responseScan) return;
        responseScan = false;

        // For a security code, the text after the last "fw=" is sent with codetype 0, so
        // "a?fw=ABC" sends "ABC". The text after the last "/f/" is sent with codetype 1.
        if (result.contains("fw=")) {
            bookSecurityCode(result.substring(result.lastIndexOf("fw=") + 3), 0);
        } else if (result.contains("/f/")) {
            bookSecurityCode(result.substring(result.lastIndexOf("/f/") + 3), 1);
        } else if (result.contains("/") && result.contains("?")) {
            // Other text is cut at its last slash. For "h/bookQrcode?rid=12&type=3" this gives
            // urlType "bookQrcode", rid "12" and type "3". If the "?" comes before the last slash,
            // str has no "?" and the else branch below releases the flag.
            String str = result.substring(result.lastIndexOf("/") + 1);

            if (str.contains("?")) {
                // The -1 limit keeps a trailing empty part, so arrays[1] exists even when the text
                // ends in "?".
                String[] arrays = str.split("\\?", -1);
                String urlType = arrays[0];
                String[] arrays2 = arrays[1].split("&");
                String rid = "";
                String type = "";
                for (String value : arrays2) {
                    String[] strings = value.split("=");
                    if ("rid".equals(strings[0])) {
                        // A key with no "=" value gives an empty string, and a later duplicate key
                        // overwrites an earlier one.
                        rid = strings.length > 1 ? strings[1] : "";
                    } else if ("type".equals(strings[0])) {
                        type = strings.length > 1 ? strings[1] : "";
                    }
                }

                // Without a rid there is nothing to look up, so the flag is released for the next
                // scan.
                if (TextUtils.isEmpty(rid)) {
                    responseScan = true;
                    return;
                }

                // Maps the path name to the type sent to getQrcodeRealId. Unknown names keep -1
                // and are still sent.
                int reportType = -1;
                switch (urlType) {
                    case "bookQrcode":
                        reportType = 0;
                        break;
                    case "contentQrcode":
                        reportType = 1;
                        break;
                    case "resourceQrcode":
                    case "curriculumResourceQrcode":
                        reportType = 2;
                        break;
                    case "curriculumQrcode":
                        reportType = 3;
                        break;
                    case "topicQrcode":
                        reportType = 8;
                        break;
                }

                // Both failure overloads release the flag so scanning can resume after an error.
                HttpMethod.getQrcodeRealId(this, null, reportType, rid, type, new HandleMsgObserver<GetQrcodeRealIdBean>(this) {
                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                        responseScan = true;

                    }

                    @Override
                    public void onFailed(int codeCode, String message) {
                        super.onFailed(codeCode, message);
                        responseScan = true;

                    }

                    @Override
                    public void onSuccess(@NonNull GetQrcodeRealIdBean receiver) {

                        // errorType 0 opens the screen that matches the scanned urlType. Other
                        // values choose the screen from errorType alone, so errorType 3 opens book
                        // detail even for a contentQrcode.
                        if (receiver.getErrorType() == 0) {

                            switch (urlType) {
                                case "bookQrcode":
                                    Constant.APP.jumpBookDetailActivity(receiver.getId() + "");
                                    break;
                                case "curriculumQrcode":
                                    Constant.APP.jumpCurriculumDetailActivity(receiver.getId() + "", "");
                                    break;
                                case "topicQrcode":
                                    Constant.APP.jumpBookColumnActivity(receiver.getId() + "", 1);
                                    break;
                                case "contentQrcode":
                                    Constant.APP.jumpBookCatalogueActivity(receiver.getId() + "");
                                    break;
                                case "resourceQrcode":
                                    Constant.APP.jumpBookResourceActivity(receiver.getId() + "");
                                    break;
                                case "curriculumResourceQrcode":
                                    Constant.APP.jumpCurriculumDetailActivity("", receiver.getId() + "");
                                    break;
                            }
                        } else if (receiver.getErrorType() == 1) {
                            Constant.APP.jumpCurriculumDetailActivity("", receiver.getId() + "");
                        } else if (receiver.getErrorType() == 2) {
                            Constant.APP.jumpBookResourceActivity(receiver.getId() + "");
                        } else if (receiver.getErrorType() == 3) {
                            Constant.APP.jumpBookDetailActivity(receiver.getId() + "");
                        } else if (receiver.getErrorType() == 4) {
                            Constant.APP.jumpBookCatalogueActivity(receiver.getId() + "");
                        } else if (receiver.getErrorType() == 5) {
                            Constant.APP.jumpCurriculumDetailActivity(receiver.getId() + "", "");
                        } else if (receiver.getErrorType() == 6) {

                        } else if (receiver.getErrorType() == 7) {
                            Constant.APP.jumpBookColumnActivity(receiver.getId() + "", 1);
                        }

                        // Every success finishes the scanner, including errorType values that open
                        // nothing, so responseScan is not reset here.
                        ScanActivity.this.finish();
                    }
                });
            } else {
                responseScan = true;
            }
        } else {
            responseScan = true;
        }
    }

    /**
     * Sends the code with the launch context (intoType, bookId, selectBookId) and returns the
     * response to the calling screen.
     */
    private void bookSecurityCode(String code, int codetype) {

        HttpMethod.checkNewSecurityCode(this, null, code, intoType, codetype, bookId, selectBookId, new HandleMsgObserver<BookSecurityCodeBean>(this) {
            @Override
            public void onSuccess(@NonNull BookSecurityCodeBean receiver) {

                // The flag is released before finishing, even though the activity is closing.
                responseScan = true;

                // The response bean and the inputs are added to this activity's own intent, which
                // is then handed back as the result data.
                getIntent().putExtra("obj", receiver);
                getIntent().putExtra("code", code);
                getIntent().putExtra("codetype", codetype);
                getIntent().putExtra("bookId", bookId);
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                // Failure keeps the scanner open and releases the flag, but lastScanStr keeps the
                // text, so the same code is not re-sent by the camera.
                responseScan = true;
            }

            @Override
            public void onFailed(String message) {
                super.onFailed(message);
                responseScan = true;
            }
        });
    }
}
