/*
 * Builds BdpFullScreenTourFormSubmittedStrategy instances for Dagger: create stores a Provider of
 * AnalyticsRepository, and get resolves that provider each time and passes the repository to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

public class BdpFullScreenTourFormSubmittedStrategy_Factory(
  private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BdpFullScreenTourFormSubmittedStrategy> {

  /**
   * No instance is cached here, so every call yields a fresh strategy.
   */
  override fun `get`(): BdpFullScreenTourFormSubmittedStrategy =
      newInstance(analyticsRepository.get())

  public companion object {
    @JvmStatic
    public fun create(
        analyticsRepository: Provider<AnalyticsRepository>,
    ): BdpFullScreenTourFormSubmittedStrategy_Factory =
        BdpFullScreenTourFormSubmittedStrategy_Factory(analyticsRepository)

    @JvmStatic
    public fun newInstance(
        analyticsRepository: AnalyticsRepository,
    ): BdpFullScreenTourFormSubmittedStrategy =
        BdpFullScreenTourFormSubmittedStrategy(analyticsRepository)
  }
}
