/*
 * Dagger Factory that builds the handler from five Providers, one per constructor dependency.
 * create wraps the providers, get resolves them, and newInstance calls the constructor, so every
 * route to an instance ends in the same constructor call.
 */
package com.galvedex.android.forsalehdp.ui.impl.eventhandler

import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each Provider is held unresolved, and no dependency is fetched until get runs.
 */
public class FsHdpTouringDeepLinkRouteEventHandlerImpl_Factory(
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val contactFormRenderDataApi: Provider<TourContactFormRenderDataApi>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val buildInfo: Provider<BuildInfo>,
  private val tourTelemetry: Provider<ZgTourTelemetryContract>
) : Factory<FsHdpTouringDeepLinkRouteEventHandlerImpl> {

  /**
   * Resolves every provider on each call and constructs a fresh handler through newInstance, so
   * two get calls yield two handler instances.
   */
  override fun `get`(): FsHdpTouringDeepLinkRouteEventHandlerImpl =
    newInstance(hdpViewModelEventUseCase.get(), contactFormRenderDataApi.get(), mappableItemRepository.get(), buildInfo.get(), tourTelemetry.get())

  public companion object {
    // Only wraps the given providers in a new factory; nothing is resolved when it is created.
    @JvmStatic
    public fun create(
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      contactFormRenderDataApi: Provider<TourContactFormRenderDataApi>,
      mappableItemRepository: Provider<MappableItemRepository>,
      buildInfo: Provider<BuildInfo>,
      tourTelemetry: Provider<ZgTourTelemetryContract>
    ): FsHdpTouringDeepLinkRouteEventHandlerImpl_Factory =
      FsHdpTouringDeepLinkRouteEventHandlerImpl_Factory(hdpViewModelEventUseCase, contactFormRenderDataApi, mappableItemRepository, buildInfo, tourTelemetry)

    // Constructs the handler from already-resolved dependencies in constructor order; get
    // delegates here.
    @JvmStatic
    public fun newInstance(
      hdpViewModelEventUseCase: HdpViewModelEventUseCase,
      contactFormRenderDataApi: TourContactFormRenderDataApi,
      mappableItemRepository: MappableItemRepository,
      buildInfo: BuildInfo,
      tourTelemetry: ZgTourTelemetryContract
    ): FsHdpTouringDeepLinkRouteEventHandlerImpl =
      FsHdpTouringDeepLinkRouteEventHandlerImpl(hdpViewModelEventUseCase, contactFormRenderDataApi, mappableItemRepository, buildInfo, tourTelemetry)
  }
}
