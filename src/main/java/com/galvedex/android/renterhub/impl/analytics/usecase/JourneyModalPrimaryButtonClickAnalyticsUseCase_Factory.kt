/*
 * Supplies JourneyModalPrimaryButtonClickAnalyticsUseCase instances to Dagger. create stores a
 * HubActionClickstreamBuilder provider and an analytics provider. Each later get reads one fresh
 * value from each provider and passes them to newInstance, which calls the constructor directly
 * and can also be used by code that already holds both dependencies.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"])
public class JourneyModalPrimaryButtonClickAnalyticsUseCase_Factory(
  private val hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
  private val analytics: Provider<ZillowAnalyticsInterface>
) : Factory<JourneyModalPrimaryButtonClickAnalyticsUseCase> {
  /**
   * The providers are read in constructor order, hub builder first, which matches the parameter
   * order of newInstance and of the use case constructor.
   */
  public override fun get(): JourneyModalPrimaryButtonClickAnalyticsUseCase =
      newInstance(hubActionClickstreamBuilder.get(), analytics.get())

  public companion object {
    @JvmStatic
    public fun create(
      hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>,
      analytics: Provider<ZillowAnalyticsInterface>
    ): JourneyModalPrimaryButtonClickAnalyticsUseCase_Factory =
        JourneyModalPrimaryButtonClickAnalyticsUseCase_Factory(hubActionClickstreamBuilder,
        analytics)

    @JvmStatic
    public fun newInstance(hubActionClickstreamBuilder: HubActionClickstreamBuilder,
        analytics: ZillowAnalyticsInterface): JourneyModalPrimaryButtonClickAnalyticsUseCase =
        JourneyModalPrimaryButtonClickAnalyticsUseCase(hubActionClickstreamBuilder, analytics)
  }
}
