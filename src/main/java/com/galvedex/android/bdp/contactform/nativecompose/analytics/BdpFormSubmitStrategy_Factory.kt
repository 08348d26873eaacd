/*
 * Dagger factory that creates BdpFormSubmitStrategy from a provider of AnalyticsRepository.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

public class BdpFormSubmitStrategy_Factory(
    private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BdpFormSubmitStrategy> {
  /**
   * Every get reads the provider again and constructs a fresh strategy around the returned
   * repository.
   */
  public override fun `get`(): BdpFormSubmitStrategy = newInstance(analyticsRepository.`get`())

  /**
   * create wraps a provider in a new factory, and newInstance constructs the strategy from an
   * already obtained repository. JvmStatic makes both callable as static methods from Java.
   */
  public companion object {
    @JvmStatic
    public fun create(analyticsRepository: Provider<AnalyticsRepository>):
        BdpFormSubmitStrategy_Factory = BdpFormSubmitStrategy_Factory(analyticsRepository)

    @JvmStatic
    public fun newInstance(analyticsRepository: AnalyticsRepository): BdpFormSubmitStrategy =
        BdpFormSubmitStrategy(analyticsRepository)
  }
}
