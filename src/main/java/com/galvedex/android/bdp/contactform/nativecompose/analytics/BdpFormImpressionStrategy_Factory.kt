/*
 * Dagger factory that creates BdpFormImpressionStrategy instances from a provider of
 * AnalyticsRepository.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

public class BdpFormImpressionStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BdpFormImpressionStrategy> {
  /**
   * Each call pulls a repository from the provider and constructs a new strategy.
   */
  public override fun `get`(): BdpFormImpressionStrategy = newInstance(analyticsRepository.`get`())

  /**
   * create stores a provider in a new factory, while newInstance skips the provider and builds the
   * strategy from a ready repository. Both are static for Java callers.
   */
  public companion object {
    @JvmStatic
    public fun create(analyticsRepository: Provider<AnalyticsRepository>):
        BdpFormImpressionStrategy_Factory = BdpFormImpressionStrategy_Factory(analyticsRepository)

    @JvmStatic
    public fun newInstance(analyticsRepository: AnalyticsRepository): BdpFormImpressionStrategy =
        BdpFormImpressionStrategy(analyticsRepository)
  }
}
