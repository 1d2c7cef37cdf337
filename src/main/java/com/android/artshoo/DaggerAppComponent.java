/*
 * Builds the dependency component tree. The root builder creates DaggerAppComponent, which hands
 * out a retained subcomponent; that hands out activity component builders, and their components
 * hand out fragment component builders. Every inject method except the one for RegisterActivity
 * passes a newly built UserStorage, made with the Gson from GsonModule, to that screen's
 * ListenerBinder.injectSession, so screens never share a UserStorage. The builders require the
 * activity or fragment to be bound before build(), yet the built components do not keep it, and no
 * level holds any other state.
 */
package com.android.artshoo;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.di.GsonModule_ProvideGsonFactory;
import com.android.artshoo.ui.BuyCartActivity;
import com.android.artshoo.ui.BuyCartListenerBinder;
import com.android.artshoo.ui.BuyCourseActivity;
import com.android.artshoo.ui.BuyCourseListenerBinder;
import com.android.artshoo.ui.BuyPackageActivity;
import com.android.artshoo.ui.BuyPackageListenerBinder;
import com.android.artshoo.ui.CartActivity;
import com.android.artshoo.ui.CartListenerBinder;
import com.android.artshoo.ui.ChangePasswordActivity;
import com.android.artshoo.ui.ChangePasswordListenerBinder;
import com.android.artshoo.ui.CourseActivity;
import com.android.artshoo.ui.CourseListenerBinder;
import com.android.artshoo.ui.LoginActivity;
import com.android.artshoo.ui.LoginListenerBinder;
import com.android.artshoo.ui.MainActivity;
import com.android.artshoo.ui.MainListenerBinder;
import com.android.artshoo.ui.PackageActivity;
import com.android.artshoo.ui.PackageListenerBinder;
import com.android.artshoo.ui.ProfileActivity;
import com.android.artshoo.ui.ProfileListenerBinder;
import com.android.artshoo.ui.RegisterActivity;
import com.android.artshoo.ui.UserCourseActivity;
import com.android.artshoo.ui.UserCourseListActivity;
import com.android.artshoo.ui.UserCourseListListenerBinder;
import com.android.artshoo.ui.UserCourseListenerBinder;
import com.android.artshoo.ui.course_fragments.Rating;
import com.android.artshoo.ui.course_fragments.RatingListenerBinder;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Root component; the private constructor means instances come only from builder().build().
 */
