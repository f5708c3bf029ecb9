/*
 * Offers a bottom sheet with a take-photo item and a pick-from-gallery item, then starts the
 * matching activity for result on the given activity. The camera item first asks for the camera
 * permission through PersimmionsUtil. Only once that permission is granted does openCamera create
 * the target file, store its absolute path in filePath and give the camera a FileProvider content
 * Uri for it. The caller must keep the same PicturePicker instance until onActivityResult, because
 * the photo's path lives only in this object's filePath.
 */
package software.alribex.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import software.alribex.library.app.App;

/**
 * Lets the user take a photo or pick one from the gallery. The activity gets the result in
 * onActivityResult: REQUEST_CAMERA (the photo is at filePath) or REQUEST_GALLERY (the Intent
 * data holds the picked image).
 */
public class PicturePicker {

    public static final int REQUEST_CAMERA = 124;
    public static final int REQUEST_GALLERY = 135;

    /**
     * Must equal the authority of a FileProvider declared for the app, and that provider's paths
     * must cover the folder chosen in openCamera; otherwise getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String AUTHORITY = "software.alribex.study.fileprovider";

    /**
     * Path of the last photo asked from the camera.
     */
    public String filePath = "";

    private PicturePicker() {
    }

    public static PicturePicker init(Activity activity) {
        return new PicturePicker();
    }

    public void showPickDialog(final Activity activity, String title) {
        ArrayList<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从相册选择");
        // Position 0 is the first item, the camera; every other position opens the gallery.
        DialogUtil.INSTANCE.createBottomSelectListDialog(activity, title, items, -1, position -> {
            if (position == 0) {
                PersimmionsUtil.getInstance().requestPermission(activity, new PersimmionsUtil.OnRequestPermissionCallBack() {
                    @Override
                    public void onPermissionOk() {
                        openCamera(activity);
                    }

                    @Override
                    public void onPermissionError(String permission) {
                    }

                    @Override
                    public void onPermissionNotAsking(String permission) {
                        // Runs when the user has chosen never to be asked again, so the app can't
                        // show the system prompt; the dialog points to the app's permission page
                        // in settings instead.
                        PersimmionsUtil.getInstance().showRemindDialog(activity, "在设置-应用-" + App.appName + "-权限中开启相机权限,以正常使用该应用");
                    }
                }, Manifest.permission.CAMERA);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(intent, REQUEST_GALLERY);
            }
        });
    }

    private void openCamera(Activity activity) {
        // The app-specific pictures folder is null when external storage is unavailable; internal
        // storage is then used.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Set before the camera starts so the result handler can find the photo; each call
        // replaces the previous path.
        filePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo to, and read from, a Uri it could not otherwise
        // open.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }
}
