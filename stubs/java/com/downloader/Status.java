// Stand-in for PRDownloader's com.downloader.Status (library not served).
package com.downloader;

public enum Status {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    FAILED,
    UNKNOWN
}
