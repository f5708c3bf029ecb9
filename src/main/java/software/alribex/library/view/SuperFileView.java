/*
 * Hosts a TbsReaderView that renders a local document file inside this FrameLayout. displayFile
 * stops any earlier reader, adds a new full-size one, and asks it through preOpen whether the
 * file's extension can be shown. Only if preOpen accepts does it pass the reader a Bundle holding
 * the file path and a temp directory. getFileType supplies that extension, onCallBackAction only
 * logs reader events, and onStopDisplay stops the current reader.
 */
package software.alribex.library.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import software.alribex.library.utils.LogUtil;

public class SuperFileView extends FrameLayout implements com.tencent.smtt.sdk.TbsReaderView.ReaderCallback {
    private TbsReaderView mTbsReaderView;
    /**
     * Context kept from the constructor and used each time displayFile builds a new reader.
     */
    private Context context;
    private static String TAG = "SuperFileView";

    public SuperFileView(Context context) {
        this(context, null);
    }

    public SuperFileView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SuperFileView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
    }

    /**
     * Each call builds a new reader with this view as its callback, so reader events reach
     * onCallBackAction.
     */
    private TbsReaderView getTbsReaderView(Context context) {
        return new TbsReaderView(context, this);
    }

    /**
     * 显示文件
     *
     * @param mSintroName 名称
     * @param mPath       文件路径
     */
    public void displayFile(String mSintroName, String mPath) {
        // The reader from a previous call is stopped before removeAllViews drops it from the
        // layout.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", mPath);
        // Reader working files go under TbsReaderTemp on external storage, and every file shown
        // shares that directory.
        localBundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/TbsReaderTemp");
        removeAllViews();
        mTbsReaderView = getTbsReaderView(context);
        // -1 by -1 is MATCH_PARENT in both directions, so the reader fills this view.
        addView(mTbsReaderView, new LayoutParams(-1, -1));
        // preOpen gets the bare extension, e.g. "pdf" for "/sdcard/a.pdf", and openFile runs only
        // when it returns true; otherwise the new reader stays empty.
        boolean bool = mTbsReaderView.preOpen(getFileType(mPath), false);
        if (bool)
            try {
                mTbsReaderView.openFile(localBundle);
            } catch (Exception e) {
                LogUtil.e(TAG, "openFile: fail ---" + e);
            }

    }

    /**
     * 获取文件类型
     *
     * @param paramString 文件路径
     * @return 文件类型
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            LogUtil.e(TAG, "paramString---->null");
            return str;
        }
        LogUtil.e(TAG, "paramString:" + paramString);
        // The last dot decides the type, e.g. "report.v2.docx" gives "docx", and a path with no
        // dot returns "".
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            LogUtil.e(TAG, "i <= -1");
            return str;
        }

        str = paramString.substring(i + 1);
        LogUtil.e(TAG, "paramString.substring(i + 1)------>" + str);
        return str;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {
        LogUtil.e(TAG, "****************************************************" + integer);
    }

    public void onStopDisplay() {
        if (null != mTbsReaderView) {
            mTbsReaderView.onStop();
        }
    }
}
