/*
 * Builds ForSaleHdpStateBuilderImpl for Dagger from providers of its seven dependencies. create
 * only stores the providers, and nothing is resolved until get is called. get then pulls one value
 * from each provider and passes them through newInstance to the constructor, in constructor order.
 * Because this factory caches nothing, whether the dependencies are shared between instances is
 * decided by the providers.
 */
package com.galvedex.android.forsalehdp.newcon.impl.ui

import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleToolbarStateBuilder
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class ForSaleHdpStateBuilderImpl_Factory(
  private val toolbarStateBuilder: Provider<ForSaleToolbarStateBuilder>,
  private val mediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>,
  private val ctaButtonBarStateBuilder: Provider<ForSaleCtaButtonBarStateBuilder>,
  private val forSaleOrderedListStateBuilder: Provider<ForSaleOrderedListStateBuilder>,
  private val refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
  private val fshdpCtapAnalyticsOverrideUseCase: Provider<FshdpCtapAnalyticsOverrideUseCase>,
  private val refiInfoBannerModuleFactory: Provider<RefiInfoBannerModuleFactory>
) : Factory<ForSaleHdpStateBuilderImpl> {
  /**
   * Every call resolves all seven providers again and returns a new builder instance.
   */
  public override fun `get`(): ForSaleHdpStateBuilderImpl =
      newInstance(toolbarStateBuilder.get(), mediaListStateBuilder.get(), ctaButtonBarStateBuilder.get(),
      forSaleOrderedListStateBuilder.get(), refiInfoStateBuilder.get(),
      fshdpCtapAnalyticsOverrideUseCase.get(), refiInfoBannerModuleFactory.get())

  public companion object {
    // Only wraps the providers, in the same order as the constructor parameters. @JvmStatic
    // exposes it as a static method to Java callers.
    @JvmStatic
    public fun create(
      toolbarStateBuilder: Provider<ForSaleToolbarStateBuilder>,
      mediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>,
      ctaButtonBarStateBuilder: Provider<ForSaleCtaButtonBarStateBuilder>,
      forSaleOrderedListStateBuilder: Provider<ForSaleOrderedListStateBuilder>,
      refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
      fshdpCtapAnalyticsOverrideUseCase: Provider<FshdpCtapAnalyticsOverrideUseCase>,
      refiInfoBannerModuleFactory: Provider<RefiInfoBannerModuleFactory>
    ): ForSaleHdpStateBuilderImpl_Factory = ForSaleHdpStateBuilderImpl_Factory(toolbarStateBuilder,
        mediaListStateBuilder, ctaButtonBarStateBuilder, forSaleOrderedListStateBuilder,
        refiInfoStateBuilder, fshdpCtapAnalyticsOverrideUseCase, refiInfoBannerModuleFactory)

    // Calls the constructor directly with dependencies that are already resolved, so no provider
    // is involved.
    @JvmStatic
    public fun newInstance(
      toolbarStateBuilder: ForSaleToolbarStateBuilder,
      mediaListStateBuilder: ForSaleMediaListStateBuilder,
      ctaButtonBarStateBuilder: ForSaleCtaButtonBarStateBuilder,
      forSaleOrderedListStateBuilder: ForSaleOrderedListStateBuilder,
      refiInfoStateBuilder: RefiInfoStateBuilder,
      fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
      refiInfoBannerModuleFactory: RefiInfoBannerModuleFactory
    ): ForSaleHdpStateBuilderImpl = ForSaleHdpStateBuilderImpl(toolbarStateBuilder,
        mediaListStateBuilder, ctaButtonBarStateBuilder, forSaleOrderedListStateBuilder,
        refiInfoStateBuilder, fshdpCtapAnalyticsOverrideUseCase, refiInfoBannerModuleFactory)
  }
}
