/*
 * Supplies HdpViewToggleViewModel in the view model scope, building a new one each call and
 * resolving the FeatureUtil and ZGTelemetry providers with get at that moment.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    companion object {
        fun provide_HdpViewToggleViewModel(
            featureUtil: Provider<FeatureUtil>,
            zgTelemetry: Provider<ZGTelemetry>
        ): HdpViewToggleViewModel = HdpViewToggleViewModel(
            featureUtil.get(),
            zgTelemetry.get()
        )
    }
}
