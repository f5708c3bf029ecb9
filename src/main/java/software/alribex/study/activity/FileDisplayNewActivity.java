/*
 * Downloads a document from the URL in path into a cache subfolder and passes the saved file to
 * the X5 file reader. initData shows a wait dialog, starts X5 initialisation and starts the
 * download. The download callbacks post to a main-thread Handler: message 1, sent 1.5 s after
 * success, opens the file, and message 2 reports failure; both dismiss the dialog. The success
 * callback writes filePath and displayFile reads it. onDestroy clears the Handler so callbacks
 * that arrive later post nothing.
 */
package software.alribex.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.HashMap;

import software.alribex.library.base.BaseActivity;
import software.alribex.library.tool.FileManager;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.DownloadUtil;
import software.alribex.library.utils.LogUtil;
import software.alribex.study.databinding.ActivityFileDisplayBinding;

@Route(path = Constant.FILE_DISPLAY_NEW)
public class FileDisplayNewActivity extends BaseActivity<ActivityFileDisplayBinding> implements TbsReaderView.ReaderCallback {

    @Autowired
    String path;
    @Autowired
    String title;

    /**
     * Absolute path of the download folder, set in downLoadFromNet before the download starts.
     */
    String temp="";
    String filePath = "";

    /**
     * Built while the activity is constructed on the main thread, so messages run on the main
     * looper, where the dialog and toasts may be touched.
     */
    private Handler handle = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1) {
                dismissWaitDialog();
                displayFile();
            } else if (msg.what == 2) {
                dismissWaitDialog();
                Toast.makeText(FileDisplayNewActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        showWaitDialog();
        // The X5 callbacks only log; the download below starts at once and does not wait for them.
        getX5();
        downLoadFromNet(path);
    }

    private void getX5() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtil.e("x5----","加载成功");

            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功
                LogUtil.e("x5----","加载是否成功"+arg0);
            }
        });
    }

    /**
     * 加载文件
     */
    public void displayFile() {
        JSONObject data = new JSONObject();
        data.put("pkgName", getApplication().getPackageName());
        HashMap<String, String> map = new HashMap<>();
        map.put("style", "1");
        map.put("local", "true");
        map.put("memuData", data.toJSONString());
        // The map carries reader options and the package name as JSON menu data; the callback
        // ignores whatever the reader reports.
        QbSdk.openFileReader(this, filePath, map, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String arg0) {

            }

        });
        // The activity finishes right after the open request, whether or not the reader managed to
        // open the file.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {
        Log.i("触摸监听：", " ");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only message 1 is removed before the field is nulled; the download callbacks check for null,
     * so nothing is posted through it once this has run.
     */
    protected void onDestroy() {
        super.onDestroy();
        if(handle!=null){
            handle.removeMessages(1);
            handle = null;
        }
    }


    private void downLoadFromNet(String url) {
        File cacheDir = getCacheDirNew();
        temp = cacheDir.getAbsolutePath();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        DownloadUtil.get().download(url, temp, new DownloadUtil.DownloadListener() {
            @Override
            public void onDownloadSuccess(final String path) {
                filePath = path;
                // Read into a local once, so the null check and the send use the same reference
                // even if onDestroy clears the field in between.
                Handler handler = handle;
                // 页面已销毁时不再展示
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, 1500);
                }
            }
            @Override
            public void onDownloading(int progress) {
            }
            @Override
            public void onDownloadFailed() {
                LogUtil.e("TAG","文件下载失败");
                Handler handler = handle;
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
                File file= new File(filePath);
                if(!file.exists()){
                    LogUtil.e("TAG","删除下载失败文件");
                    file.delete();
                }
            }
        });
    }

    /**
     * A "documentTempDir" subfolder under FileManager's temp directory, created on demand by
     * downLoadFromNet.
     */
    private File getCacheDirNew() {
        return new File(FileManager.getInstance(this).getTempDir() +  File.separator + "documentTempDir");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the viewer in the layout whenever the screen leaves the foreground.
        binding.mSuperFileView.onStopDisplay();
    }
}
