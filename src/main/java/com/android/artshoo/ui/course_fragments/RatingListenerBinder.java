package com.android.artshoo.ui.course_fragments;

import com.android.artshoo.cache.UserStorage;

public final class RatingListenerBinder {
    /**
     * Stores session on the fragment as given; a null value is not rejected.
     */
    public static void injectSession(Rating fragment, UserStorage session) {
        fragment.session = session;
    }
}
