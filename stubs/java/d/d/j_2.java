// Stand-in for PRDownloader's com.downloader.Progress (library not served), under the minified name its callers use.
package d.d;

public class j_2 {
    /** currentBytes */
    public final long c;
    /** totalBytes; -1 when the server gives no length */
    public final long d;

    public j_2(long currentBytes, long totalBytes) {
        this.c = currentBytes;
        this.d = totalBytes;
    }
}
