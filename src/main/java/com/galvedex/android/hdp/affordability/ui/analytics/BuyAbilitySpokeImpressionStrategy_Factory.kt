/*
 * Dagger factory that builds BuyAbilitySpokeImpressionStrategy from a provider of
 * AnalyticsRepository. The repository is resolved on each get call, not when the factory is
 * constructed.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

class BuyAbilitySpokeImpressionStrategy_Factory(
  private val analyticsRepository: Provider<AnalyticsRepository>
) : Factory<BuyAbilitySpokeImpressionStrategy> {
  /**
   * Each call reads the provider and constructs a new strategy; no instance is cached here.
   */
  override fun `get`(): BuyAbilitySpokeImpressionStrategy =
      newInstance(analyticsRepository.get())

  companion object {
    @JvmStatic
    fun create(analyticsRepository: Provider<AnalyticsRepository>):
        BuyAbilitySpokeImpressionStrategy_Factory =
        BuyAbilitySpokeImpressionStrategy_Factory(analyticsRepository)

    // Builds the strategy directly from an already resolved repository, with no provider involved.
    @JvmStatic
    fun newInstance(analyticsRepository: AnalyticsRepository): BuyAbilitySpokeImpressionStrategy =
        BuyAbilitySpokeImpressionStrategy(analyticsRepository)
  }
}
