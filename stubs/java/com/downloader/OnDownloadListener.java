// Stand-in for PRDownloader's com.downloader.OnDownloadListener (library not served).
package com.downloader;

public interface OnDownloadListener {
    /** The file is in place under its final name. */
    void onDownloadComplete();

    void onError(Error error);
}
