/*
 * Supplies JourneyModalMenuItemClickAnalyticsUseCase instances to Dagger from a provider of
 * HubActionClickstreamBuilder and a provider of the analytics interface. The injector calls create
 * once to hold the two providers, then calls get whenever it needs an instance. Each get pulls one
 * value from each provider and hands both to newInstance, which is the only place that calls the
 * constructor.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"])
public class JourneyModalMenuItemClickAnalyticsUseCase_Factory(
  private val hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
  private val analytics: Provider<ZillowAnalyticsInterface>
) : Factory<JourneyModalMenuItemClickAnalyticsUseCase> {
  /**
   * Both providers are asked again on every call, so whether instances share dependencies rests on
   * how those providers are scoped.
   */
  public override fun get(): JourneyModalMenuItemClickAnalyticsUseCase =
      newInstance(hubActionClickstreamBuilder.get(), analytics.get())

  public companion object {
    @JvmStatic
    public fun create(
      hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
      analytics: Provider<ZillowAnalyticsInterface>
    ): JourneyModalMenuItemClickAnalyticsUseCase_Factory =
        JourneyModalMenuItemClickAnalyticsUseCase_Factory(hubActionClickstreamBuilder, analytics)

    @JvmStatic
    public fun newInstance(hubActionClickstreamBuilder: HubActionClickstreamBuilder,
        analytics: ZillowAnalyticsInterface): JourneyModalMenuItemClickAnalyticsUseCase =
        JourneyModalMenuItemClickAnalyticsUseCase(hubActionClickstreamBuilder, analytics)
  }
}
