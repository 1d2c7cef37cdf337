package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

/**
 * An entry of FeaturedVideo's "data" list. No code reads any member of it, so it has none.
 */
@Keep
public class FeaturedVideoData {
}
