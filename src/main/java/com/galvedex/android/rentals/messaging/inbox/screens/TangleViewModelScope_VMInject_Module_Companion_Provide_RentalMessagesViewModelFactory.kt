/*
 * Wraps the module's provide method as a Dagger Factory so the graph can build a
 * RentalMessagesViewModel on demand. The factory holds the four providers. On each get(), it
 * passes them to the static provide_RentalMessagesViewModel, which calls the module's companion
 * method and checks that the result is not null. create builds the factory from the providers.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_RentalMessagesViewModelFactory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val navigationManager: Provider<NavigationManager>,
  private val accountScreenNavigation: Provider<AccountScreenNavigation>,
  private val zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
) : Factory<RentalMessagesViewModel> {
  /**
   * Produces a new ViewModel on every call, because neither this factory nor the module method
   * caches one.
   */
  override fun `get`(): RentalMessagesViewModel =
      provide_RentalMessagesViewModel(featureFlagManager, navigationManager, accountScreenNavigation,
      zillowAccountAnalyticsUseCase)

  public companion object {
    // Only stores the providers; none of them is resolved when the factory is built.
    @JvmStatic
    public fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      navigationManager: Provider<NavigationManager>,
      accountScreenNavigation: Provider<AccountScreenNavigation>,
      zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_RentalMessagesViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_RentalMessagesViewModelFactory(featureFlagManager,
        navigationManager, accountScreenNavigation, zillowAccountAnalyticsUseCase)

    // The providers are passed through unresolved, and the module method calls get() on each. If
    // the module returned null, checkNotNull would throw a NullPointerException carrying the
    // message below, rather than handing null to the graph.
    @JvmStatic
    public fun provide_RentalMessagesViewModel(
      featureFlagManager: Provider<FeatureFlagManager>,
      navigationManager: Provider<NavigationManager>,
      accountScreenNavigation: Provider<AccountScreenNavigation>,
      zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
    ): RentalMessagesViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_RentalMessagesViewModel(featureFlagManager,
        navigationManager, accountScreenNavigation, zillowAccountAnalyticsUseCase),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
