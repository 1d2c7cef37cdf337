// Stand-in for ScrollGalleryView's com.veinhorn.scrollgalleryview.MediaInfo (library not served): one image to show.
package com.veinhorn.scrollgalleryview;

/**
 * One page of a ScrollGalleryView: the address (URL or file URI) of the image it shows.
 */
public class MediaInfo {
    private final String uri;

    public MediaInfo(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
