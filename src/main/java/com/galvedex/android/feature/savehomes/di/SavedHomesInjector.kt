/*
 * Gives saved-homes code that holds only a Context access to app-scope objects: the interface is
 * contributed to the app-scope component, and get fetches that component's view of it.
 */
package com.galvedex.android.feature.savehomes.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.feature.savehomes.manager.PhotoCarouselApiManagerImpl
import com.galvedex.android.info.BuildInfo

@ContributesTo(AppScope::class)
interface SavedHomesInjector {
    fun buildInfo(): BuildInfo
    fun zillowAnalyticsInterface(): ZillowAnalyticsInterface
    val photoCarouselApiManagerImpl: PhotoCarouselApiManagerImpl

    companion object {
        /**
         * JvmStatic lets Java callers write SavedHomesInjector.get(context).
         */
        @JvmStatic
        fun get(context: Context): SavedHomesInjector =
            Injector.injector(context, SavedHomesInjector::class.java)
    }
}
