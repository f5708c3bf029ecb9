/*
 * Downloads a file from a URL in a started Service, shows a custom progress notification, and
 * opens the package installer when the download completes. The static entry point asks for install
 * permission on newer Android versions. It then starts the service with the URL, path and icon
 * extras and registers the notification channel. onStartCommand passes each request to the
 * instance startDownload, which records the URL in urls to refuse duplicates and streams the
 * response body into the file inside the downloader's getData callback. Progress, success and
 * error are posted as Bundles to a main-looper Handler, which updates or cancels the notification,
 * launches the install and removes the URL from urls.
 */
package software.alribex.library.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import software.alribex.library.R;
import software.alribex.library.app.App;
import software.alribex.library.http.retrofit.HttpDownManager;
import software.alribex.library.utils.AppManager;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.PersimmionsUtil;
import software.alribex.library.utils.ToastUtil;

public final class DownloadService  extends Service {

    /**
     * Extra keys shared by start, which writes them, and onStartCommand, which reads them back.
     */
    public static final String DOWNLOAD_URL = "url";
    public static final String DOWNLOAD_PATH = "path";
    public static final String NOTIFY_LARGE_ICON = "large_icon";
    public static final String NOTIFY_SMALL_ICON = "small_icon";


    /**
     * URLs whose downloads are in progress. startDownload adds a URL here and ignores any URL
     * already listed; the handler removes it on success or error, after which the same URL can be
     * downloaded again.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * Base directory for the default target path used when no path extra is given, giving for
     * example FILE_DIR + "/download/" + millis + ".apk".
     */
    private final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Message.what codes that pick the handler branch; progress and success share the
     * notification-update branch.
     */
    private final int DOWNLOAD_ERROR = 0;
    private final int DOWNLOAD_SUCCESS = 1;
    private final int DOWNLOAD_PROGRESS = 2;


    /**
     * Counter for notification ids. Each download pre-increments it, so the first download gets id
     * 2 and the next gets 3, keeping concurrent downloads in separate notifications.
     */
    int notifyId = 1;

    /**
     * Byte counts of the last download to finish its getData loop, set only at the end of that
     * loop and read by downlownFinish when it builds its success message.
     */
    int sum = 0, total = 0;

    /**
     * Created in onCreate on the main looper, so notification updates, toasts and the install
     * launch run on the main thread whichever thread posts to it.
     */
    Handler handler;

