// Stand-in for PRDownloader's com.downloader.Progress (library not served).
package com.downloader;

public class Progress {
    public final long currentBytes;
    /** -1 when the server gives no length */
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
