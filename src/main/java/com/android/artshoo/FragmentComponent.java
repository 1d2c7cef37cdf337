/*
 * Fragment-level component type whose injectRating is implemented by FragmentComponentImpl.
 */
package com.android.artshoo;

import com.android.artshoo.ui.course_fragments.RatingInjector;

public abstract class FragmentComponent implements RatingInjector, dagger.hilt.android.components.FragmentComponent {
}
