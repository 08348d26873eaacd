/*
 * Publishes ZimFeatureFlags through the features property, built from one VR-feature check run in
 * viewModelScope.
 */
package com.galvedex.android.illuminate.featureflag.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.featureflag.ZimFeatureFlags
import com.galvedex.android.illuminate.featureflag.ZimFeatureProvider
import com.galvedex.android.illuminate.featureflag.ZimVRFeature
import com.galvedex.android.illuminate.util.ext.stateInDefault
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import tangle.viewmodel.VMInject

class ZimFeatureFlagViewModel @VMInject constructor(
    private val zimVRFeature: ZimVRFeature,
) : ViewModel(), ZimFeatureProvider {
    /**
     * Holds default ZimFeatureFlags() until the flow emits its single value.
     */
    override val features: StateFlow<ZimFeatureFlags> =
        flow {
            // isEnabled is read once per collection, and the flow emits nothing after that value.
            val vrData = zimVRFeature.isEnabled()
            emit(
                ZimFeatureFlags(
                    vrData,
                ),
            )
        }.stateInDefault(viewModelScope, ZimFeatureFlags())
}
