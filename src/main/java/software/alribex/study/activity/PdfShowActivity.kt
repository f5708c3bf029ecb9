/*
 * Downloads a PDF from a URL into the app's download directory and shows it page by page, with an
 * optional share action. initView reads the four injected fields and starts loadPdf, which builds
 * a local file path, checks that it stays inside the download directory and recreates the file.
 * downLoad then fetches the bytes on a worker thread and posts a message to a main-looper handler,
 * which either renders the file or shows a failure toast. The fields must hold their intent values
 * before initView runs, because loadPdf and share read them directly.
 */
package software.alribex.study.activity

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import java.io.File
import java.io.IOException
import java.net.URL
import software.alribex.library.base.BaseActivity
import software.alribex.library.utils.FileUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.umeng.ShareDialog
import software.alribex.study.R
import software.alribex.study.databinding.ActivityPdfShowBinding

class PdfShowActivity : BaseActivity<ActivityPdfShowBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(title) { share() }
        setIvRightImageResource(R.mipmap.point_icon)
        // Without a share link the title bar's right area is hidden.
        if (TextUtils.isEmpty(shareUrl)) binding.ilTitle.llRight.visibility = View.GONE
        else binding.ilTitle.llRight.visibility = View.VISIBLE
        loadPdf(url)
    }

    override fun initData() {}

    /**
     * Plain public fields, empty until the injector sets them from the intent extras.
     */
    @JvmField
    var url: String = ""

    @JvmField
    var resourseId: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var shareUrl: String = ""


    private fun loadPdf(url: String) {
        // Only proceeds when the app's external download directory is mounted; otherwise nothing
        // is loaded and no message is shown.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))) {  //判断存储是否已挂载
            val dir = FileUtil.getDownloadFile(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/golf/pdf/")
            // For example, resourseId "12" and title "Intro" give dir + "12-Intro.pdf".
            val fileName = dir + resourseId + "-" + title + ".pdf"
            LogUtil.e("PdfShowActivity", fileName)
            val file = File(fileName)
            try {
                val baseDir = File(dir.toString()).canonicalPath
                // title and resourseId come from the intent, so a value with "../" could resolve
                // outside dir; such a path makes the method return before any file is touched.
                if (!file.canonicalPath.startsWith(baseDir + File.separator)) return
                // Deleting and recreating gives the download an empty file to write into.
                if (file.exists()) file.delete()
                file.createNewFile()
                downLoad(url, file)
            } catch (e: IOException) {
                // An IOException only refreshes the exception's stack trace, and the user sees no
                // message.
                e.fillInStackTrace()
            }
        }
    }

    private fun load(file: File) {
        try {
            binding.pdfView
                    .fromFile(file)
                    .swipeHorizontal(false)
                    .defaultPage(0)
                    .spacing(10)
                    .onPageError { _, _ ->
                    }
                    .enableAnnotationRendering(true)                // 将pdf文档的注释呈现出来
                    .onPageChange { page, pageCount ->
                        binding.tvIndex.text = "${page + 1}/$pageCount"
                    }
                    .load()
        } catch (e: Exception) {
            toast("加载失败")
        }
    }

    private fun downLoad(url: String, file: File) {
        showWaitDialog()
        // The network read runs off the main thread, and the whole response is held in memory
        // before writeBytes replaces the file contents.
        Thread(Runnable {
            try {
                val url = URL(url)
                file.writeBytes(url.readBytes())
                val msg = Message()
                msg.what = 1
                msg.obj = file.absolutePath
                // what = 1 carries the saved file path in obj, and what = 2 signals any exception.
                handle.sendMessage(msg)
            } catch (e: Exception) {
                val msg = Message()
                msg.what = 2
                handle.sendMessage(msg)
            }
        }).start()
    }

    /**
     * Bound to the main looper, so dialog dismissal and PdfView calls run on the UI thread
     * whichever thread sent the message.
     */
    private val handle: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            1 -> {
                dismissWaitDialog()
                try {
                    load(File(it.obj.toString()))
                } catch (e: java.lang.Exception) {
                    toast("加载失败")
                }
            }
            2 -> {
                dismissWaitDialog()
                toast("加载失败")
            }
        }
        // Returning true marks every message as handled.
        true
    })

    fun share() {
        // The shared text is the title, an instruction line and the share link, each on its own
        // line.
        val content = StringBuilder("${title}\n")
                .append("您可拷贝链接到电脑浏览器的地址栏中，将文档下载到本地后再进行打印（有效期1天，请及时下载）。\n")
                .append(shareUrl)
        val shareDialog = ShareDialog(this)
        shareDialog.showShareTextDialog(title, content.toString(), shareUrl, shareUrl)
    }
}
