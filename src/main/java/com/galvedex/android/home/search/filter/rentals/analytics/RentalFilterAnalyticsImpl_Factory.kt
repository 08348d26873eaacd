/*
 * Dagger factory that builds RentalFilterAnalyticsImpl from an analytics provider and a
 * saved-search manager provider. get() resolves each provider at call time and passes both values
 * to newInstance, so every call yields a new instance, while create only wraps the providers
 * without resolving them.
 */
package com.galvedex.android.home.search.filter.rentals.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalFilterAnalyticsImpl_Factory(
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val savedSearchManager: Provider<SaveSearchManagerInterface>
) : Factory<RentalFilterAnalyticsImpl> {
  override fun get(): RentalFilterAnalyticsImpl = newInstance(analytics.get(),
      savedSearchManager.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<ZillowAnalyticsInterface>,
        savedSearchManager: Provider<SaveSearchManagerInterface>): RentalFilterAnalyticsImpl_Factory
        = RentalFilterAnalyticsImpl_Factory(analytics, savedSearchManager)

    // Direct construction path for callers that already hold resolved dependencies and need no
    // providers.
    @JvmStatic
    public fun newInstance(analytics: ZillowAnalyticsInterface,
        savedSearchManager: SaveSearchManagerInterface): RentalFilterAnalyticsImpl =
        RentalFilterAnalyticsImpl(analytics, savedSearchManager)
  }
}
