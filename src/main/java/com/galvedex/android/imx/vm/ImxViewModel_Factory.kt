/*
 * Builds ImxViewModel instances for dependency injection by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. The injector gets the factory
 * through create, which only wraps the eight providers. Each get call then pulls a value from
 * every provider and hands them to newInstance, which calls the ImxViewModel constructor directly.
 * The stored providers are the only state, so whether two view models share a dependency depends
 * on what each Provider returns.
 */
package com.galvedex.android.imx.vm

import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.analytics.ImxAnalyticsEventHandler
import com.galvedex.android.imx.statebuilder.ImxAnalyticsDataBuilderFactory
import com.galvedex.android.imx.ui.event.DeepLinkToActionUseCase
import com.galvedex.android.imx.ui.event.ImxEventProcessor
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptionsPreferences
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Stores the providers without calling them, so building the factory creates no dependency.
 */
public class ImxViewModel_Factory(
  private val deepLinkToActionUseCase: Provider<DeepLinkToActionUseCase>,
  private val imxEventProcessor: Provider<ImxEventProcessor>,
  private val imxStateReducer: Provider<ImxStateReducer>,
  private val imxAnalyticsEventHandler: Provider<ImxAnalyticsEventHandler>,
  private val imxSession: Provider<ImxSession>,
  private val imxAnalyticsDataBuilderFactory: Provider<ImxAnalyticsDataBuilderFactory>,
  private val uiExperiments: Provider<UiExperimentsVm>,
  private val panoramaDebugOptionsPreferences: Provider<PanoramaDebugOptionsPreferences>,
) : Factory<ImxViewModel> {
  /**
   * Builds a new ImxViewModel on every call, resolving the providers in the same order as the
   * ImxViewModel constructor parameters.
   */
  override public fun get(): ImxViewModel = newInstance(
      deepLinkToActionUseCase.get(),
      imxEventProcessor.get(),
      imxStateReducer.get(),
      imxAnalyticsEventHandler.get(),
      imxSession.get(),
      imxAnalyticsDataBuilderFactory.get(),
      uiExperiments.get(),
      panoramaDebugOptionsPreferences.get())

  public companion object {
    // JvmStatic exposes create as a static method, so Java callers need not go through the
    // Companion instance.
    @JvmStatic
    public fun create(
      deepLinkToActionUseCase: Provider<DeepLinkToActionUseCase>,
      imxEventProcessor: Provider<ImxEventProcessor>,
      imxStateReducer: Provider<ImxStateReducer>,
      imxAnalyticsEventHandler: Provider<ImxAnalyticsEventHandler>,
      imxSession: Provider<ImxSession>,
      imxAnalyticsDataBuilderFactory: Provider<ImxAnalyticsDataBuilderFactory>,
      uiExperiments: Provider<UiExperimentsVm>,
      panoramaDebugOptionsPreferences: Provider<PanoramaDebugOptionsPreferences>,
    ): ImxViewModel_Factory = ImxViewModel_Factory(
        deepLinkToActionUseCase, imxEventProcessor, imxStateReducer, imxAnalyticsEventHandler, imxSession, imxAnalyticsDataBuilderFactory, uiExperiments, panoramaDebugOptionsPreferences)

    // Kept apart from get so code that already holds the dependencies can build the view model
    // without providers.
    @JvmStatic
    public fun newInstance(
      deepLinkToActionUseCase: DeepLinkToActionUseCase,
      imxEventProcessor: ImxEventProcessor,
      imxStateReducer: ImxStateReducer,
      imxAnalyticsEventHandler: ImxAnalyticsEventHandler,
      imxSession: ImxSession,
      imxAnalyticsDataBuilderFactory: ImxAnalyticsDataBuilderFactory,
      uiExperiments: UiExperimentsVm,
      panoramaDebugOptionsPreferences: PanoramaDebugOptionsPreferences,
    ): ImxViewModel = ImxViewModel(deepLinkToActionUseCase, imxEventProcessor, imxStateReducer,
        imxAnalyticsEventHandler, imxSession, imxAnalyticsDataBuilderFactory, uiExperiments,
        panoramaDebugOptionsPreferences)
  }
}