    /**
     * On API 27 and above the service starts only after PersimmionsUtil reports the install
     * permission as granted. If the user has blocked the request, a dialog pointing to the app's
     * settings is shown on the current activity instead. Below API 27 the service starts at once.
     */
    public static void startDownload(final  Activity activity, final String url, final String filePath,final int largeIcon,final int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            PersimmionsUtil.getInstance().requestInstallAppPermission(activity, new PersimmionsUtil.OnOkPermissionCallBack() {

                @Override
                public void onPermissionOk() {
                    start(activity,url,filePath,largeIcon,smallIcon);
                }

                @Override
                public void onPermissionNotAsking(String permission) {
                    PersimmionsUtil.getInstance().showRemindDialog(AppManager.getAppManager().currentActivity(), "在设置-应用-" + App.appName+ "-权限中开启安装应用权限，以正常使用该应用");
                }
            });
        } else {
            start(activity,url,filePath,largeIcon,smallIcon);
        }
    }

    /**
     * Packs the arguments into extras and starts the service. On API 26 and above it then creates
     * the channel whose id createNotification passes to its builder; creating an existing channel
     * again on later calls is accepted by NotificationManager.
     */
    private  static  void  start(Activity activity,String url, String filePath,int largeIcon,int smallIcon){
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra(DOWNLOAD_URL, url);
        intent.putExtra(DOWNLOAD_PATH, filePath);
        intent.putExtra(NOTIFY_LARGE_ICON, largeIcon);
        intent.putExtra(NOTIFY_SMALL_ICON, smallIcon);
        activity.startService(intent);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "software.alribex.study.update";
            // 用户可以看到的通知渠道的名字.
            String channelName = "版本更新";
            // Minimum importance keeps the progress notification silent and low in the shade.
            int importance = NotificationManager.IMPORTANCE_MIN;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            //最后在notificationmanager中创建该通知渠道
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler must exist before any onStartCommand, because the download callbacks post to
        // it.
        initHandler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, starts nothing. A missing icon extra reads as 0.
        if (intent != null) {
            String url = intent.getStringExtra(DOWNLOAD_URL);
            String path = intent.getStringExtra(DOWNLOAD_PATH);
            int largeIcon = intent.getIntExtra(NOTIFY_LARGE_ICON, 0);
            int smallIcon = intent.getIntExtra(NOTIFY_SMALL_ICON, 0);
            startDownload(url, TextUtils.isEmpty(path) ? (FILE_DIR + "/download/" + System.currentTimeMillis() + ".apk") : path, largeIcon, smallIcon);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initHandler() {
        handler = new Handler( getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Success also goes through createNotification, where a finished download reaches
                // 100% and its notification is cancelled.
                if (msg.what == DOWNLOAD_PROGRESS||msg.what == DOWNLOAD_SUCCESS) {
                    Bundle bundle = msg.getData();

                    int notifyId = bundle.getInt("notify_id");
                    String file = bundle.getString("file");
                    long max = bundle.getLong("max");
                    long current = bundle.getLong("current");
                    int largeIcon = bundle.getInt("large_icon");
                    int smallIcon = bundle.getInt("small_icon");
                    String url = bundle.getString("url");
                    createNotification(file,notifyId,largeIcon,smallIcon,max,current);
                    if (msg.what == DOWNLOAD_SUCCESS) {
                        // getData and downlownFinish can each post a success message for the same
                        // URL. Only the first one that finds the URL still in urls starts the
                        // install, because the URL is removed right after; a later one only
                        // refreshes the notification.
                        if (urls.contains(url)) {

                            File apkfile = (new File(file));
                            if (apkfile.exists()) {
                                LogUtil.i("MES","DownloadService : "+apkfile.getAbsolutePath());
                                update(apkfile, getApplicationContext());
                                ToastUtil.showToast("下载完成");

                            }
                            urls.remove(url);
                        }
                    }
                }else if (msg.what == DOWNLOAD_ERROR) {
                    Bundle bundle = msg.getData();
                    int notifyId = bundle.getInt("notify_id");
                    String name = bundle.getString("name");
                    String url = bundle.getString("url");
                    String file = bundle.getString("file");
                    String error_message = bundle.getString("error_message");

                    Toast.makeText(DownloadService.this, error_message, Toast.LENGTH_LONG).show();

                    // Removing the URL lets the same URL be retried; the partial file is then
                    // deleted and this download's notification cancelled.
                    if (urls.contains(url)) {
                        urls.remove(url);
                    }
                    File preFile = new File(file);
                    if (preFile.exists()) {
                        preFile.delete();
                    }

                    ToastUtil.showToast(String.format("下载%1$s失败", name));
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(notifyId);
                }
            }
        };
    }


    private void startDownload(final String url,final String filePath,final int largeIcon,final int smallIcon){
        // The toast is shown even when the URL is empty or already downloading, in which case
        // nothing else happens.
        ToastUtil.showToast("开始下载...");
        if(!TextUtils.isEmpty(url)&&!urls.contains(url)){

            // The URL is added before the request starts, so a second call for it arriving
            // meanwhile is ignored.
            urls.add(url);
            final File file= new File(filePath);
            try {
                // Any old file is replaced by an empty one. An IOException here is only printed,
                // and the download continues because FileOutputStream in getData creates or
                // truncates the file anyway.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Copied to a final local so every callback of this download posts with its own
            // notification id.
            final int id = ++notifyId;
            HttpDownManager.getInstance().startDown(url, new HttpDownManager.downloadListener() {
                // Set only when getData finishes its read loop, so downlownFailed can tell a
                // failure after a complete write from a real one.
                long received = 0, expected = 0;
                @Override
                public void downlownFinish() {
                    Message message = handler.obtainMessage();
                    message.what = DOWNLOAD_SUCCESS;

                    Bundle bundle = message.getData();
                    bundle.putInt("notify_id", id);
                    bundle.putString("file",file.getAbsolutePath());
                    bundle.putLong("max", total);
                    bundle.putLong("current", sum);
                    bundle.putInt("large_icon", largeIcon);
                    bundle.putInt("small_icon", smallIcon);
                    bundle.putString("url", url);
                    handler.sendMessageDelayed(message,1000);
                }

                @Override
                public void downlownFailed() {
                    // If getData wrote 5000 of a 5000-byte body, received equals expected and no
                    // error is posted. If the loop never ended, received is still 0 and the error
                    // is posted.
                    if(received==0||received!=expected){
                        Message message = handler.obtainMessage();
                        Bundle bundle = message.getData();
                        bundle.putInt("notify_id",  id);
                        bundle.putString("url", url);
                        bundle.putString("name", "update.apk");
                        bundle.putString("file", file.getAbsolutePath());
                        bundle.putString("error_message", "message: error");
                        message.what = DOWNLOAD_ERROR;
                        handler.sendMessage(message);
                    }

                }

                @Override
                public void getData(ResponseBody responseBody) {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // Shadows the service field total; the field is updated from this local after
                    // the loop.
                    long total = 0;
                    long sums = 0;
                    try {
                        is = responseBody.byteStream();
                        fos = new FileOutputStream(file);
                        total = responseBody.contentLength();
                        long time = System.currentTimeMillis();
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sums += len;
                            long now = System.currentTimeMillis();
                            // Progress is posted at most once per second of elapsed time, however
                            // many 2048-byte chunks arrive in between.
                            if(now-time>1000){
                                time = now;
                                Message message = handler.obtainMessage();
                                message.what = DOWNLOAD_PROGRESS;
                                Bundle bundle = message.getData();
                                bundle.putInt("notify_id",  id);
                                bundle.putString("file", file.getAbsolutePath());
                                bundle.putLong("max", total);
                                bundle.putLong("current", sums);
                                bundle.putInt("large_icon", largeIcon);
                                bundle.putInt("small_icon", smallIcon);
                                bundle.putString("name", "update.apk");
                                handler.sendMessage(message);
                            }
                        }
                        // the finish callback reads the service's counters, the failure callback this download's
                        DownloadService.this.sum = (int) sums;
                        DownloadService.this.total = (int) total;
                        received = sums;
                        expected = total;

                        // Delayed by a second, after the already queued progress messages, so the
                        // last message handled for this download is the 100% state.
                        Message message = handler.obtainMessage();
                        message.what = DOWNLOAD_SUCCESS;
                        Bundle bundle = message.getData();
                        bundle.putInt("notify_id",  id);
                        bundle.putString("file", file.getAbsolutePath());
                        bundle.putLong("max", total);
                        bundle.putLong("current", sums);
                        bundle.putInt("large_icon", largeIcon);
                        bundle.putInt("small_icon", smallIcon);
                        bundle.putString("url", url);
                        handler.sendMessageDelayed(message,1000);

                        // Flushed after the message is posted. The handler runs later on the main
                        // thread, and the stream is closed in finally before the install reads the
                        // file.
                        fos.flush();
                    } catch (Exception e) {
                        // only report a failure if the file was not fully received
                        if (sums == 0 || sums != total) {
                            Message message = handler.obtainMessage();
                            Bundle bundle = message.getData();
                            bundle.putInt("notify_id",  id);
                            bundle.putString("url", url);
                            bundle.putString("name", "update.apk");
                            bundle.putString("file", file.getAbsolutePath());
                            bundle.putString("error_message", "message: " + e.getMessage());
                            message.what = DOWNLOAD_ERROR;
                            handler.sendMessage(message);
                        }
                    }finally {
                        // Close failures are ignored so that closing one stream cannot stop the
                        // other from being closed.
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {

                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {

                        }
                    }
                }

            });
        }
    }

    /**
     * Turns byte counts into a whole percent for the custom layout. For example, current 512 and
     * max 1024 give progress 0.5 and pro 50. When max is 0, or the long division current/max
     * equals 1 (current between max and twice max), progress is forced to 1 and pro to 100.
     */
    public void createNotification(String filePath, int id, int largeIcon , int smallIcon ,long max, long current) {
        float progress = 0f;
        if(max != 0 && current/max!=1){
            progress = (current * 0.1f) / (max * 0.1f);
        }else{
            progress = 1f;
        }

        int pro = (int) (progress * 100);

        Notification.Builder builder ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this,"software.alribex.study.update");
        }else{
            builder = new Notification.Builder(this);
        }
        Notification notification = null;

        builder.setSmallIcon(smallIcon);//小图标
        // The large icon goes into the custom layout, while the small icon is set on the builder
        // for the status bar.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_item);//自定义布局
        remoteViews.setImageViewResource(R.id.icon, largeIcon);//自定义图标
        remoteViews.setProgressBar(R.id.progress1, 100, pro, false);
        remoteViews.setTextViewText(R.id.tv_progress, pro + "%");
        builder.setContent(remoteViews);
        NotificationManager systemService = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
/**设置Notification的FLAG_ONGOING_EVENT标志，会把该通知消息放到正在运行部分（跟运行中的服务同级），若没有明确
 的调用 cancel() 或 setAutoCancel() 方法取消掉该通知消息， 则该消息会一直保留在系统的正在运行部分*/
        if(100 == pro){
            // At 100% the notification is cancelled rather than posted, so a finished download
            // leaves nothing in the shade.
            systemService.cancel( id);
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = builder.build();
            }
            notification.flags = Notification.FLAG_ONGOING_EVENT ;
            // Posting with the same id replaces this download's previous progress notification
            // instead of adding a new one.
            systemService.notify( id, notification);
        }

    }
    /**
     * Runs chmod on the file, then fires ACTION_VIEW with the package-archive MIME type. On API 24
     * and above the file must be passed as a content URI from FileProvider, and the authority
     * string must match a provider declared for the app; older versions use a file URI. The read
     * grant lets the installer open the content URI, and NEW_TASK is required because the caller
     * passes the application context, not an activity.
     */
    public static void update(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (null != file && file.exists()) {
            chmod(file.getAbsolutePath());
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                Uri fileUri = FileProvider.getUriForFile(context, "software.alribex.study.fileprovider", file);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            }else{
                intent.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // A missing or null file shows a toast instead of launching anything.
            ToastUtil.showToast("安装失败,安装文件未找到");
        }

    }
    /**
     * Runs "chmod 666" on the path in a separate process. exec returns without waiting for that
     * process, and any exception is only printed.
     */
    public static void chmod(String fileName) {
        String command = "chmod 666 " + fileName;
        try {
            Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



}
