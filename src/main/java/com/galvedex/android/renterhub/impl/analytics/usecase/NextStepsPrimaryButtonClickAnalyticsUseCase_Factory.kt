/*
 * Supplies NextStepsPrimaryButtonClickAnalyticsUseCase instances to Dagger. create stores the two
 * providers. Each get reads one value from each provider and hands them to newInstance, which
 * calls the constructor.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"])
public class NextStepsPrimaryButtonClickAnalyticsUseCase_Factory(
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>
) : Factory<NextStepsPrimaryButtonClickAnalyticsUseCase> {
  public override fun get(): NextStepsPrimaryButtonClickAnalyticsUseCase =
      newInstance(analytics.get(), hubActionClickstreamBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<ZillowAnalyticsInterface>,
        hubActionClickstreamBuilder: Provider<HubActionClickstreamBuilder>):
        NextStepsPrimaryButtonClickAnalyticsUseCase_Factory =
        NextStepsPrimaryButtonClickAnalyticsUseCase_Factory(analytics, hubActionClickstreamBuilder)

    @JvmStatic
    public fun newInstance(analytics: ZillowAnalyticsInterface,
        hubActionClickstreamBuilder: HubActionClickstreamBuilder):
        NextStepsPrimaryButtonClickAnalyticsUseCase =
        NextStepsPrimaryButtonClickAnalyticsUseCase(analytics, hubActionClickstreamBuilder)
  }
}
