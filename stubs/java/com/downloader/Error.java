// Stand-in for PRDownloader's com.downloader.Error (library not served).
package com.downloader;

/**
 * Handed to OnDownloadListener.onError when a download fails (an HTTP error status, or a
 * connection or storage failure). The callers read nothing from it.
 */
public class Error {
}
