// Stand-in for PRDownloader's com.downloader.PRDownloader (library not served), under the minified names its callers use.
package d.d;

import android.content.Context;

import d.d.r.a_2;
import d.d.r.b_2;

/**
 * Downloads a URL over HTTP into a folder on a background thread; the listeners hear of start,
 * progress, pause, completion and errors on the main thread.
 */
public class g_2 {
    private static h_2 config;

    /** initialize(Context, PRDownloaderConfig) */
    public static void d(Context context, h_2 downloaderConfig) {
        config = downloaderConfig;
    }

    /** download(url, dirPath, fileName): the request is built by the builder's a() */
    public static b_2 b(String url, String dirPath, String fileName) {
        return new b_2(url, dirPath, fileName);
    }

    /** getStatus(downloadId): UNKNOWN for an id that is not queued, running or paused. */
    public static l_2 c(int downloadId) {
        return a_2.statusOf(downloadId);
    }

    /** pause(downloadId) */
    public static void e(int downloadId) {
        a_2.pause(downloadId);
    }

    /** resume(downloadId): a paused download goes on from the bytes it already has. */
    public static void f(int downloadId) {
        a_2.resume(downloadId);
    }

    /** shutDown(): running downloads finish; the next one starts a new worker. */
    public static void g() {
        a_2.shutDown();
    }
}
