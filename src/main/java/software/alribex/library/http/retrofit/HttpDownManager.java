/*
 * Downloads a URL through a one-off Retrofit client and reports the outcome through
 * downloadListener. It either hands the raw ResponseBody to the listener or writes it to a file
 * path with a memory-mapped copy. Each startDown call builds its own OkHttpClient with a 60 second
 * connect timeout and runs the request and the body handling on the RxJava IO scheduler. Any
 * failure, including a failed file write, is reported as downlownFailed. The single instance is
 * created lazily with double-checked locking.
 */
package software.alribex.library.http.retrofit;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class HttpDownManager {
    /**
     * volatile makes the instance assigned inside the synchronized block visible to threads that
     * read it without taking the lock.
     */
    private static volatile HttpDownManager INSTANCE;

    public static HttpDownManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpDownManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDownManager();
                }
            }
        }
        return INSTANCE;
    }

    public void startDown(final String url, downloadListener listener) {
        // A null url fails at once through the listener, without any network call.
        if (url == null) {
            if(listener != null ){
                listener.downlownFailed();
            }
            return;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);

        ApiFunction apiInterface = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl("https://download.example/")
                .build().create(ApiFunction.class);

        // There is no observeOn, so getData, downlownFinish and downlownFailed all run on an IO
        // thread, and a listener must switch threads before touching views.
        apiInterface.download("bytes=0-",url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) {
                        // The listener consumes the body here inside map, before downlownFinish is
                        // called; the returned url only serves to trigger onNext.
                        if (listener != null) {
                            listener.getData(responseBody);
                        }
                        return url;
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        if(listener != null ){
                            listener.downlownFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener != null ){
                            listener.downlownFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void startDown(final String baseUrl,final String url,final String path, downloadListener listener) {
        if (url == null) {
            if(listener != null ){
                listener.downlownFailed();
            }
            return;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);

        ApiFunction apiInterface = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build().create(ApiFunction.class);

        apiInterface.download("bytes=0-",url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) {
                        // 下载文件放在独立线程
                        if (!writeCaches(responseBody, new File(path))) {
                            // Throwing inside map turns a false result from writeCaches into
                            // onError, so downlownFailed is reported instead of downlownFinish.
                            throw new IllegalStateException("Download write failed: " + path);
                        }

                        return path;
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        if(listener != null ){
                            listener.downlownFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener != null ){
                            listener.downlownFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Copies the whole body into file and returns true, or returns false if an IOException occurs
     * while opening, mapping, reading or writing; the stream, channel and file are closed in
     * finally either way.
     */
    public boolean writeCaches(ResponseBody responseBody, File file) {
        RandomAccessFile randomAccessFile = null;
        FileChannel channelOut = null;

        InputStream inputStream = null;
        try {
            // Missing parent directories are created first so RandomAccessFile can create the file
            // itself.
            if(!file.getParentFile().exists())
                file.getParentFile().mkdirs();

            // allLength是文件的长度
            long allLength = responseBody.contentLength();
            inputStream = responseBody.byteStream();
            // "rwd"写入的是实时的。 而使用 ‘rw’ 不是实时的，只有系统关闭的时候才能保证写入
            randomAccessFile = new RandomAccessFile(file, "rwd");
            channelOut = randomAccessFile.getChannel();
            // Mapping the region 0 to allLength read-write grows the file to at least allLength
            // bytes. A negative reported length makes map throw IllegalArgumentException, and a
            // body longer than reported makes put throw BufferOverflowException; neither is caught
            // here.
            MappedByteBuffer mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, 0, allLength);
            byte[] buffer = new byte[1024 * 4];
            int len;
            // Copies in 4 KiB chunks until read returns -1; a 10,000 byte body takes two full
            // chunks of 4,096 bytes and a last one of 1,808.
            while ((len = inputStream.read(buffer)) != -1) {
                mappedBuffer.put(buffer, 0, len);
            }

            return true;

        } catch (IOException e) {
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (channelOut != null)
                    channelOut.close();
                if (randomAccessFile != null)
                    randomAccessFile.close();
            } catch (IOException e) {
            }
        }

        return false;
    }

    /**
     * getData is called only by the single-url startDown; the path variant writes the file itself
     * and calls only downlownFinish or downlownFailed.
     */
    public interface downloadListener {
        public void getData(ResponseBody responseBody);

        public void downlownFinish();

        public void downlownFailed();
    }
}
