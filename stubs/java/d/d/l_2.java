// Stand-in for PRDownloader's com.downloader.Status (library not served), under the minified name its callers use.
package d.d;

public enum l_2 {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    FAILED,
    UNKNOWN
}
