/*
 * Wraps the module's view model provider function in a Dagger Factory so the component can create
 * HomeLoansModularViewModel on demand. The factory keeps the nine dependency providers it is
 * given. Each call to get passes them unchanged to the static provide function, which invokes the
 * module companion and checks the result for null. The providers themselves are forwarded, so
 * their get calls happen inside the module function on every factory get. Each call therefore
 * yields a new view model built from whatever those providers return at that moment.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmodular

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.finance.impl.handler.HomeLoansTelemetryEventHandler
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.impl.resolver.directive.DirectiveResolver
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Holds one Provider per constructor dependency of the view model, and none of them is resolved
 * until get is called.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansModularViewModelFactory(
  private val homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
  private val directiveResolver: Provider<DirectiveResolver>,
  private val homeLoansTelemetryEventHandler: Provider<HomeLoansTelemetryEventHandler>,
  private val authService: Provider<ZgIlluminateAuthService>,
  private val zhlEventBus: Provider<ZhlEventBus>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val navigationManager: Provider<NavigationManager>,
  private val accountScreenNavigation: Provider<AccountScreenNavigation>,
  private val zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
) : Factory<HomeLoansModularViewModel> {

  /**
   * Nothing is cached here: two calls produce two separate view models, and any sharing of one
   * instance would have to come from scoping outside this class.
   */
  override fun get(): HomeLoansModularViewModel = provide_HomeLoansModularViewModel(homeLoansModuleRepository, directiveResolver, homeLoansTelemetryEventHandler, authService, zhlEventBus, featureFlagManager, navigationManager, accountScreenNavigation, zillowAccountAnalyticsUseCase)

  public companion object {
    // Static entry point that only stores the given providers, so building the factory resolves no
    // dependency.
    @JvmStatic
    public fun create(
      homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
      directiveResolver: Provider<DirectiveResolver>,
      homeLoansTelemetryEventHandler: Provider<HomeLoansTelemetryEventHandler>,
      authService: Provider<ZgIlluminateAuthService>,
      zhlEventBus: Provider<ZhlEventBus>,
      featureFlagManager: Provider<FeatureFlagManager>,
      navigationManager: Provider<NavigationManager>,
      accountScreenNavigation: Provider<AccountScreenNavigation>,
      zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansModularViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansModularViewModelFactory(homeLoansModuleRepository, directiveResolver, homeLoansTelemetryEventHandler, authService, zhlEventBus, featureFlagManager, navigationManager, accountScreenNavigation, zillowAccountAnalyticsUseCase)

    // Arguments are forwarded positionally in the module function's parameter order. If that
    // function returned null, checkNotNull would throw a NullPointerException carrying the message
    // below, rather than hand null to a caller that expects a view model.
    @JvmStatic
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
    ): HomeLoansModularViewModel = Preconditions.checkNotNull(
      TangleViewModelScope_VMInject_Module.provide_HomeLoansModularViewModel(homeLoansModuleRepository, directiveResolver, homeLoansTelemetryEventHandler, authService, zhlEventBus, featureFlagManager, navigationManager, accountScreenNavigation, zillowAccountAnalyticsUseCase),
      "Cannot return null from a non-@Nullable @Provides method",
    )
  }
}
