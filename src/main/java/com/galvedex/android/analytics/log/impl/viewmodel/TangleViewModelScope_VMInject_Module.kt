/*
 * Registers AnalyticsLogViewModel in TangleViewModelScope in two steps: the companion provider
 * builds it from the repository, and the @Binds method puts that instance into a ViewModel map
 * keyed by its class.
 */
package com.galvedex.android.analytics.log.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.log.impl.database.AnalyticsEventsRepository
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(AnalyticsLogViewModel::class)
    fun multibind_AnalyticsLogViewModel(viewModel: AnalyticsLogViewModel): ViewModel

    companion object {

        @Provides
        fun provide_AnalyticsLogViewModel(
            repository: Provider<AnalyticsEventsRepository>
        ): AnalyticsLogViewModel {
            // The repository Provider is read only here, each time a view model is built, and this
            // provider carries no scope annotation.
            return AnalyticsLogViewModel(
                repository.get()
            )
        }
    }
}
