/*
 * Lets Dagger build RentalsHomeInsightsDomainBuilderImpl from a provided
 * HomeInsightsFeatureFlagManager: create() wraps the Provider in a factory, and each get()
 * resolves the Provider and passes the manager to newInstance(), which calls the constructor.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.galvedex.android.hdp.homeinsights.data.HomeInsightsFeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class RentalsHomeInsightsDomainBuilderImpl_Factory(
  private val homeInsightsFeatureFlagManager: Provider<HomeInsightsFeatureFlagManager>,
) : Factory<RentalsHomeInsightsDomainBuilderImpl> {
  /**
   * The Provider is resolved on each call rather than when the factory is created, so the manager
   * is looked up lazily.
   */
  override fun get(): RentalsHomeInsightsDomainBuilderImpl =
      newInstance(homeInsightsFeatureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(homeInsightsFeatureFlagManager: Provider<HomeInsightsFeatureFlagManager>):
        RentalsHomeInsightsDomainBuilderImpl_Factory =
        RentalsHomeInsightsDomainBuilderImpl_Factory(homeInsightsFeatureFlagManager)

    @JvmStatic
    public fun newInstance(homeInsightsFeatureFlagManager: HomeInsightsFeatureFlagManager):
        RentalsHomeInsightsDomainBuilderImpl =
        RentalsHomeInsightsDomainBuilderImpl(homeInsightsFeatureFlagManager)
  }
}
