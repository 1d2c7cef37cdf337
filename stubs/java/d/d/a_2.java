// Stand-in for PRDownloader's com.downloader.Error (library not served), under the minified name its callers use.
package d.d;

/**
 * Handed to OnDownloadListener.onError when a download fails (an HTTP error status, or a
 * connection or storage failure). The callers read nothing from it.
 */
public class a_2 {
}
