/*
 * Builds BdpFullScreenTourFormImpressionStrategy instances for Dagger: create wraps a Provider of
 * AnalyticsRepository, and each get call fetches the repository from that provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

public class BdpFullScreenTourFormImpressionStrategy_Factory(
  private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BdpFullScreenTourFormImpressionStrategy> {

  /**
   * A new strategy is built on every call, since this factory keeps no instance.
   */
  override fun `get`(): BdpFullScreenTourFormImpressionStrategy =
      newInstance(analyticsRepository.get())

  public companion object {
    @JvmStatic
    public fun create(
        analyticsRepository: Provider<AnalyticsRepository>,
    ): BdpFullScreenTourFormImpressionStrategy_Factory =
        BdpFullScreenTourFormImpressionStrategy_Factory(analyticsRepository)

    @JvmStatic
    public fun newInstance(
        analyticsRepository: AnalyticsRepository,
    ): BdpFullScreenTourFormImpressionStrategy =
        BdpFullScreenTourFormImpressionStrategy(analyticsRepository)
  }
}
