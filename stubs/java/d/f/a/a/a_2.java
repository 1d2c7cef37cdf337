// Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37:viewanimator, class
// com.github.florent37.viewanimator.AnimationBuilder), which is not served. Only the members the app
// calls (SplashScreenActivity), under the minified names it uses: l(values) = translationY(values),
// a(values) = alpha(values), d(ms) = duration(ms), b(views) = andAnimate(views), j() = start(). The
// values become Android property animators (ObjectAnimator) on each view, run by the ViewAnimator.
package d.f.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final d_2 viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;

    a_2(d_2 viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /**
     * translationY(float...): moves the views vertically through the given offsets, in pixels.
     */
    public a_2 l(float... y) {
        return property(View.TRANSLATION_Y, y);
    }

    /**
     * alpha(float...): fades the views through the given opacities.
     */
    public a_2 a(float... alpha) {
        return property(View.ALPHA, alpha);
    }

    /**
     * duration(long): how long these views' animations run, in milliseconds.
     */
    public a_2 d(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * andAnimate(View...): further views, animated together with these.
     */
    public a_2 b(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /**
     * start(): plays every animation of the ViewAnimator this builder belongs to.
     */
    public d_2 j() {
        return viewAnimator.start();
    }

    private a_2 property(Property<View, Float> property, float... values) {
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
