/*
 * Dagger factory that builds BdpCallContactPersonClickStrategy from a provider of
 * AnalyticsRepository.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

public class BdpCallContactPersonClickStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BdpCallContactPersonClickStrategy> {
  /**
   * Asks the provider for a repository on every call, so each get returns a new strategy instance.
   */
  public override fun `get`(): BdpCallContactPersonClickStrategy =
      newInstance(analyticsRepository.`get`())

  /**
   * create wraps a provider for later use, and newInstance builds the strategy straight from a
   * repository. JvmStatic exposes both as static methods to Java callers.
   */
  public companion object {
    @JvmStatic
    public fun create(analyticsRepository: Provider<AnalyticsRepository>):
        BdpCallContactPersonClickStrategy_Factory =
        BdpCallContactPersonClickStrategy_Factory(analyticsRepository)

    @JvmStatic
    public fun newInstance(analyticsRepository: AnalyticsRepository):
        BdpCallContactPersonClickStrategy = BdpCallContactPersonClickStrategy(analyticsRepository)
  }
}
