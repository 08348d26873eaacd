/*
 * Implements Dagger's Factory to build OwnerDashboardAnalyticsMapperImpl from a Provider of the
 * emitter. Each get() call asks the provider for an emitter and wraps it in a new mapper, with no
 * caching here. The create function wraps a provider, while newInstance skips the provider and
 * takes an emitter directly.
 */
package com.galvedex.android.owner.dashboard.analytics.impl

import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsEmitter
import dagger.internal.Factory
import javax.inject.Provider

class OwnerDashboardAnalyticsMapperImpl_Factory(
  private val ownerDashboardAnalyticEmitter: Provider<OwnerDashboardAnalyticsEmitter>,
) : Factory<OwnerDashboardAnalyticsMapperImpl> {
  override fun `get`(): OwnerDashboardAnalyticsMapperImpl =
      newInstance(ownerDashboardAnalyticEmitter.get())

  public companion object {
    @JvmStatic
    public fun create(ownerDashboardAnalyticEmitter: Provider<OwnerDashboardAnalyticsEmitter>):
        OwnerDashboardAnalyticsMapperImpl_Factory =
        OwnerDashboardAnalyticsMapperImpl_Factory(ownerDashboardAnalyticEmitter)

    @JvmStatic
    public fun newInstance(ownerDashboardAnalyticEmitter: OwnerDashboardAnalyticsEmitter):
        OwnerDashboardAnalyticsMapperImpl = OwnerDashboardAnalyticsMapperImpl(ownerDashboardAnalyticEmitter)
  }
}
