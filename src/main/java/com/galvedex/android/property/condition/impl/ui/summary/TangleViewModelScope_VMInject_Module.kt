/*
 * Puts SummaryScreenViewModel into the ClassKey map of ViewModel bindings. The companion's
 * provider builds it from three repositories, the summary state builder and the saved state.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.impl.ui.summary.state.SummaryScreenStateBuilder
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so Tangle builds
 * SummaryScreenViewModel there; each call builds a new view model.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Adds the provided instance to the map under SummaryScreenViewModel's class. Dagger rejects a
     * second binding for the same key in one map at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(SummaryScreenViewModel::class)
    fun multibind_SummaryScreenViewModel(viewModel: SummaryScreenViewModel): ViewModel

    companion object {
        /**
         * Each Provider is resolved with get() once per build, so each view model gets whatever
         * its binding yields at that time. The arguments follow the constructor's order.
         */
        @Provides
        fun provide_SummaryScreenViewModel(
            componentRepository: Provider<ComponentRepository>,
            dashboardRepository: Provider<DashboardRepository>,
            signingRepository: Provider<SigningRepository>,
            summaryScreenStateBuilder: Provider<SummaryScreenStateBuilder>,
            savedStateHandle: Provider<SavedStateHandle>,
        ): SummaryScreenViewModel = SummaryScreenViewModel(componentRepository.get(), dashboardRepository.get(), signingRepository.get(), summaryScreenStateBuilder.get(), savedStateHandle.get())
    }
}
