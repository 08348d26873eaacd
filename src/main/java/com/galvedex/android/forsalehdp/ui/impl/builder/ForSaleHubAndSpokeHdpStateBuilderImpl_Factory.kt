/*
 * Builds a ForSaleHubAndSpokeHdpStateBuilderImpl for Dagger from seven Provider dependencies
 * covering the toolbar, media list, CTA bar, ordered hub list, refi info, analytics override and
 * refi banner pieces. The factory keeps the providers and resolves none of them until get() is
 * called. get() then pulls one value from each provider and hands them to newInstance, which calls
 * the constructor directly. create() only wraps providers into a new factory, so callers that
 * already have resolved values can skip the factory and use newInstance.
 */
package com.galvedex.android.forsalehdp.ui.impl.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.forsalehdp.data.state.builder.ForSaleOrderedHubListStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleToolbarStateBuilder
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ForSaleHubAndSpokeHdpStateBuilderImpl_Factory(
    private val toolbarStateBuilder: Provider<ForSaleToolbarStateBuilder>,
    private val mediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>,
    private val ctaButtonBarStateBuilder: Provider<ForSaleCtaButtonBarStateBuilder>,
    private val forSaleOrderedHubListStateBuilder: Provider<ForSaleOrderedHubListStateBuilder>,
    private val refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
    private val fshdpCtapAnalyticsOverrideUseCase: Provider<FshdpCtapAnalyticsOverrideUseCase>,
    private val refiInfoBannerModuleFactory: Provider<RefiInfoBannerModuleFactory>,
) : Factory<ForSaleHubAndSpokeHdpStateBuilderImpl> {
  /**
   * Calls get() on every provider each time it runs, so each provider's scoping decides whether
   * repeated calls share dependencies. All seven values are passed by position, so their order
   * must match newInstance's parameter order.
   */
  override fun get(): ForSaleHubAndSpokeHdpStateBuilderImpl =
      newInstance(
          toolbarStateBuilder.get(),
          mediaListStateBuilder.get(),
          ctaButtonBarStateBuilder.get(),
          forSaleOrderedHubListStateBuilder.get(),
          refiInfoStateBuilder.get(),
          fshdpCtapAnalyticsOverrideUseCase.get(),
          refiInfoBannerModuleFactory.get(),
      )

  companion object {
    // Resolves nothing; the returned factory keeps the seven providers and defers every get()
    // until its own get() is called.
    @JvmStatic
    fun create(
        toolbarStateBuilder: Provider<ForSaleToolbarStateBuilder>,
        mediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>,
        ctaButtonBarStateBuilder: Provider<ForSaleCtaButtonBarStateBuilder>,
        forSaleOrderedHubListStateBuilder: Provider<ForSaleOrderedHubListStateBuilder>,
        refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
        fshdpCtapAnalyticsOverrideUseCase: Provider<FshdpCtapAnalyticsOverrideUseCase>,
        refiInfoBannerModuleFactory: Provider<RefiInfoBannerModuleFactory>,
    ): ForSaleHubAndSpokeHdpStateBuilderImpl_Factory =
        ForSaleHubAndSpokeHdpStateBuilderImpl_Factory(
            toolbarStateBuilder,
            mediaListStateBuilder,
            ctaButtonBarStateBuilder,
            forSaleOrderedHubListStateBuilder,
            refiInfoStateBuilder,
            fshdpCtapAnalyticsOverrideUseCase,
            refiInfoBannerModuleFactory,
        )

    // Arguments are passed by position, so this list must stay in the same order as the
    // ForSaleHubAndSpokeHdpStateBuilderImpl constructor's parameters.
    @JvmStatic
    fun newInstance(
        toolbarStateBuilder: ForSaleToolbarStateBuilder,
        mediaListStateBuilder: ForSaleMediaListStateBuilder,
        ctaButtonBarStateBuilder: ForSaleCtaButtonBarStateBuilder,
        forSaleOrderedHubListStateBuilder: ForSaleOrderedHubListStateBuilder,
        refiInfoStateBuilder: RefiInfoStateBuilder,
        fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
        refiInfoBannerModuleFactory: RefiInfoBannerModuleFactory,
    ): ForSaleHubAndSpokeHdpStateBuilderImpl = ForSaleHubAndSpokeHdpStateBuilderImpl(
        toolbarStateBuilder,
        mediaListStateBuilder,
        ctaButtonBarStateBuilder,
        forSaleOrderedHubListStateBuilder,
        refiInfoStateBuilder,
        fshdpCtapAnalyticsOverrideUseCase,
        refiInfoBannerModuleFactory,
    )
  }
}
