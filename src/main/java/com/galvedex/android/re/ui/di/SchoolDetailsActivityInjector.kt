/*
 * Declares an inject entry point for SchoolDetailsActivity, and its companion get obtains the
 * implementation for a Context through Injector.injector, callable from Java as a static method.
 */
package com.galvedex.android.re.ui.di

import android.content.Context

import com.galvedex.android.dagger.Injector
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolDetailsActivity

public interface SchoolDetailsActivityInjector {
    public fun inject(target: SchoolDetailsActivity)
    public companion object {
        @JvmStatic
        public fun get(context: Context): SchoolDetailsActivityInjector =
            Injector.injector(context, SchoolDetailsActivityInjector::class.java)
    }
}
