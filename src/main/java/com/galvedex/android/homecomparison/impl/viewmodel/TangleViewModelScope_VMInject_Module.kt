/*
 * Wires HomeComparisonViewModel into TangleViewModelScope. The @Provides method builds the view
 * model from three providers, and @Binds places that instance into a ViewModel map keyed by its
 * class. A lookup in that map by HomeComparisonViewModel::class runs the provider below.
 */
package com.galvedex.android.homecomparison.impl.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.homecomparison.impl.repository.HomeComparisonRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(
    scope = TangleViewModelScope::class
)
@Module
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(HomeComparisonViewModel::class)
    fun multibind_HomeComparisonViewModel(viewModel: HomeComparisonViewModel): ViewModel

    companion object {
        init {
            ReaperInternal.logMethodEntry(-4657395505322572992L)
        }

        init {
            ReaperInternal.logMethodEntry(-8596652935140692015L)
        }

        /**
         * Each Provider is resolved with get() only while the view model is being built, so every
         * instance receives whatever the graph supplies at that moment.
         */
        @Provides
        fun provide_HomeComparisonViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            homeComparisonRepository: Provider<HomeComparisonRepository>,
            mortgageDataUseCase: Provider<MortgageDataUseCase>
        ): HomeComparisonViewModel = HomeComparisonViewModel(
            savedStateHandle.get(),
            homeComparisonRepository.get(),
            mortgageDataUseCase.get()
        )
    }
}
