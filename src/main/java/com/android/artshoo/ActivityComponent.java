/*
 * Declares the activity-level component type that gathers one inject entry point per activity
 * screen from the ui injector interfaces. It also joins Hilt's activity component marker and the
 * entry point for building fragment components. ActivityComponentImpl in DaggerAppComponent is the
 * concrete class that implements all of these.
 */
package com.android.artshoo;

import com.android.artshoo.ui.BuyCartInjector;
import com.android.artshoo.ui.BuyCourseInjector;
import com.android.artshoo.ui.BuyPackageInjector;
import com.android.artshoo.ui.CartInjector;
import com.android.artshoo.ui.ChangePasswordInjector;
import com.android.artshoo.ui.CourseInjector;
import com.android.artshoo.ui.LoginInjector;
import com.android.artshoo.ui.MainInjector;
import com.android.artshoo.ui.PackageInjector;
import com.android.artshoo.ui.ProfileInjector;
import com.android.artshoo.ui.RegisterInjector;
import com.android.artshoo.ui.UserCourseInjector;
import com.android.artshoo.ui.UserCourseListInjector;

/**
 * Abstract with no members of its own, so the component in DaggerAppComponent must implement every
 * inherited method.
 */
public abstract class ActivityComponent implements
        BuyCartInjector,
        BuyCourseInjector,
        BuyPackageInjector,
        CartInjector,
        ChangePasswordInjector,
        CourseInjector,
        LoginInjector,
        MainInjector,
        PackageInjector,
        ProfileInjector,
        RegisterInjector,
        UserCourseInjector,
        UserCourseListInjector,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
