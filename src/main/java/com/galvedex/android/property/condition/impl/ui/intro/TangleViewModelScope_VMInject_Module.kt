/*
 * Registers IntroScreenViewModel in Tangle's view-model scope. The factory passes in the dashboard
 * repository, an IntroScreenStateBuilder and the SavedStateHandle. IntroScreenStateBuilder has an
 * unscoped @Inject constructor, so each view model receives its own instance. The view model then
 * turns the report and landlord results into the intro's state through that builder.
 */
package com.galvedex.android.property.condition.impl.ui.intro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.property.condition.impl.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.impl.ui.intro.state.IntroScreenStateBuilder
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
 * IntroScreenViewModel there; each call builds a new view model.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * The map entry's value comes from the companion's provider.
     */
    @Binds
    @IntoMap
    @ClassKey(IntroScreenViewModel::class)
    fun multibind_IntroScreenViewModel(viewModel: IntroScreenViewModel): ViewModel

    companion object {
        /**
         * Dependencies are resolved with get() at construction, not when the module loads.
         */
        @Provides
        fun provide_IntroScreenViewModel(
            repository: Provider<DashboardRepository>,
            introScreenStateBuilder: Provider<IntroScreenStateBuilder>,
            savedStateHandle: Provider<SavedStateHandle>,
        ): IntroScreenViewModel = IntroScreenViewModel(repository.get(), introScreenStateBuilder.get(), savedStateHandle.get())
    }
}
