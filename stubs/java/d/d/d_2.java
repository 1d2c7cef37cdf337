// Stand-in for PRDownloader's com.downloader.OnPauseListener (library not served), under the minified name its callers use.
package d.d;

public interface d_2 {
    /** onPause() */
    void a();
}
