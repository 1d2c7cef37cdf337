// Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37:viewanimator, class
// com.github.florent37.viewanimator.AnimationBuilder), which is not served. Only the members the app
// calls (SplashScreenActivity): translationY(values), alpha(values), duration(ms), andAnimate(views)
// and start(). The values become Android property animators (ObjectAnimator) on each view, run by
// the ViewAnimator.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /**
     * Moves the views vertically through the given offsets, in pixels.
     */
    public AnimationBuilder translationY(float... y) {
        return property(View.TRANSLATION_Y, y);
    }

    /**
     * Fades the views through the given opacities.
     */
    public AnimationBuilder alpha(float... alpha) {
        return property(View.ALPHA, alpha);
    }

    /**
     * How long these views' animations run, in milliseconds.
     */
    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Further views, animated together with these.
     */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /**
     * Plays every animation of the ViewAnimator this builder belongs to.
     */
    public ViewAnimator start() {
        return viewAnimator.start();
    }

    private AnimationBuilder property(Property<View, Float> property, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, property, values));
        }
        return this;
    }

    List<Animator> createAnimators() {
        for (Animator animator : animators) {
            animator.setDuration(duration);
        }
        return animators;
    }
}
