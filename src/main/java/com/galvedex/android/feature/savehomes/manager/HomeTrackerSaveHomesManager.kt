package com.galvedex.android.feature.savehomes.manager

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App

/**
 * Static access to the app's saved homes manager for code that is not injected.
 */
object HomeTrackerSaveHomesManager {

    @ContributesTo(AppScope::class)
    interface HomeTrackerSaveHomesManagerInjector {
        fun homeTrackerSaveHomesInterface(): HomeTrackerSaveHomesInterface
    }

    @JvmStatic
    fun getManager(): HomeTrackerSaveHomesInterface =
        Injector.injector(App.application, HomeTrackerSaveHomesManagerInjector::class.java)
            .homeTrackerSaveHomesInterface()
}