public final class DaggerAppComponent extends AppComponentBase {
    private DaggerAppComponent() {

    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * The body is empty, so the App passed in by BaseApplication.onCreate receives nothing.
     */
    @Override
    public void inject(App app) {

    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new AppSubcomponentBuilder();
    }

    /**
     * Obtained only through builder(), because its constructor is private.
     */
    public static final class AppComponentBuilder {
        private AppComponentBuilder() {

        }

        @Deprecated
        public AppComponentBuilder appModule(ApplicationContextModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Returns a new root component on every call; nothing set on this builder carries over.
         */
        public AppComponentBase build() {
            return new DaggerAppComponent();
        }
    }

    /**
     * An inner class, so each builder and the subcomponent it builds belong to the enclosing root
     * component instance.
     */
    private final class AppSubcomponentBuilder implements ActivityRetainedComponentBuilder {
        @Override
        public ActivitySubcomponentBase build() {
            return new AppSubcomponentImpl();
        }
    }

    /**
     * Retained subcomponent with no fields; each activityComponentBuilder call returns a fresh
     * ActivityBuilder.
     */
    private final class AppSubcomponentImpl extends ActivitySubcomponentBase {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder();
        }

        /**
         * Bind an activity with activity() or bindActivity() before build(); build() passes the bound
         * value, null if none was bound, to Preconditions.checkBuilderRequirement before building.
         */
        private final class ActivityBuilder implements ActivityComponentBuilder {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                bindActivity(activity);
                return this;
            }

            public ActivityBuilder bindActivity(Activity activity) {
                // Rejects null when binding, so a later build() fails only when nothing was bound
                // at all.
                Preconditions.checkNotNull(activity);
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponentImpl(activity);
            }
        }

        private final class ActivityComponentImpl extends ActivityComponent {
            /**
             * The activity argument is not stored; the injections below use only the instance
             * passed to each inject method.
             */
            private ActivityComponentImpl(Activity activity) {

            }

            /**
             * Each inject overload forwards to a private helper for its activity type, and
             * RegisterActivity is the only one without a helper.
             */
            @Override
            public void inject(BuyPackageActivity activity) {
                injectBuyPackageMembers(activity);
            }

            @Override
            public void inject(PackageActivity activity) {
                injectPackageMembers(activity);
            }

            @Override
            public void inject(ChangePasswordActivity activity) {
                injectChangePasswordMembers(activity);
            }

            @Override
            public void inject(CourseActivity activity) {
                injectCourseMembers(activity);
            }

            @Override
            public void inject(MainActivity activity) {
                injectMainMembers(activity);
            }

            @Override
            public void inject(UserCourseActivity activity) {
                injectUserCourseMembers(activity);
            }

            @Override
            public void inject(ProfileActivity activity) {
                injectProfileMembers(activity);
            }

            /**
             * RegisterActivity is left untouched; no session is injected into it.
             */
            @Override
            public void inject(RegisterActivity activity) {

            }

            @Override
            public void inject(CartActivity activity) {
                injectCartMembers(activity);
            }

            @Override
            public void inject(LoginActivity activity) {
                injectLoginMembers(activity);
            }

            @Override
            public void inject(BuyCourseActivity activity) {
                injectBuyCourseMembers(activity);
            }

            @Override
            public void inject(BuyCartActivity activity) {
                injectBuyCartMembers(activity);
            }

            @Override
            public void inject(UserCourseListActivity activity) {
                injectUserCourseListMembers(activity);
            }

            /**
             * Each helper builds a new UserStorage, hands it to the matching ListenerBinder and
             * returns the same instance it received; the inject methods ignore that return value.
             */
            private BuyPackageActivity injectBuyPackageMembers(BuyPackageActivity instance) {
                BuyPackageListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private PackageActivity injectPackageMembers(PackageActivity instance) {
                PackageListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private ChangePasswordActivity injectChangePasswordMembers(ChangePasswordActivity instance) {
                ChangePasswordListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private CourseActivity injectCourseMembers(CourseActivity instance) {
                CourseListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private MainActivity injectMainMembers(MainActivity instance) {
                MainListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private UserCourseActivity injectUserCourseMembers(UserCourseActivity instance) {
                UserCourseListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private ProfileActivity injectProfileMembers(ProfileActivity instance) {
                ProfileListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private CartActivity injectCartMembers(CartActivity instance) {
                CartListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private LoginActivity injectLoginMembers(LoginActivity instance) {
                LoginListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private BuyCourseActivity injectBuyCourseMembers(BuyCourseActivity instance) {
                BuyCourseListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private BuyCartActivity injectBuyCartMembers(BuyCartActivity instance) {
                BuyCartListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentBuilder();
            }

            /**
             * Same rule as the activity builder: bind a fragment before calling build().
             */
            private final class FragmentBuilder implements FragmentComponentBuilder {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // Routes through bindFragment so the null check lives in one place.
                    bindFragment(fragment);
                    return this;
                }

                public FragmentBuilder bindFragment(Fragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentComponentImpl(fragment);
                }
            }

            private final class FragmentComponentImpl extends FragmentComponent {
                /**
                 * The fragment is not stored, and Rating is the only type this component injects.
                 */
                private FragmentComponentImpl(Fragment fragment) {

                }

                /**
                 * Delegates to injectRatingMembers, which does the session injection.
                 */
                @Override
                public void injectRating(Rating rating) {
                    injectRatingMembers(rating);
                }

                private Rating injectRatingMembers(Rating instance) {
                    // Uses the outer buildUserStorage, so Rating gets its own UserStorage, never
                    // the hosting activity's.
                    RatingListenerBinder.injectSession(instance, buildUserStorage());
                    return instance;
                }
            }

            /**
             * Follows the same pattern as the other activity helpers, for the user course list
             * screen.
             */
            private UserCourseListActivity injectUserCourseListMembers(UserCourseListActivity instance) {
                UserCourseListListenerBinder.injectSession(instance, buildUserStorage());
                return instance;
            }

            private UserStorage buildUserStorage() {
                // Returns a new UserStorage on every call, built with the Gson that
                // GsonModule_ProvideGsonFactory.provideGson returns, so two injections, even into
                // one activity, never receive the same UserStorage object.
                return new UserStorage(GsonModule_ProvideGsonFactory.provideGson());
            }
        }
    }
}
