// Stand-in for ScrollGalleryView's image loader DSL (ogbe.ozioma.com.glideimageloader.dsl.DSL, not served),
// with the member its callers use: image(String).
package ogbe.ozioma.com.glideimageloader.dsl;

import com.veinhorn.scrollgalleryview.MediaInfo;

public class DSL {
    /** The media entry for the image at url; ScrollGalleryView loads it with Fresco. */
    public static MediaInfo image(String url) {
        return new MediaInfo(url);
    }
}
