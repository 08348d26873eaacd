/*
 * Dagger factory that builds MapMarkerUtilImpl from three providers. get reads each provider at
 * call time and constructs a new instance through newInstance, so every get call runs the
 * constructor and launches its flag lookup again.
 */
package com.galvedex.android.map.marker.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
public class MapMarkerUtilImpl_Factory(
    private val application: Provider<Application>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val coroutineScope: Provider<CoroutineScope>
) : Factory<MapMarkerUtilImpl> {
    public override fun `get`(): MapMarkerUtilImpl = newInstance(application.get(),
            featureFlagManager.get(), coroutineScope.get())

    public companion object {
        // Wraps the providers without reading them; nothing is resolved until get is called.
        @JvmStatic
        public fun create(
            application: Provider<Application>,
            featureFlagManager: Provider<FeatureFlagManager>,
            coroutineScope: Provider<CoroutineScope>
        ): MapMarkerUtilImpl_Factory = MapMarkerUtilImpl_Factory(application, featureFlagManager,
                coroutineScope)

        // Calls the constructor directly, for callers that already hold the three dependencies.
        @JvmStatic
        public fun newInstance(
            application: Application,
            featureFlagManager: FeatureFlagManager,
            coroutineScope: CoroutineScope
        ): MapMarkerUtilImpl = MapMarkerUtilImpl(application, featureFlagManager, coroutineScope)
    }
}
