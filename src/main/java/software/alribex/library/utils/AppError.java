/*
 * Installs itself as the process-wide handler for uncaught exceptions, writes each crash to a log
 * file and then exits the app. initUncaught must run first, because it keeps the previous default
 * handler before replacing it. handleException returns false only for a null throwable, which then
 * goes to the previous handler when one exists. Otherwise a stack report is logged and the app
 * exits after a pause.
 */
package software.alribex.library.utils;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;

import software.alribex.library.app.App;

public final class AppError implements Thread.UncaughtExceptionHandler {
    /**
     * Holds the handler that was the default before initUncaught ran. It is null until then, and
     * while it is null uncaughtException always takes the exit path.
     */
    protected Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * While this is false, handleException does not call sendErrorInfoMail.
     */
    protected boolean isSendEmail = false; // 是否发送崩溃日志
    public AppError() {

    }

    public void initUncaught() {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!handleException(ex) && mDefaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
            return;
        } else {
            // Exit application
            StackTraceElement[] arr = ex.getStackTrace();
            // The report is the exception's toString followed by one frame per line, and covers
            // only the top throwable's frames, not its causes.
            final StringBuilder report = new StringBuilder(ex.toString());
            final String lineSeparator = "\n";
            if (arr != null) {
                for (StackTraceElement anArr : arr) {
                    report.append(lineSeparator).append(anArr.toString());
                }
            }
            LogUtil.e("AppError打印", report.toString());
            try {
                // Blocks the crashing thread for three seconds before appExit; an interrupt only
                // cuts the wait short.
                Thread.sleep(3000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            AppManager.getAppManager().appExit(App.getAppInstance().getApplicationContext());
        }
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        if (isSendEmail) {
            sendErrorInfoMail(ex);
        }

        saveErrorLog(ex);

        return true;
    }

    /**
     * Builds a timestamped text of the stack trace followed by each cause's own trace, walking
     * getCause until it returns null.
     */
    public void sendErrorInfoMail(final Throwable ex) {
        StringBuffer exceptionErrorInfo = new StringBuffer();
        exceptionErrorInfo.append("--------------------" + new Date().toLocaleString() + "---------------------\n");
        Writer info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        exceptionErrorInfo.append(info.toString());
    }

    public void saveErrorLog(Throwable ex) {
        StringBuffer exceptionErrorInfo = new StringBuffer();
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        exceptionErrorInfo.append(writer.toString());
        // The same trace text goes to standard error before the file write, so it still appears
        // when the file cannot be created.
        System.err.println(exceptionErrorInfo.toString());

        // The name carries DateUtil.getCurTime(), so crashes at different times get separate
        // files.
        String fileName = "error_Log" + DateUtil.getCurTime() + ".txt";
        PrintWriter pw = null;
        FileWriter fw = null;
        try {
            File file;
            // The log goes under errorLog in the app's external Downloads directory, resolved
            // through FileUtil.getDownloadFile. An empty path skips the file write.
            String path = FileUtil.getDownloadFile(App.getAppInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/errorLog/") + fileName;
            if (TextUtils.isEmpty(path)) {
                return;
            }
            file = new File(path);
            if (!file.exists())
                file.createNewFile();
            // The file is opened in append mode, so a second crash that maps to the same name adds
            // to the file instead of replacing it.
            fw = new FileWriter(file, true);
            pw = new PrintWriter(fw);
            pw.println("--------------------" + new Date().toLocaleString() + "---------------------\n");
            pw.println("-----------current phone model:" + Build.MODEL);
            pw.println("-----------current phone sdk_version:"
                    + Build.VERSION.SDK_INT);
            pw.write(exceptionErrorInfo.toString());
            pw.close();
            fw.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }finally {
            // Closing again here covers the case where an exception skipped the closes inside the
            // try block.
            if (pw != null)
                pw.close();
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
