// Stand-in for ScrollGalleryView's image loader DSL (ogbe.ozioma.com.glideimageloader.dsl.DSL, not served),
// under the minified name its callers use: a(String) = image(String).
package j.a.a.a.d;

import com.veinhorn.scrollgalleryview.MediaInfo;

public class a_2 {
    /** image(String): the media entry for the image at url; ScrollGalleryView loads it with Fresco. */
    public static MediaInfo a(String url) {
        return new MediaInfo(url);
    }
}
