// Stand-in for PRDownloader's com.downloader.OnStartOrResumeListener (library not served).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
