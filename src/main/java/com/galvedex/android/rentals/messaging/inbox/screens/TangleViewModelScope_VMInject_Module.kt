/*
 * Registers RentalMessagesViewModel in Tangle's ViewModel scope through Anvil, so the component
 * for that scope includes this module. The @Binds entry puts the ViewModel into a map keyed by its
 * class, which lets it be looked up by type. The companion's @Provides method builds the instance
 * and calls get() on each dependency's provider once.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * A second binding with the same ClassKey in this map is a duplicate-key error in Dagger's
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalMessagesViewModel::class)
  fun multibind_RentalMessagesViewModel(viewModel: RentalMessagesViewModel): ViewModel

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "DeprecatedCallableAddReplaceWith")
  public companion object {
    /**
     * Builds a new ViewModel on every call; nothing here caches it.
     */
    @Provides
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
