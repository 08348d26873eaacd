/*
 * Dagger factory for ContactedCardMenuItemClickAnalyticsUseCase. It holds Providers for the
 * builder and analytics dependencies and resolves them only when get is called, so each get asks
 * both Providers again and constructs a new use case.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.analytics.ZillowAnalyticsInterface

import dagger.internal.Factory

import javax.inject.Provider

internal class ContactedCardMenuItemClickAnalyticsUseCase_Factory(
  private val hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
  private val analytics: Provider<ZillowAnalyticsInterface>
) : Factory<ContactedCardMenuItemClickAnalyticsUseCase> {
  public override fun `get`(): ContactedCardMenuItemClickAnalyticsUseCase =
      newInstance(hubActionClickstreamBuilder.get(), analytics.get())

  public companion object {
    @JvmStatic
    public fun create(hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
        analytics: Provider<ZillowAnalyticsInterface>): ContactedCardMenuItemClickAnalyticsUseCase_Factory =
        ContactedCardMenuItemClickAnalyticsUseCase_Factory(hubActionClickstreamBuilder, analytics)

    // newInstance takes dependencies that are already resolved and bypasses the Providers, while
    // create only wraps the Providers without resolving them.
    public fun
        newInstance(hubActionClickstreamBuilder: HubActionClickstreamBuilder,
        analytics: ZillowAnalyticsInterface): ContactedCardMenuItemClickAnalyticsUseCase =
        ContactedCardMenuItemClickAnalyticsUseCase(hubActionClickstreamBuilder, analytics)
  }
}
