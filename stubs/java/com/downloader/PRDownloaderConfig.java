// Stand-in for PRDownloader's com.downloader.PRDownloaderConfig (library not served).
package com.downloader;

public class PRDownloaderConfig {
    /**
     * setDatabaseEnabled: the real library then keeps paused downloads in a database across
     * restarts. Here a download's state lives for the process; its partial ".temp" file is what a
     * resume continues from.
     */
    final boolean databaseEnabled;

    private PRDownloaderConfig(boolean databaseEnabled) {
        this.databaseEnabled = databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean databaseEnabled;

        public Builder setDatabaseEnabled(boolean enabled) {
            this.databaseEnabled = enabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(databaseEnabled);
        }
    }
}
