/*
 * Wraps the module's companion provider as a Dagger Factory that builds a HomeLoansViewModel on
 * each get() call. The factory holds only the eight Provider references given to create or the
 * constructor. get hands those Providers to the static provide_HomeLoansViewModel. That method
 * forwards them to TangleViewModelScope_VMInject_Module and rejects a null result. No built value
 * is cached, so separate get() calls lead to separate constructions.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.repository.HomeLoansRepository
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Every field is a read-only Provider set once in the constructor; the factory stores no
 * dependency values, only the means to obtain them when a view model is built.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansViewModelFactory(
    private val repository: Provider<HomeLoansRepository>,
    private val homeLoansActionAnalyticsResolvers: Provider<Set<HomeLoansActionAnalyticsResolver>>,
    private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
    private val analyticsTracker: Provider<HomeLoansAnalyticsTracker>,
    private val yourTeamAnalyticsTracker: Provider<YourTeamAnalyticsTracker>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    private val abadProvider: Provider<AbadProvider>,
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<HomeLoansViewModel> {
  /**
   * Passes the Providers themselves, not their values, so each call resolves all dependencies
   * again inside the module method; calling get twice builds two view models.
   */
  public override fun `get`(): HomeLoansViewModel = provide_HomeLoansViewModel(repository,
      homeLoansActionAnalyticsResolvers, externalRouteProvider, analyticsTracker,
      yourTeamAnalyticsTracker, telemetryContract, abadProvider, featureFlagManager)

  /**
   * JvmStatic makes these companion functions callable from Java as static methods on the factory
   * class.
   */
  public companion object {
    // Only forwards to the constructor; the eight arguments are positional, so swapping two
    // Providers of the same generic shape would compile only if their types matched, which here
    // they do not.
    @JvmStatic
    public fun create(
      repository: Provider<HomeLoansRepository>,
      homeLoansActionAnalyticsResolvers: Provider<Set<HomeLoansActionAnalyticsResolver>>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      analyticsTracker: Provider<HomeLoansAnalyticsTracker>,
      yourTeamAnalyticsTracker: Provider<YourTeamAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      abadProvider: Provider<AbadProvider>,
      featureFlagManager: Provider<FeatureFlagManager>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansViewModelFactory(repository,
        homeLoansActionAnalyticsResolvers, externalRouteProvider, analyticsTracker,
        yourTeamAnalyticsTracker, telemetryContract, abadProvider, featureFlagManager)

    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying the given message
    // if the module method ever yields null, so callers of get never receive null.
    @JvmStatic
    public fun provide_HomeLoansViewModel(
      repository: Provider<HomeLoansRepository>,
      homeLoansActionAnalyticsResolvers: Provider<Set<HomeLoansActionAnalyticsResolver>>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      analyticsTracker: Provider<HomeLoansAnalyticsTracker>,
      yourTeamAnalyticsTracker: Provider<YourTeamAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      abadProvider: Provider<AbadProvider>,
      featureFlagManager: Provider<FeatureFlagManager>
    ): HomeLoansViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_HomeLoansViewModel(
        repository, homeLoansActionAnalyticsResolvers, externalRouteProvider,
        analyticsTracker, yourTeamAnalyticsTracker, telemetryContract,
        abadProvider, featureFlagManager),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
