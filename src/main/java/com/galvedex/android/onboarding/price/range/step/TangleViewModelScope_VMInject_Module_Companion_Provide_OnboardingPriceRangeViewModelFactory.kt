/*
 * Supplies OnboardingPriceRangeViewModel to Dagger by passing three unresolved Provider arguments
 * to TangleViewModelScope_VMInject_Module.Companion.provide_OnboardingPriceRangeViewModel, so that
 * module decides when each dependency is obtained. The factory instance only stores the providers,
 * and get forwards them unchanged to the static provide function. Both the instance path and the
 * static path end in the same null check on the module's result.
 */
package com.galvedex.android.onboarding.price.range.step

import androidx.lifecycle.ViewModel

import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingPriceRangeManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.properties.ReadOnlyProperty

import kotlinx.coroutines.CoroutineScope

public class TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingPriceRangeViewModelFactory(
  private val titleCreator: Provider<OnboardingStepTitleCreator>,
  private val onboardingPriceRangeManager: Provider<OnboardingPriceRangeManager>,
  private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
) : Factory<OnboardingPriceRangeViewModel> {
  /**
   * Nothing is cached here, so every call goes back through the module and returns whatever it
   * produces at that moment.
   */
  public override fun `get`(): OnboardingPriceRangeViewModel =
      provide_OnboardingPriceRangeViewModel(titleCreator, onboardingPriceRangeManager,
      viewModelScopeDelegate)

  public companion object {
    // JvmStatic exposes create as a static method, so Java callers can use it without going
    // through Companion.
    @JvmStatic
    public fun create(
      titleCreator: Provider<OnboardingStepTitleCreator>,
      onboardingPriceRangeManager: Provider<OnboardingPriceRangeManager>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingPriceRangeViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingPriceRangeViewModelFactory(titleCreator,
        onboardingPriceRangeManager, viewModelScopeDelegate)

    // If the module returns null, checkNotNull throws a NullPointerException carrying the given
    // message instead of handing null on as a non-null view model.
    @JvmStatic
    public fun provide_OnboardingPriceRangeViewModel(
      titleCreator: Provider<OnboardingStepTitleCreator>,
      onboardingPriceRangeManager: Provider<OnboardingPriceRangeManager>,
      viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel, CoroutineScope>>,
    ): OnboardingPriceRangeViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_OnboardingPriceRangeViewModel(titleCreator,
        onboardingPriceRangeManager, viewModelScopeDelegate),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
