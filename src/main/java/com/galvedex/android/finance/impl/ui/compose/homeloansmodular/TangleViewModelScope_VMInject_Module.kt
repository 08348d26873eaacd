/*
 * Registers HomeLoansModularViewModel for dependency injection inside TangleViewModelScope. The
 * companion's provider function builds the view model from nine injected dependencies. The
 * abstract binding then places that same instance into a class-keyed ViewModel map, so code that
 * looks up view models by class can obtain it.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmodular

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.finance.impl.handler.HomeLoansTelemetryEventHandler
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.impl.resolver.directive.DirectiveResolver
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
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
 * Contributing to TangleViewModelScope merges these bindings into whichever component is built for
 * that scope, so no component has to list this module explicitly.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Binds adds no construction of its own and relies on the companion's provider for the instance.
   * A lookup by class must use the key HomeLoansModularViewModel::class, and a second map entry
   * with that same key would be a duplicate-binding error.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeLoansModularViewModel::class)
  fun multibind_HomeLoansModularViewModel(viewModel: HomeLoansModularViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_HomeLoansModularViewModel(
      homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
      directiveResolver: Provider<DirectiveResolver>,
      homeLoansTelemetryEventHandler: Provider<HomeLoansTelemetryEventHandler>,
      authService: Provider<ZgIlluminateAuthService>,
      zhlEventBus: Provider<ZhlEventBus>,
      featureFlagManager: Provider<FeatureFlagManager>,
      navigationManager: Provider<NavigationManager>,
      accountScreenNavigation: Provider<AccountScreenNavigation>,
      zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
    ): HomeLoansModularViewModel = HomeLoansModularViewModel(
      homeLoansModuleRepository.get(),
      directiveResolver.get(),
      homeLoansTelemetryEventHandler.get(),
      authService.get(),
      zhlEventBus.get(),
      featureFlagManager.get(),
      navigationManager.get(),
      accountScreenNavigation.get(),
      zillowAccountAnalyticsUseCase.get(),
    )
  }
}
