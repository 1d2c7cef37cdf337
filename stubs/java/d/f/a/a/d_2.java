// Stand-in for ViewAnimator (com.github.florent37:viewanimator, class
// com.github.florent37.viewanimator.ViewAnimator), which is not served. Only the member the app calls
// (SplashScreenActivity), under the minified name it uses: static h(views) = animate(views). It
// collects the AnimationBuilders made from it and, on start, plays all their property animators
// together on the views.
package d.f.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    private final List<a_2> builders = new ArrayList<>();
    private AnimatorSet animatorSet;

    /**
     * animate(View...): starts a new animation of the given views.
     */
    public static a_2 h(View... views) {
        return new d_2().addAnimationBuilder(views);
    }

    a_2 addAnimationBuilder(View... views) {
        a_2 builder = new a_2(this, views);
        builders.add(builder);
        return builder;
    }

    d_2 start() {
        List<Animator> animators = new ArrayList<>();
        for (a_2 builder : builders) {
            animators.addAll(builder.createAnimators());
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
        return this;
    }
}
