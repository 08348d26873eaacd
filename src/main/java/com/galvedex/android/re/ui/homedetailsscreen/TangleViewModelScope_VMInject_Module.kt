/*
 * Supplies HdpViewToggleViewModel in the view model scope, building a new one each call and
 * resolving the FeatureUtil and ZGTelemetry providers with get at that moment.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(HdpViewToggleViewModel::class)
    fun multibind_HdpViewToggleViewModel(viewModel: HdpViewToggleViewModel): ViewModel

    companion object {
        @Provides
        fun provide_HdpViewToggleViewModel(
            featureUtil: Provider<FeatureUtil>,
            zgTelemetry: Provider<ZGTelemetry>
        ): HdpViewToggleViewModel = HdpViewToggleViewModel(
            featureUtil.get(),
            zgTelemetry.get()
        )
    }
}
