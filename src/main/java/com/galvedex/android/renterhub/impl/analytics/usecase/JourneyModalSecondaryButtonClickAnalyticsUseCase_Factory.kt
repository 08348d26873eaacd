/*
 * Supplies JourneyModalSecondaryButtonClickAnalyticsUseCase instances to Dagger. create wraps a
 * provider of HubActionClickstreamBuilder and a provider of the analytics interface. Each get call
 * draws one value from each provider and forwards them to newInstance, so every instance is built
 * through the same constructor call whether it comes from get or from a direct newInstance call.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"])
public class JourneyModalSecondaryButtonClickAnalyticsUseCase_Factory(
  private val hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
  private val analytics: Provider<ZillowAnalyticsInterface>
) : Factory<JourneyModalSecondaryButtonClickAnalyticsUseCase> {
  public override fun get(): JourneyModalSecondaryButtonClickAnalyticsUseCase =
      newInstance(hubActionClickstreamBuilder.get(), analytics.get())

  public companion object {
    @JvmStatic
    public fun create(
      hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
      analytics: Provider<ZillowAnalyticsInterface>
    ): JourneyModalSecondaryButtonClickAnalyticsUseCase_Factory =
        JourneyModalSecondaryButtonClickAnalyticsUseCase_Factory(hubActionClickstreamBuilder,
        analytics)

    // newInstance skips the providers entirely and takes ready dependencies in constructor order:
    // hub builder first, then analytics.
    @JvmStatic
    public fun newInstance(hubActionClickstreamBuilder: HubActionClickstreamBuilder,
        analytics: ZillowAnalyticsInterface): JourneyModalSecondaryButtonClickAnalyticsUseCase =
        JourneyModalSecondaryButtonClickAnalyticsUseCase(hubActionClickstreamBuilder, analytics)
  }
}
