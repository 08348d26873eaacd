/*
 * Builds PaidBuilderHdpEventHandlerImpl objects for Dagger. It holds one javax.inject.Provider per
 * constructor dependency and resolves them on demand. The path runs from create, which stores
 * twelve providers in a new factory, to get, which takes one value from every provider and hands
 * them all to newInstance, which calls the constructor. The stored providers are the only state
 * kept between calls, so each get call asks every provider again and builds a new handler object.
 * newInstance can also be called directly when the caller already holds the dependencies, skipping
 * the providers entirely.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.newcon.core.navigation.usecase.NavigateToCDPUseCase
import com.galvedex.android.paidbuilder.data.analytics.PaidBuilderTourFormAnalyticsEventHandler
import com.galvedex.android.paidbuilder.modules.eventing.telemetry.CarouselTelemetryHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.EducationBannerEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.MediaStreamEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderContactFormTelemetryEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderDisplayEventHandler
import com.galvedex.android.paidbuilderhdp.ui.impl.usecase.PaidBuilderLaunchCommunityGalleryUseCase

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Field order matches the constructor parameter order of PaidBuilderHdpEventHandlerImpl, and get
 * relies on that order. displayEventHandlers supplies a whole set of display handlers as one value
 * rather than one provider per handler.
 */
public class PaidBuilderHdpEventHandlerImpl_Factory(
    private val defaultHdpEventHandler: Provider<DefaultHdpEventHandler>,
    private val launchFullscreenGalleryUseCase: Provider<LaunchFullscreenGalleryUseCase>,
    private val launchCommunityGalleryUseCase: Provider<PaidBuilderLaunchCommunityGalleryUseCase>,
    private val displayEventHandlers: Provider<Set<PaidBuilderDisplayEventHandler>>,
    private val paidBuilderContactFormTelemetryEventHandler: Provider<PaidBuilderContactFormTelemetryEventHandler>,
    private val educationBannerEventHandler: Provider<EducationBannerEventHandler>,
    private val mediaStreamEventHandler: Provider<MediaStreamEventHandler>,
    private val mappableItemRepository: Provider<MappableItemRepository>,
    private val carouselTelemetryHandler: Provider<CarouselTelemetryHandler>,
    private val hdpRepository: Provider<HdpRepository>,
    private val navigateToCommunityDetailsUseCase: Provider<NavigateToCDPUseCase>,
    private val paidBuilderTourFormAnalyticsEventHandler: Provider<PaidBuilderTourFormAnalyticsEventHandler>,
) : Factory<PaidBuilderHdpEventHandlerImpl> {
  /**
   * Kotlin evaluates the arguments left to right, so the providers are resolved in declaration
   * order, from defaultHdpEventHandler to paidBuilderTourFormAnalyticsEventHandler. If any
   * provider throws, the later ones are not called and no handler is built.
   */
  override fun `get`(): PaidBuilderHdpEventHandlerImpl = newInstance(defaultHdpEventHandler.get(),
      launchFullscreenGalleryUseCase.get(), launchCommunityGalleryUseCase.get(),
      displayEventHandlers.get(), paidBuilderContactFormTelemetryEventHandler.get(),
      educationBannerEventHandler.get(), mediaStreamEventHandler.get(),
      mappableItemRepository.get(), carouselTelemetryHandler.get(), hdpRepository.get(),
      navigateToCommunityDetailsUseCase.get(), paidBuilderTourFormAnalyticsEventHandler.get())

  /**
   * Holds the two entry points as companion members so callers need no factory instance to reach
   * them.
   */
  public companion object {
    // JvmStatic exposes create as a static method on the factory class for Java callers, instead
    // of only through Companion. It does no resolution itself and only wraps the twelve providers,
    // so creating a factory is cheap and any failure in a provider shows up later, at get.
    @JvmStatic
    public fun create(defaultHdpEventHandler: Provider<DefaultHdpEventHandler>,
        launchFullscreenGalleryUseCase: Provider<LaunchFullscreenGalleryUseCase>,
        launchCommunityGalleryUseCase: Provider<PaidBuilderLaunchCommunityGalleryUseCase>,
        displayEventHandlers: Provider<Set<PaidBuilderDisplayEventHandler>>,
        paidBuilderContactFormTelemetryEventHandler: Provider<PaidBuilderContactFormTelemetryEventHandler>,
        educationBannerEventHandler: Provider<EducationBannerEventHandler>,
        mediaStreamEventHandler: Provider<MediaStreamEventHandler>,
        mappableItemRepository: Provider<MappableItemRepository>,
        carouselTelemetryHandler: Provider<CarouselTelemetryHandler>,
        hdpRepository: Provider<HdpRepository>,
        navigateToCommunityDetailsUseCase: Provider<NavigateToCDPUseCase>,
        paidBuilderTourFormAnalyticsEventHandler: Provider<PaidBuilderTourFormAnalyticsEventHandler>):
        PaidBuilderHdpEventHandlerImpl_Factory = PaidBuilderHdpEventHandlerImpl_Factory(
        defaultHdpEventHandler, launchFullscreenGalleryUseCase, launchCommunityGalleryUseCase,
        displayEventHandlers, paidBuilderContactFormTelemetryEventHandler,
        educationBannerEventHandler, mediaStreamEventHandler, mappableItemRepository,
        carouselTelemetryHandler, hdpRepository, navigateToCommunityDetailsUseCase,
        paidBuilderTourFormAnalyticsEventHandler)

    // Takes already resolved dependencies and forwards them unchanged, in the same positions, to
    // the constructor. Because all twelve parameter types differ, a swapped argument would fail to
    // compile rather than wire the wrong dependency. It is also marked JvmStatic for Java callers.
    @JvmStatic
    public fun newInstance(defaultHdpEventHandler: DefaultHdpEventHandler,
        launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase,
        launchCommunityGalleryUseCase: PaidBuilderLaunchCommunityGalleryUseCase,
        displayEventHandlers: Set<PaidBuilderDisplayEventHandler>,
        paidBuilderContactFormTelemetryEventHandler: PaidBuilderContactFormTelemetryEventHandler,
        educationBannerEventHandler: EducationBannerEventHandler,
        mediaStreamEventHandler: MediaStreamEventHandler,
        mappableItemRepository: MappableItemRepository,
        carouselTelemetryHandler: CarouselTelemetryHandler, hdpRepository: HdpRepository,
        navigateToCommunityDetailsUseCase: NavigateToCDPUseCase,
        paidBuilderTourFormAnalyticsEventHandler: PaidBuilderTourFormAnalyticsEventHandler):
        PaidBuilderHdpEventHandlerImpl = PaidBuilderHdpEventHandlerImpl(defaultHdpEventHandler,
        launchFullscreenGalleryUseCase, launchCommunityGalleryUseCase, displayEventHandlers,
        paidBuilderContactFormTelemetryEventHandler, educationBannerEventHandler,
        mediaStreamEventHandler, mappableItemRepository, carouselTelemetryHandler, hdpRepository,
        navigateToCommunityDetailsUseCase, paidBuilderTourFormAnalyticsEventHandler)
  }
}
