package com.galvedex.android.onboarding.price.range.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingPriceRangeManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * A Dagger module for providing dependencies specifically required for
 * creating [OnboardingPriceRangeViewModel].
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(OnboardingPriceRangeViewModel::class)
    fun multibind_OnboardingPriceRangeViewModel(viewModel: OnboardingPriceRangeViewModel): ViewModel

    /**
     * Lives in the ViewModel scope. Each call pulls its dependencies from the providers at that
     * moment and builds a new ViewModel, so instances are never shared between calls.
     */
    companion object {

        /**
         * Provides an instance of [OnboardingPriceRangeViewModel].
         *
         * @param titleCreator Returns the title for our toolbar configuration.
         * @param onboardingPriceRangeManager Manages the price range of the current saved search.
         * @param viewModelScopeDelegate Provides the coroutine scope for managing the lifecycle of the ViewModel.
         * @return A new instance of [OnboardingPriceRangeViewModel].
         */
        @Provides
        fun provide_OnboardingPriceRangeViewModel(
            titleCreator: Provider<OnboardingStepTitleCreator>,
            onboardingPriceRangeManager: Provider<OnboardingPriceRangeManager>,
            viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>
        ): OnboardingPriceRangeViewModel {
            // Every provider is resolved here, not stored. Whether the same manager or title
            // creator comes back across calls depends on how those bindings are scoped.
            return OnboardingPriceRangeViewModel(
                titleCreator = titleCreator.get(),
                onboardingPriceRangeManager = onboardingPriceRangeManager.get(),
                viewModelScopeDelegate = viewModelScopeDelegate.get()
            )
        }
    }
}
