/*
 * Owns the app's storage layout under the external files folder, or internal files when external
 * storage is unavailable: temp for one-off documents and resources/<hash of id> for each
 * downloaded resource. The single instance holds only a context. LocalResourceList is a static
 * list rebuilt wholesale by initLocalResourceList and trimmed by deleteLocalResource.
 * DownLoadIntentService calls saveLocalResource and initLocalResourceList after a download, and
 * deleteLocalResource after a failure or a delete request.
 */
package software.alribex.library.tool;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import software.alribex.library.model.ResourceBean;
import software.alribex.library.utils.LogUtil;

/**
 * The app's own folders: a temp folder for documents opened once, and the resources downloaded
 * for offline use. Each downloaded resource has a folder (its localPathDir) holding the file
 * (see {@link FileAccessor#getFileName}) and a description of it, resource.json.
 */
public class FileManager {

    private static final String TEMP_DIR = "temp";
    private static final String RESOURCE_DIR = "resources";
    private static final String RESOURCE_INFO = "resource.json";

    /**
     * The resources on this device; filled by {@link #initLocalResourceList()}.
     */
    public static List<ResourceBean> LocalResourceList = new CopyOnWriteArrayList<>();

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile FileManager instance;

    private final Context context;

    private FileManager(Context context) {
        // Keeps the application context so the singleton does not hold on to a screen; falls back
        // to the given context when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The first caller's context wins; later calls ignore their argument.
     */
    public static FileManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager(context);
                }
            }
        }
        return instance;
    }

    private File getRootDir() {
        // getExternalFilesDir returns null when shared storage is not available. Everything then
        // lives in internal files, so the root can differ between runs.
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    private static String mkdirs(File dir) {
        if (!dir.exists()) {
            // Creates missing parents too; the path is returned either way.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public String getTempDir() {
        return mkdirs(new File(getRootDir(), TEMP_DIR));
    }

    /**
     * The folder of one downloaded resource (its localPathDir).
     */
    public String getResourcePathDir(String resourceId) {
        // The folder is named by the same hash that FileAccessor uses for the file, so the folder
        // and its file share a name. Calling this creates the folder.
        return mkdirs(new File(new File(getRootDir(), RESOURCE_DIR), Md5Tool.hashKey(resourceId)));
    }

    /**
     * Reads the list of downloaded resources from the resource folders.
     */
    public void initLocalResourceList() {
        List<ResourceBean> list = new CopyOnWriteArrayList<>();
        // listFiles is null when the resources folder does not exist yet, which leaves the list
        // empty.
        File[] dirs = new File(getRootDir(), RESOURCE_DIR).listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                File info = new File(dir, RESOURCE_INFO);
                // Entries without resource.json are skipped, such as a download still in progress
                // or a plain file.
                if (!info.isFile()) {
                    continue;
                }
                try {
                    ResourceBean bean = JsonTool.jsonToResourceBean(readText(info));
                    if (bean != null) {
                        // localPathDir comes from where the folder is now, overriding the stored
                        // JSON value, so a changed storage root still gives correct paths.
                        bean.setLocalPathDir(dir.getAbsolutePath());
                        list.add(bean);
                    }
                } catch (Exception e) {
                    // A bad entry is logged and skipped, so one corrupt file does not hide the
                    // others.
                    LogUtil.e("FileManager", "bad " + info + ": " + e.getMessage());
                }
            }
        }
        // Assigned only after the loop, so readers never see a half-built list.
        LocalResourceList = list;
    }

    /**
     * Records a finished download: its description goes beside the file.
     */
    public void saveLocalResource(ResourceBean bean) throws IOException {
        String dir = getResourcePathDir(bean.getResourceId());
        // Set before serializing, so the JSON stores the folder too; the caller's bean is changed
        // as well.
        bean.setLocalPathDir(dir);
        // Overwrites any earlier resource.json; try-with-resources closes the stream even when the
        // write fails.
        try (OutputStream out = new FileOutputStream(new File(dir, RESOURCE_INFO))) {
            out.write(JsonTool.resourceBeanToJson(bean).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Removes a downloaded resource (its folder) from the device.
     */
    public void deleteLocalResource(String resourceId) {
        // Removes the folder first, then the list entry. A null id matches nothing in the list
        // check below, though Md5Tool still turns it into a folder name.
        deleteFile(new File(new File(getRootDir(), RESOURCE_DIR), Md5Tool.hashKey(resourceId)));
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the loop is
        // allowed, and every entry with that id goes.
        for (ResourceBean bean : LocalResourceList) {
            if (resourceId != null && resourceId.equals(bean.getResourceId())) {
                LocalResourceList.remove(bean);
            }
        }
    }

    /**
     * Depth-first: children go before their parent because File.delete fails on a non-empty
     * folder. For a plain file, listFiles is null and the file is deleted directly.
     */
    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    private static String readText(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // Sized from file.length() and filled in a loop because read may return fewer bytes.
            // The loop stops early at end of stream, and only the bytes actually read are decoded.
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        }
    }
}
