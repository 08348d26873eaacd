/*
 * Wires HomeComparisonViewModel into the TangleViewModelScope graph. The companion provider builds
 * the view model from four injected dependencies, and the abstract binding then puts that instance
 * into a ViewModel map keyed by its class.
 */
package com.galvedex.android.homecomparison.ui.impl.viewmodel

import androidx.lifecycle.SavedStateHandle

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.homecomparison.experimentation.HomeCompareFeatureManager
import com.galvedex.android.homecomparison.impl.repository.HomeComparisonRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase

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
    /**
     * Exposes the instance built by provide_HomeComparisonViewModel as a plain ViewModel under its
     * class key, so a map lookup by HomeComparisonViewModel::class finds it.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeComparisonViewModel::class)
    fun multibind_HomeComparisonViewModel(viewModel: HomeComparisonViewModel): ViewModel

    companion object {

        /**
         * Each Provider is resolved with get() only when this method runs, and the results are
         * passed in the constructor's parameter order.
         */
        @Provides
        fun provide_HomeComparisonViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            homeComparisonRepository: Provider<HomeComparisonRepository>,
            mortgageDataUseCase: Provider<MortgageDataUseCase>,
            compareFeatureFlagManager: Provider<HomeCompareFeatureManager>,
        ): HomeComparisonViewModel =
            HomeComparisonViewModel(
                savedStateHandle.get(),
                homeComparisonRepository.get(),
                mortgageDataUseCase.get(),
                compareFeatureFlagManager.get(),
            )

    }

}
