/*
 * Dagger factory that builds HomeLoansScreenNavigationImpl from five providers. `get` resolves
 * every provider when it is called and hands the values to `newInstance`, which calls the
 * constructor. `create` wraps the providers themselves without resolving any of them.
 */
package com.galvedex.android.finance.impl

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.impl.handler.AbadConfigProvider
import com.galvedex.android.finance.impl.handler.HomeLoansActionHandler
import com.galvedex.android.finance.resolver.HomeLoansGroupResolver
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The factory holds providers rather than instances, so no dependency is resolved until `get`
 * runs.
 */
public class HomeLoansScreenNavigationImpl_Factory(
  private val navActionHandler: Provider<NavActionHandler>,
  private val homeLoansGroupResolvers: Provider<Set<HomeLoansGroupResolver>>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val homeLoansActionHandler: Provider<HomeLoansActionHandler>,
  private val abadConfigProvider: Provider<AbadConfigProvider>,
) : Factory<HomeLoansScreenNavigationImpl> {
  /**
   * Each call builds a new HomeLoansScreenNavigationImpl. Whether its dependencies are shared
   * between calls depends on how each provider scopes them.
   */
  override fun `get`(): HomeLoansScreenNavigationImpl = newInstance(navActionHandler.get(),
      homeLoansGroupResolvers.get(), featureFlagManager.get(), homeLoansActionHandler.get(),
      abadConfigProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      navActionHandler: Provider<NavActionHandler>,
      homeLoansGroupResolvers: Provider<Set<HomeLoansGroupResolver>>,
      featureFlagManager: Provider<FeatureFlagManager>,
      homeLoansActionHandler: Provider<HomeLoansActionHandler>,
      abadConfigProvider: Provider<AbadConfigProvider>,
    ): HomeLoansScreenNavigationImpl_Factory = HomeLoansScreenNavigationImpl_Factory(navActionHandler,
        homeLoansGroupResolvers, featureFlagManager, homeLoansActionHandler, abadConfigProvider)

    // Constructs the object directly from already resolved instances, bypassing the providers.
    // Arguments are passed by position, so their order must match the constructor's.
    @JvmStatic
    public fun newInstance(
      navActionHandler: NavActionHandler,
      homeLoansGroupResolvers: Set<HomeLoansGroupResolver>,
      featureFlagManager: FeatureFlagManager,
      homeLoansActionHandler: HomeLoansActionHandler,
      abadConfigProvider: AbadConfigProvider,
    ): HomeLoansScreenNavigationImpl = HomeLoansScreenNavigationImpl(navActionHandler,
        homeLoansGroupResolvers, featureFlagManager, homeLoansActionHandler, abadConfigProvider)
  }
}
