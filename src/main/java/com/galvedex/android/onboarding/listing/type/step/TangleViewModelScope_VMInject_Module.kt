/*
 * Wires OnboardingListingTypeViewModel into the Tangle view-model-scoped component. A companion
 * @Provides method builds the view model from its three dependencies, and a @Binds @IntoMap entry
 * exposes that instance in a map of ViewModel keyed by its class.
 */
package com.galvedex.android.onboarding.listing.type.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingListingTypeManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(OnboardingListingTypeViewModel::class)
    fun multibind_OnboardingListingTypeViewModel(viewModel: OnboardingListingTypeViewModel): ViewModel

    companion object {
        @Provides
        fun provide_OnboardingListingTypeViewModel(
            titleCreator: Provider<OnboardingStepTitleCreator>,
            onboardingSavedSearchManager: Provider<OnboardingListingTypeManager>,
            viewModelScopeDelegate: Provider<@JvmSuppressWildcards ReadOnlyProperty<ViewModel, @JvmSuppressWildcards CoroutineScope>>
        ): OnboardingListingTypeViewModel = OnboardingListingTypeViewModel(
            titleCreator = titleCreator.get(),
            onboardingSavedSearchManager = onboardingSavedSearchManager.get(),
            viewModelScopeDelegate = viewModelScopeDelegate.get()
        )
    }
}
