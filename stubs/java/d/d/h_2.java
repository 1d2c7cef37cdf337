// Stand-in for PRDownloader's com.downloader.PRDownloaderConfig (library not served), under the minified names its callers use.
package d.d;

public class h_2 {
    /**
     * setDatabaseEnabled: the real library then keeps paused downloads in a database across
     * restarts. Here a download's state lives for the process; its partial ".temp" file is what a
     * resume continues from.
     */
    final boolean databaseEnabled;

    private h_2(boolean databaseEnabled) {
        this.databaseEnabled = databaseEnabled;
    }

    /** newBuilder() */
    public static b_2 f() {
        return new b_2();
    }

    /** PRDownloaderConfig.Builder */
    public static class b_2 {
        private boolean databaseEnabled;

        /** setDatabaseEnabled(boolean) */
        public b_2 b(boolean enabled) {
            this.databaseEnabled = enabled;
            return this;
        }

        /** build() */
        public h_2 a() {
            return new h_2(databaseEnabled);
        }
    }
}
