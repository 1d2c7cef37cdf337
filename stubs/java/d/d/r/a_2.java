// Stand-in for PRDownloader's com.downloader.request.DownloadRequest (library not served), under the minified names its callers use.
package d.d.r;

import android.os.Handler;
import android.os.Looper;

import d.d.b_2;
import d.d.c_2;
import d.d.d_2;
import d.d.e_2;
import d.d.f_2;
import d.d.j_2;
import d.d.l_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One download: the body of url is written to dirPath/fileName.temp on a worker thread and renamed
 * to dirPath/fileName when complete. A pause stops the transfer; a resume asks the server for the
 * rest with a Range header (or starts over if the server sends the whole body again).
 */
public class a_2 {
    private static final Map<Integer, a_2> requests = new ConcurrentHashMap<>();
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static ExecutorService executor;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private f_2 onStartOrResumeListener;
    private d_2 onPauseListener;
    private b_2 onCancelListener;
    private e_2 onProgressListener;
    private c_2 onDownloadListener;
    private Handler mainHandler;
    private int downloadId;
    private volatile l_2 status = l_2.UNKNOWN;
    /** Counts submissions, so a run queued before a pause and resume does not run as well. */
    private volatile int submission;

    a_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** setOnStartOrResumeListener */
    public a_2 F(f_2 listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** setOnPauseListener */
    public a_2 D(d_2 listener) {
        onPauseListener = listener;
        return this;
    }

    /** setOnCancelListener */
    public a_2 C(b_2 listener) {
        onCancelListener = listener;
        return this;
    }

    /** setOnProgressListener */
    public a_2 E(e_2 listener) {
        onProgressListener = listener;
        return this;
    }

    /** start(OnDownloadListener): queues the download and returns its id. */
    public int K(c_2 listener) {
        onDownloadListener = listener;
        mainHandler = new Handler(Looper.getMainLooper());
        downloadId = nextId.getAndIncrement();
        requests.put(downloadId, this);
        // A fresh start never continues a leftover partial file.
        new File(dirPath, fileName + ".temp").delete();
        submit(this);
        return downloadId;
    }

    public static l_2 statusOf(int downloadId) {
        a_2 request = requests.get(downloadId);
        return request == null ? l_2.UNKNOWN : request.status;
    }

    public static void pause(int downloadId) {
        a_2 request = requests.get(downloadId);
        if (request != null && (request.status == l_2.QUEUED || request.status == l_2.RUNNING)) {
            request.status = l_2.PAUSED;
        }
    }

    public static void resume(int downloadId) {
        a_2 request = requests.get(downloadId);
        if (request != null && request.status == l_2.PAUSED) {
            submit(request);
        }
    }

    public static synchronized void shutDown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    private static synchronized void submit(a_2 request) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3, runnable -> {
                Thread thread = new Thread(runnable, "downloader");
                thread.setDaemon(true);
                return thread;
            });
        }
        request.status = l_2.QUEUED;
        int current = ++request.submission;
        executor.execute(() -> request.run(current));
    }

    private void run(int current) {
        if (current != submission || status != l_2.QUEUED) {
            return;
        }
        status = l_2.RUNNING;
        post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.a();
        });
        File tempFile = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            new File(dirPath).mkdirs();
            long downloaded = tempFile.exists() ? tempFile.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (downloaded > 0) {
                connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                fail();
                return;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                downloaded = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : downloaded + length;
            long lastProgressAt = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(tempFile, downloaded > 0)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (current != submission) {
                        // Paused and resumed again: the newer run takes over.
                        return;
                    }
                    if (status == l_2.PAUSED) {
                        post(() -> {
                            if (onPauseListener != null) onPauseListener.a();
                        });
                        return;
                    }
                    out.write(buffer, 0, read);
                    downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastProgressAt >= 100 || downloaded == total) {
                        lastProgressAt = now;
                        j_2 progress = new j_2(downloaded, total);
                        post(() -> {
                            if (onProgressListener != null) onProgressListener.a(progress);
                        });
                    }
                }
            }
            File file = new File(dirPath, fileName);
            file.delete();
            if (!tempFile.renameTo(file)) {
                fail();
                return;
            }
            status = l_2.COMPLETED;
            requests.remove(downloadId);
            post(() -> {
                if (onDownloadListener != null) onDownloadListener.a();
            });
        } catch (IOException e) {
            fail();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail() {
        status = l_2.FAILED;
        requests.remove(downloadId);
        new File(dirPath, fileName + ".temp").delete();
        post(() -> {
            if (onDownloadListener != null) onDownloadListener.b(new d.d.a_2());
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
