/*
 * Dagger Factory that builds OnboardingBedroomsViewModel from the module's companion provider. It
 * holds three unresolved providers and passes them to a static method each time get() runs. That
 * static method calls the module function, and the module function resolves the providers and
 * constructs the view model. The result is checked for null before it is returned.
 */
package com.galvedex.android.onboarding.bedrooms.step

import androidx.lifecycle.ViewModel
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingBedroomManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * The three providers are only stored here. None of them is resolved until get() is called.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingBedroomsViewModelFactory(
  private val titleCreator: Provider<OnboardingStepTitleCreator>,
  private val onboardingPriceRangeManager: Provider<OnboardingBedroomManager>,
  private val viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel,
      @JvmSuppressWildcards CoroutineScope>>,
) : Factory<OnboardingBedroomsViewModel> {
  /**
   * Nothing is cached, so each get() call goes back to the module function and returns a new view
   * model.
   */
  public override fun `get`(): OnboardingBedroomsViewModel =
      provide_OnboardingBedroomsViewModel(titleCreator, onboardingPriceRangeManager,
      viewModelScopeDelegate)

  public companion object {
    // Only wraps the three providers in a new factory, without resolving any dependency.
    @JvmStatic
    public fun create(titleCreator: Provider<OnboardingStepTitleCreator>,
        onboardingPriceRangeManager: Provider<OnboardingBedroomManager>,
        viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel,
        @JvmSuppressWildcards CoroutineScope>>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingBedroomsViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingBedroomsViewModelFactory(titleCreator,
        onboardingPriceRangeManager, viewModelScopeDelegate)

    // Passes the providers through unchanged, since the module function resolves them itself.
    // checkNotNull throws NullPointerException with the given message if the module returns null.
    @JvmStatic
    public fun provide_OnboardingBedroomsViewModel(titleCreator: Provider<OnboardingStepTitleCreator>,
        onboardingPriceRangeManager: Provider<OnboardingBedroomManager>,
        viewModelScopeDelegate: Provider<ReadOnlyProperty<ViewModel,
        @JvmSuppressWildcards CoroutineScope>>):
        OnboardingBedroomsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_OnboardingBedroomsViewModel(titleCreator,
        onboardingPriceRangeManager, viewModelScopeDelegate),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
