/*
 * Registers OnboardingBedroomsViewModel with Tangle's view model scope in two parts. The interface
 * puts the view model into a map of ViewModel instances keyed by class. The companion tells Dagger
 * how to build that view model from three injected providers.
 */
package com.galvedex.android.onboarding.bedrooms.step

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingBedroomManager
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
 * ContributesTo merges this module into whichever component is declared for TangleViewModelScope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * A lookup in the ViewModel map under OnboardingBedroomsViewModel::class returns the instance
   * built by the companion's provider below.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingBedroomsViewModel::class)
  fun multibind_OnboardingBedroomsViewModel(viewModel: OnboardingBedroomsViewModel): ViewModel

  public companion object {
    /**
     * Each provider is resolved with get() at the moment of the call, so every call builds a new
     * view model.
     */
    @Provides
    public fun provide_OnboardingBedroomsViewModel(titleCreator: Provider<OnboardingStepTitleCreator>,
        onboardingPriceRangeManager: Provider<OnboardingBedroomManager>,
        viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>):
        OnboardingBedroomsViewModel = OnboardingBedroomsViewModel(titleCreator.`get`(),
        onboardingPriceRangeManager.`get`(), viewModelScopeDelegate.`get`())
  }
}
