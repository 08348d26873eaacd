/*
 * Tells Dagger how to build ZhlVpaContextViewModel in TangleViewModelScope and puts it in a
 * ViewModel map keyed by its class. The companion's provider builds the instance, and the @Binds
 * method exposes that same instance under the ViewModel type.
 */
package com.galvedex.android.leadintake.vpa.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.leadintake.vpa.analytics.VpaClickstreamAnalyticsUseCase
import com.galvedex.android.leadintake.vpa.analytics.VpaContextAnalyticsTracker
import com.galvedex.android.leadintake.vpa.domain.ZhlVpaContextRepository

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
    @ClassKey(ZhlVpaContextViewModel::class)
    fun multibind_ZhlVpaContextViewModel(viewModel: ZhlVpaContextViewModel): ViewModel

    companion object {
        @Provides
        fun provide_ZhlVpaContextViewModel(
            repository: Provider<ZhlVpaContextRepository>,
            analyticsTracker: Provider<VpaContextAnalyticsTracker>,
            clickstreamAnalyticsUseCase: Provider<VpaClickstreamAnalyticsUseCase>,
        ): ZhlVpaContextViewModel {
            // Each Provider is read once here, so every new view model gets whatever its binding
            // supplies at that moment.
            return ZhlVpaContextViewModel(
                repository.get(),
                analyticsTracker.get(),
                clickstreamAnalyticsUseCase.get(),
            )
        }
    }
}
