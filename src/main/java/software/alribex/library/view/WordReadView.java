/*
 * Displays a document file through a TbsReaderView and restyles the reader's own child views as
 * they are added. loadFile stops and removes the previous reader and adds a new one. Its hierarchy
 * listener recolors the content view, then watches the inner frame so it can hide the menu. The
 * file is opened only if preOpen accepts its extension. The temp path handed to the reader comes
 * from getCacheFile, which names a file after the hashKey of the path minus any query string, and
 * destroy stops the current reader.
 */
package software.alribex.library.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import software.alribex.library.tool.FileManager;
import software.alribex.library.tool.Md5Tool;
import software.alribex.library.utils.LogUtil;

public class WordReadView extends FrameLayout implements com.tencent.smtt.sdk.TbsReaderView.ReaderCallback {
    private static final String TAG = "WordReadView";
    /**
     * Current reader; each loadFile replaces it, so only the latest one is attached.
     */
    private TbsReaderView mTbsReaderView;

    public WordReadView(Context context) {
        this(context, null);
    }

    public WordReadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WordReadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // This initial reader is shown until the first loadFile removes it and adds a new one.
        mTbsReaderView = new TbsReaderView(getContext(), this);
        addView(mTbsReaderView);
    }

    public void loadFile(String mFilePath) {
        // A null path returns early, leaving the current reader untouched.
        if (mFilePath == null) {
            return;
        }
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        removeAllViews();
        mTbsReaderView = new TbsReaderView(getContext(), this);
        // Watches the children the new reader adds so its views can be restyled as soon as they
        // appear.
        mTbsReaderView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof FrameLayout) {
                    final FrameLayout hostFrameLayout = (FrameLayout) child;
                    //定义文件顶层view 背景色
                    for (int i = 0; i < hostFrameLayout.getChildCount(); i++) {
                        View contentView = hostFrameLayout.getChildAt(i);
                        // Views are matched by simple class name; only the first one whose name
                        // contains FileReaderContentView is recolored.
                        if (contentView.getClass().getSimpleName().contains("FileReaderContentView")) {
                            contentView.setBackgroundColor(Color.parseColor("#F5F6FA")); //modify view背景色
                            break;
                        }
                    }

                    //隐藏Menu
                    mTbsReaderView.setOnHierarchyChangeListener(null);
                    hostFrameLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override
                        public void onChildViewAdded(View parent, View contentView) {
                            // The first child whose class name is exactly MenuView is hidden, and
                            // the frame's listener is then cleared.
                            if (contentView.getClass().getSimpleName().equals("MenuView")) {
                                contentView.setVisibility(View.GONE);
                                hostFrameLayout.setOnHierarchyChangeListener(null);
                            }
                        }

                        @Override
                        public void onChildViewRemoved(View parent, View child) {

                        }
                    });
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
        addView(mTbsReaderView);

        Bundle localBundle = new Bundle();

        localBundle.putString("filePath", mFilePath);
        // E.g. "/docs/a.pdf?v=1" is cut to "/docs/a.pdf", giving
        // tempDir/documentTempDir/<hashKey>.pdf.
        localBundle.putString("tempPath", getCacheFile(mFilePath).getAbsolutePath());
        if (mTbsReaderView == null) {
            mTbsReaderView = getTbsReaderView(getContext());
        }
        String strFileType = parseFileType(mFilePath);
        boolean bool = mTbsReaderView.preOpen(strFileType, false);
        // An unsupported type only logs, so the new reader stays empty.
        if (bool) {
            mTbsReaderView.openFile(localBundle);
        } else {
            Log.e(TAG, "Type is not support");
        }
    }

    private TbsReaderView getTbsReaderView(Context context) {
        return new TbsReaderView(context, this);
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    /**
     * Stops the reader but leaves it attached; loadFile stops it again and replaces it if called
     * later.
     */
    public void destroy() {
        if (null != mTbsReaderView) {
            mTbsReaderView.onStop();
        }
    }


    private File getCacheFile(String url) {
        String cutParam = "";
        // Splitting on the escaped '?' keeps only the text before the first '?'.
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            cutParam = url.split("\\?")[0];
        }
        if (!TextUtils.isEmpty(cutParam)) {
            url = cutParam;
        }
        File cacheFile = new File(FileManager.getInstance(getContext()).getTempDir() + File.separator + "documentTempDir" + File.separator + getFileName(url));
        LogUtil.e("TAG", "缓存文件 = " + cacheFile.toString());
        return cacheFile;
    }

    private String getFileName(String url) {
        // For a path without a dot the name ends in a bare ".", because getFileType returns "".
        return Md5Tool.hashKey(url) + "." + getFileType(url);
    }

    private String getFileType(String paramString) {
        String str = "";
        if (TextUtils.isEmpty(paramString)) {
            return str;
        }
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }
        str = paramString.substring(i + 1);

        return str;

    }

    private String parseFileType(String fullName) {
        String suffix = "";
        if (TextUtils.isEmpty(fullName)) {
            return suffix;
        }
        // Unlike getFileType, a name with no dot yields the whole string, since lastIndexOf
        // returns -1 and the substring starts at 0, e.g. "readme" gives "readme".
        suffix = fullName.substring(fullName.lastIndexOf(".") + 1);
        return suffix;
    }


}
