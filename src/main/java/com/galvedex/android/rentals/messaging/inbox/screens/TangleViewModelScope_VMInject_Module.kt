package com.galvedex.android.rentals.messaging.inbox.screens

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributed to TangleViewModelScope so this view model's construction is available in that
 * scope's graph.
 */
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  @Suppress("DEPRECATION", "UNCHECKED_CAST", "DeprecatedCallableAddReplaceWith")
  public companion object {
    /**
     * Each Provider is resolved here, so every call builds a new RentalMessagesViewModel.
     */
    public fun provide_RentalMessagesViewModel(
      featureFlagManager: Provider<FeatureFlagManager>,
      navigationManager: Provider<NavigationManager>,
      accountScreenNavigation: Provider<AccountScreenNavigation>,
      zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
    ): RentalMessagesViewModel = RentalMessagesViewModel(
        featureFlagManager = featureFlagManager.get(),
        navigationManager = navigationManager.get(),
        accountScreenNavigation = accountScreenNavigation.get(),
        zillowAccountAnalyticsUseCase = zillowAccountAnalyticsUseCase.get()
    )
  }
}
