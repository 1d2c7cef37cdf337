// Stand-in for ViewAnimator (com.github.florent37:viewanimator, class
// com.github.florent37.viewanimator.ViewAnimator), which is not served. Only the member the app calls
// (SplashScreenActivity): static animate(views). It collects the AnimationBuilders made from it and,
// on start, plays all their property animators together on the views.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private AnimatorSet animatorSet;

    /**
     * Starts a new animation of the given views.
     */
    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    ViewAnimator start() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            animators.addAll(builder.createAnimators());
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
        return this;
    }
}
