/*
 * Supplies SavedHomesViewModel to the view model scope's graph: every constructor argument comes from the graph.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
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

/**
 * Anvil merges this module into the TangleViewModelScope component: the interface holds the
 * abstract map binding and its companion the concrete provider it relies on.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
  /**
   * Enters SavedHomesViewModel into the ViewModel map keyed by its class, so a lookup by that
   * class gets the instance built by the provider below.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedHomesViewModel::class)
  fun multibind_SavedHomesViewModel(viewModel: SavedHomesViewModel): ViewModel

  companion object {
    /**
     * Each Provider's get() is called once per call of this method, so every call builds a new
     * view model from whatever instances the graph supplies then.
     */
    @Provides
    fun provide_SavedHomesViewModel(
      navigationManager: Provider<NavigationManager>,
      accountScreenNavigation: Provider<AccountScreenNavigation>,
      zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
    ): SavedHomesViewModel = SavedHomesViewModel(
      navigationManager = navigationManager.get(),
      accountScreenNavigation = accountScreenNavigation.get(),
      zillowAccountAnalyticsUseCase = zillowAccountAnalyticsUseCase.get(),
    )
  }
}
