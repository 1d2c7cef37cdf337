// Stand-in for PRDownloader's com.downloader.OnCancelListener (library not served), under the minified name its callers use.
package d.d;

public interface b_2 {
    /** onCancel() */
    void a();
}
