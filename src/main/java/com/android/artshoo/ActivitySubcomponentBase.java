package com.android.artshoo;

/**
 * Extended by the subcomponent whose builder creates per-activity components.
 */
public abstract class ActivitySubcomponentBase implements f.a.a.a.b_2, f.a.a.b.b.a_2.a_3 {
}
