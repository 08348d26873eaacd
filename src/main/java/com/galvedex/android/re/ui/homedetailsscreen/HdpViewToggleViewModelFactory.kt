/*
 * ViewModelProvider factory that passes the same FeatureUtil and ZGTelemetry instances to every
 * HdpViewToggleViewModel it creates.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil

@StabilityInferred(parameters = 0)
class HdpViewToggleViewModelFactory(
    private val featureUtil: FeatureUtil,
    private val zgTelemetry: ZGTelemetry
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored. Because the cast is unchecked, a request for an unrelated class
        // fails where the result is used rather than here.
        return HdpViewToggleViewModel(featureUtil, zgTelemetry) as T
    }
}
