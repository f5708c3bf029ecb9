/*
 * Downloads and deletes offline resources on the IntentService worker thread, handling one intent
 * at a time. startActionDown adds beans to the shared allTask queue and starts the service.
 * onHandleIntent then drains the queue from the front, and download blocks on a CountDownLatch
 * until HttpDownManager reports finish or failure, so resources are fetched strictly one after
 * another. A finished file is recorded through FileManager.saveLocalResource and the local list is
 * reread; any failure deletes the resource folder. Delete requests carry only resource ids in the
 * intent extra.
 */
package software.alribex.library.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;

import software.alribex.library.http.retrofit.HttpDownManager;
import software.alribex.library.http.retrofit.RetrofitFactory;
import software.alribex.library.model.ResourceBean;
import software.alribex.library.tool.FileAccessor;
import software.alribex.library.tool.FileManager;
import software.alribex.library.utils.LogUtil;

/**
 * Downloads resources for offline use, one after the other, and deletes downloaded ones.
 * A resource is in {@link #allTask} from startActionDown until its download ends; once done it is
 * in {@link FileManager#LocalResourceList}.
 */
public class DownLoadIntentService extends IntentService {

    private static final String TAG = "DownLoadIntentService";
    private static final String ACTION_DOWN = "software.alribex.library.service.action.DOWN";
    private static final String ACTION_DELETE = "software.alribex.library.service.action.DELETE";
    private static final String EXTRA_RESOURCE_IDS = "resourceIds";

    /**
     * Resources waiting or downloading.
     */
    public static List<ResourceBean> allTask = new CopyOnWriteArrayList<>();

    public DownLoadIntentService() {
        // The name labels the worker thread that IntentService creates.
        super("DownLoadIntentService");
    }

    /**
     * Queues the resources that are not queued yet and starts the downloads.
     */
    public static void startActionDown(Context context, List<ResourceBean> list) {
        // Duplicates by resourceId are skipped both against the queue and within list itself,
        // since each added bean is seen by the next isQueued call. Beans added while a download
        // runs are picked up by the loop already in handleActionDown; the extra intent then finds
        // the queue empty and returns at once.
        for (ResourceBean bean : list) {
            if (!isQueued(bean.getResourceId())) {
                allTask.add(bean);
            }
        }
        Intent intent = new Intent(context, DownLoadIntentService.class);
        intent.setAction(ACTION_DOWN);
        context.startService(intent);
    }

    /**
     * Deletes the downloaded files of the resources (only their resourceId is read).
     */
    public static void startActionDelete(Context context, List<ResourceBean> list) {
        // Only ids travel in the intent, as a String ArrayList extra; the beans themselves are not
        // passed.
        ArrayList<String> ids = new ArrayList<>();
        for (ResourceBean bean : list) {
            ids.add(bean.getResourceId());
        }
        Intent intent = new Intent(context, DownLoadIntentService.class);
        intent.setAction(ACTION_DELETE);
        intent.putStringArrayListExtra(EXTRA_RESOURCE_IDS, ids);
        context.startService(intent);
    }

    private static boolean isQueued(String resourceId) {
        for (ResourceBean task : allTask) {
            // TextUtils.equals treats two null ids as equal.
            if (TextUtils.equals(task.getResourceId(), resourceId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Any other action falls through and is ignored.
        if (ACTION_DOWN.equals(intent.getAction())) {
            handleActionDown();
        } else if (ACTION_DELETE.equals(intent.getAction())) {
            handleActionDelete(intent.getStringArrayListExtra(EXTRA_RESOURCE_IDS));
        }
    }

    private void handleActionDown() {
        // Reads the head with get(0) and removes it only after download returns, so isQueued keeps
        // rejecting that id while it downloads. Failed beans are removed too, so a failed resource
        // is not retried until it is queued again. remove(bean) drops the first element equal to
        // bean.
        while (!allTask.isEmpty()) {
            ResourceBean bean = allTask.get(0);
            download(bean);
            allTask.remove(bean);
        }
    }

    /**
     * Downloads one resource into its folder and waits for the end.
     */
    private void download(ResourceBean bean) {
        FileManager fileManager = FileManager.getInstance(this);
        String resourceId = bean.getResourceId();
        // The target is the resource's folder plus the hash-named file. getResourcePathDir creates
        // the folder if it is missing, so the download has somewhere to write.
        final File file = new File(fileManager.getResourcePathDir(resourceId), FileAccessor.getFileName(resourceId));
        // A one-element array lets the anonymous listener set the result. countDown happens-before
        // await returns, so this thread sees the write.
        final boolean[] ok = {false};
        // Count of one: either the finish or the failure callback releases the waiting worker
        // thread.
        final CountDownLatch done = new CountDownLatch(1);
        try {
            HttpDownManager.getInstance().startDown(RetrofitFactory.getBaseUrl(), bean.getResourceUrl(), file.getAbsolutePath(),
                    new HttpDownManager.downloadListener() {
                        // getData is left empty; only the finish and failure callbacks decide the
                        // outcome.
                        @Override
                        public void getData(ResponseBody responseBody) {
                        }

                        @Override
                        public void downlownFinish() {
                            ok[0] = true;
                            done.countDown();
                        }

                        @Override
                        public void downlownFailed() {
                            done.countDown();
                        }
                    });
            // Waits with no timeout for one of the two callbacks. An exception from startDown or
            // an interrupt lands in the catch with ok still false.
            done.await();
        } catch (Exception e) {
            LogUtil.e(TAG, "download " + resourceId + ": " + e.getMessage());
        }
        // Success needs both the finish callback and a non-empty file. A finish that left zero
        // bytes, or no file at all (length() is 0 then), counts as failure.
        if (ok[0] && file.length() > 0) {
            try {
                // Writes resource.json beside the file, then rereads every folder, so
                // LocalResourceList gains the new bean with its localPathDir set.
                fileManager.saveLocalResource(bean);
                fileManager.initLocalResourceList();
                LogUtil.e(TAG, "downloaded " + resourceId);
                return;
            } catch (Exception e) {
                LogUtil.e(TAG, "save " + resourceId + ": " + e.getMessage());
            }
        }
        // Reached on any failure, including a failed save, so a partial file or folder does not
        // stay behind; deleteLocalResource also drops the id from LocalResourceList.
        LogUtil.e(TAG, "download failed " + resourceId);
        fileManager.deleteLocalResource(resourceId);
    }

    private void handleActionDelete(List<String> resourceIds) {
        // A delete intent without the extra does nothing.
        if (resourceIds == null) {
            return;
        }
        FileManager fileManager = FileManager.getInstance(this);
        for (String resourceId : resourceIds) {
            fileManager.deleteLocalResource(resourceId);
        }
    }
}
