/*
 * Creates PaidBuilderHdpStateBuilderImpl for Dagger from seven providers, one for each constructor
 * dependency. create wraps the providers in a factory, get resolves each provider and hands the
 * results to newInstance, and newInstance calls the constructor directly. The providers stay
 * unresolved until get runs, so building the factory fetches no dependency.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.galvedex.android.forsalehdp.ui.builder.ForSaleCtaButtonBarStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleToolbarStateBuilder
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderModuleListStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field holds a provider rather than the dependency itself, and the fields are in the same
 * order as the constructor parameters of PaidBuilderHdpStateBuilderImpl.
 */
class PaidBuilderHdpStateBuilderImpl_Factory(
  private val toolbarStateBuilder: Provider<ForSaleToolbarStateBuilder>,
  private val mediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>,
  private val ctaButtonBarStateBuilder: Provider<ForSaleCtaButtonBarStateBuilder>,
  private val paidBuilderModuleListStateBuilder: Provider<PaidBuilderModuleListStateBuilder>,
  private val refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
  private val fshdpCtapAnalyticsOverrideUseCase: Provider<FshdpCtapAnalyticsOverrideUseCase>,
  private val refiInfoBannerModuleFactory: Provider<RefiInfoBannerModuleFactory>
) : Factory<PaidBuilderHdpStateBuilderImpl> {
  /**
   * Resolves all seven providers on every call, in declaration order, and passes the results
   * positionally to newInstance. Whether a call yields fresh dependencies or shared ones is up to
   * each provider.
   */
  override fun `get`(): PaidBuilderHdpStateBuilderImpl = newInstance(toolbarStateBuilder.get(),
      mediaListStateBuilder.get(), ctaButtonBarStateBuilder.get(),
      paidBuilderModuleListStateBuilder.get(), refiInfoStateBuilder.get(),
      fshdpCtapAnalyticsOverrideUseCase.get(), refiInfoBannerModuleFactory.get())

  public companion object {
    // @JvmStatic lets Java callers use create as a static method. It only stores the providers and
    // resolves none of them.
    @JvmStatic
    public fun create(
      toolbarStateBuilder: Provider<ForSaleToolbarStateBuilder>,
      mediaListStateBuilder: Provider<ForSaleMediaListStateBuilder>,
      ctaButtonBarStateBuilder: Provider<ForSaleCtaButtonBarStateBuilder>,
      paidBuilderModuleListStateBuilder: Provider<PaidBuilderModuleListStateBuilder>,
      refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
      fshdpCtapAnalyticsOverrideUseCase: Provider<FshdpCtapAnalyticsOverrideUseCase>,
      refiInfoBannerModuleFactory: Provider<RefiInfoBannerModuleFactory>,
    ): PaidBuilderHdpStateBuilderImpl_Factory = PaidBuilderHdpStateBuilderImpl_Factory(
        toolbarStateBuilder, mediaListStateBuilder, ctaButtonBarStateBuilder,
        paidBuilderModuleListStateBuilder, refiInfoStateBuilder, fshdpCtapAnalyticsOverrideUseCase,
        refiInfoBannerModuleFactory)

    // Builds the state builder from dependencies that are already resolved, without going through
    // the providers. get delegates here, so the constructor is called from one place.
    @JvmStatic
    public fun newInstance(
      toolbarStateBuilder: ForSaleToolbarStateBuilder,
      mediaListStateBuilder: ForSaleMediaListStateBuilder,
      ctaButtonBarStateBuilder: ForSaleCtaButtonBarStateBuilder,
      paidBuilderModuleListStateBuilder: PaidBuilderModuleListStateBuilder,
      refiInfoStateBuilder: RefiInfoStateBuilder,
      fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
      refiInfoBannerModuleFactory: RefiInfoBannerModuleFactory,
    ): PaidBuilderHdpStateBuilderImpl = PaidBuilderHdpStateBuilderImpl(toolbarStateBuilder,
        mediaListStateBuilder, ctaButtonBarStateBuilder, paidBuilderModuleListStateBuilder,
        refiInfoStateBuilder, fshdpCtapAnalyticsOverrideUseCase, refiInfoBannerModuleFactory)
  }
}
