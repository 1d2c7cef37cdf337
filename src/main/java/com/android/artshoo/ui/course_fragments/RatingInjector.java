package com.android.artshoo.ui.course_fragments;

/**
 * Injects the dependencies of a Rating fragment into that fragment.
 */
public interface RatingInjector {
    void injectRating(Rating fragment);
}
