/*
 * Anvil merges this interface into the AppScope component, which then supplies the analytics
 * interface. The static get asks Injector for this interface through the given Context, so Java
 * callers can use it without a companion reference.
 */
package com.galvedex.android.feature.app.settings.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector

/**
 * Lets the settings screens that are not constructor-injected reach the app graph.
 */
@ContributesTo(AppScope::class)
interface AppSettingsInjector {
    fun zillowAnalyticsInterface(): ZillowAnalyticsInterface

    companion object {
        @JvmStatic
        fun get(context: Context): AppSettingsInjector =
            Injector.injector(context, AppSettingsInjector::class.java)
    }
}
