// Stand-in for PRDownloader's com.downloader.OnDownloadListener (library not served), under the minified name its callers use.
package d.d;

public interface c_2 {
    /** onDownloadComplete(): the file is in place under its final name. */
    void a();

    /** onError(Error) */
    void b(a_2 error);
}
