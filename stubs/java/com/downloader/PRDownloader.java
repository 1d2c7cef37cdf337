// Stand-in for PRDownloader's com.downloader.PRDownloader (library not served).
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

/**
 * Downloads a URL over HTTP into a folder on a background thread; the listeners hear of start,
 * progress, pause, completion and errors on the main thread.
 */
public class PRDownloader {
    private static PRDownloaderConfig config;

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    /** The request is made by the builder's build(). */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** UNKNOWN for an id that is not queued, running or paused. */
    public static Status getStatus(int downloadId) {
        return DownloadRequest.statusOf(downloadId);
    }

    public static void pause(int downloadId) {
        DownloadRequest.pause(downloadId);
    }

    /** A paused download goes on from the bytes it already has. */
    public static void resume(int downloadId) {
        DownloadRequest.resume(downloadId);
    }

    /** Running downloads finish; the next one starts a new worker. */
    public static void shutDown() {
        DownloadRequest.shutDown();
    }
}
