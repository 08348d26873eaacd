/*
 * Declares app-scope accessors for the analytics interface and the image loader, plus
 * member-injection methods for LoginFragment and CacheableWebView; Anvil merges it into the
 * AppScope component.
 */
package com.galvedex.android.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.signin.LoginFragment
import com.galvedex.android.ui.controls.CacheableWebView

/**
 * Dagger entry points and injection targets for UI core classes.
 */
@ContributesTo(AppScope::class)
interface UICoreInjectors {
    companion object {
        /**
         * Resolves this interface through Injector from the given context, so call sites can reach
         * the accessors and inject methods.
         */
        @JvmStatic
        fun get(context: Context): UICoreInjectors =
            Injector.injector(context, UICoreInjectors::class.java)
    }

    fun zillowAnalyticsInterface(): ZillowAnalyticsInterface
    fun zillowImageLoader(): ZillowImageLoader

    /**
     * Fills the target's injectable members, which must happen before those members are read.
     */
    fun inject(target: LoginFragment)
    fun inject(target: CacheableWebView)
}
