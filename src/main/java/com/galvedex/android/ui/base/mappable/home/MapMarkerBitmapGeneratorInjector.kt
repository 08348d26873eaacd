/*
 * Contributes an accessor for MapMarkerBitmapGenerator to the app-scoped dependency graph. The
 * static get() lets code without injection fetch the instance from the application's component.
 */
package com.galvedex.android.ui.base.mappable.home

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.map.marker.MapMarkerBitmapGenerator
import com.galvedex.android.util.App

@ContributesTo(AppScope::class)
interface MapMarkerBitmapGeneratorInjector {
    fun mapMarkerBitmapGenerator(): MapMarkerBitmapGenerator

    companion object {
        @JvmStatic
        fun get(): MapMarkerBitmapGenerator =
            Injector.injector(App.getApplication(), MapMarkerBitmapGeneratorInjector::class.java)
                .mapMarkerBitmapGenerator()
    }
}
