/*
 * Contributes an accessor for MapMarkerUtil to the app-scoped dependency graph. The static get()
 * lets code without injection fetch the instance from the application's component.
 */
package com.galvedex.android.ui.base.mappable.home

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App

@ContributesTo(AppScope::class)
interface MapMarkerUtilInjector {
    fun homePinUtil(): MapMarkerUtil

    companion object {
        @JvmStatic
        fun get(): MapMarkerUtil {
            val injector = Injector.injector(
                App.getApplication(),
                MapMarkerUtilInjector::class.java
            )
            return injector.homePinUtil()
        }
    }
}
