/*
 * Builds PaidBuilderCtaEventHandlerImpl objects for Dagger by implementing its Factory interface
 * over seven javax.inject Providers, one for each constructor argument. Requests come through
 * get(), which resolves every Provider and hands the results to newInstance, which calls the
 * constructor. create only wraps a set of providers into a factory and builds no handler. Whether
 * dependencies are shared between handlers depends on how each Provider is scoped, since this
 * class keeps no instances itself.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.paidbuilder.data.analytics.BuilderProfileAnalyticsHandler
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import dagger.internal.Factory
import javax.inject.Provider

class PaidBuilderCtaEventHandlerImpl_Factory(
  private val defaultHdpEventHandler: Provider<DefaultHdpEventHandler>,
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
  private val builderProfileAnalyticsHandler: Provider<BuilderProfileAnalyticsHandler>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpRepository: Provider<HdpRepository>,
  private val builderContactFormStateCache: Provider<BuilderContactFormStateCache>
) : Factory<PaidBuilderCtaEventHandlerImpl> {

  /**
   * Each call asks all seven Providers once, in constructor-parameter order, and returns a new
   * handler, so two calls give two distinct objects.
   */
  override fun get(): PaidBuilderCtaEventHandlerImpl {
    return newInstance(defaultHdpEventHandler.get(), hdpViewModelEventUseCase.get(), ctaProviderUrlUseCase.get(), builderProfileAnalyticsHandler.get(), mappableItemRepository.get(), hdpRepository.get(), builderContactFormStateCache.get())
  }

  companion object {
    @JvmStatic
    fun create(
      defaultHdpEventHandler: Provider<DefaultHdpEventHandler>,
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
      builderProfileAnalyticsHandler: Provider<BuilderProfileAnalyticsHandler>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpRepository: Provider<HdpRepository>,
      builderContactFormStateCache: Provider<BuilderContactFormStateCache>
    ): PaidBuilderCtaEventHandlerImpl_Factory {
      return PaidBuilderCtaEventHandlerImpl_Factory(defaultHdpEventHandler, hdpViewModelEventUseCase, ctaProviderUrlUseCase, builderProfileAnalyticsHandler, mappableItemRepository, hdpRepository, builderContactFormStateCache)
    }

    /**
     * newInstance skips the Providers entirely and takes ready dependencies, letting a caller that
     * already holds them build a handler directly.
     */
    @JvmStatic
    fun newInstance(
      defaultHdpEventHandler: DefaultHdpEventHandler,
      hdpViewModelEventUseCase: HdpViewModelEventUseCase,
      ctaProviderUrlUseCase: CtaProviderUrlUseCase,
      builderProfileAnalyticsHandler: BuilderProfileAnalyticsHandler,
      mappableItemRepository: MappableItemRepository,
      hdpRepository: HdpRepository,
      builderContactFormStateCache: BuilderContactFormStateCache
    ): PaidBuilderCtaEventHandlerImpl {
      return PaidBuilderCtaEventHandlerImpl(defaultHdpEventHandler, hdpViewModelEventUseCase, ctaProviderUrlUseCase, builderProfileAnalyticsHandler, mappableItemRepository, hdpRepository, builderContactFormStateCache)
    }
  }
}
