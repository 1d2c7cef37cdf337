// Stand-in for PRDownloader's com.downloader.OnProgressListener (library not served), under the minified name its callers use.
package d.d;

public interface e_2 {
    /** onProgress(Progress) */
    void a(j_2 progress);
}
