// Stand-in for PRDownloader's com.downloader.OnStartOrResumeListener (library not served), under the minified name its callers use.
package d.d;

public interface f_2 {
    /** onStartOrResume() */
    void a();
}
