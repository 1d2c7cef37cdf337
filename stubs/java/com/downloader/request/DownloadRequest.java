// Stand-in for PRDownloader's com.downloader.request.DownloadRequest (library not served).
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;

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
public class DownloadRequest {
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static ExecutorService executor;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    /**
     * This stub stores the cancel listener but never calls it, as it has no cancel method;
     * PRDownloader calls onCancel when a download is cancelled through PRDownloader.cancel.
     */
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private Handler mainHandler;
    private int downloadId;
    private volatile Status status = Status.UNKNOWN;
    /** Counts submissions, so a run queued before a pause and resume does not run as well. */
    private volatile int submission;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Queues the download and returns its id. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        mainHandler = new Handler(Looper.getMainLooper());
        downloadId = nextId.getAndIncrement();
        requests.put(downloadId, this);
        // A fresh start never continues a leftover partial file.
        new File(dirPath, fileName + ".temp").delete();
        submit(this);
        return downloadId;
    }

    public static Status statusOf(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    public static void pause(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null && (request.status == Status.QUEUED || request.status == Status.RUNNING)) {
            request.status = Status.PAUSED;
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null && request.status == Status.PAUSED) {
            submit(request);
        }
    }

    public static synchronized void shutDown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    private static synchronized void submit(DownloadRequest request) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3, runnable -> {
                Thread thread = new Thread(runnable, "downloader");
                thread.setDaemon(true);
                return thread;
            });
        }
        request.status = Status.QUEUED;
        int current = ++request.submission;
        executor.execute(() -> request.run(current));
    }

    private void run(int current) {
        if (current != submission || status != Status.QUEUED) {
            return;
        }
        status = Status.RUNNING;
        post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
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
                    if (status == Status.PAUSED) {
                        post(() -> {
                            if (onPauseListener != null) onPauseListener.onPause();
                        });
                        return;
                    }
                    out.write(buffer, 0, read);
                    downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastProgressAt >= 100 || downloaded == total) {
                        lastProgressAt = now;
                        Progress progress = new Progress(downloaded, total);
                        post(() -> {
                            if (onProgressListener != null) onProgressListener.onProgress(progress);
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
            status = Status.COMPLETED;
            requests.remove(downloadId);
            post(() -> {
                if (onDownloadListener != null) onDownloadListener.onDownloadComplete();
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
        status = Status.FAILED;
        requests.remove(downloadId);
        new File(dirPath, fileName + ".temp").delete();
        post(() -> {
            if (onDownloadListener != null) onDownloadListener.onError(new com.downloader.Error());
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
