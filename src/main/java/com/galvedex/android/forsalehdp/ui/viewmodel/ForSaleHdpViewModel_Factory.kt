/*
 * Supplies ForSaleHdpViewModel instances to Dagger's Factory contract from seventeen dependency
 * providers. The constructor only stores the Provider objects, so nothing is resolved until get()
 * runs. get() then asks each provider for its value and passes the results to newInstance, which
 * calls the view model constructor. create() wraps a set of providers in a new factory, and
 * newInstance() builds the view model straight from values that are already resolved. Building a
 * factory and initializing the companion each report to ReaperInternal.logMethodEntry with fixed
 * ids.
 */
package com.galvedex.android.forsalehdp.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.forsalehdp.ui.builder.ForSaleHdpStateBuilder
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleCtaEventHandler
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpEventHandler
import com.galvedex.android.forsalehdp.ui.eventhandler.FsHdpTouringDeepLinkRouteEventHandler
import com.galvedex.android.hdp.cta.domain.repository.HdpCtaRepository
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetAnalyticsOverrideUseCase
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase
import com.galvedex.android.hdp.cta.ui.usecase.CtapButtonTapEventUseCase
import com.galvedex.android.hdp.cta.ui.usecase.GalleryCtaMetadataUseCase
import com.galvedex.android.hdp.deeplink.HdpDeepLinkRepository
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandler
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ForSaleHdpViewModel_Factory(
    private val hdpRepository: Provider<HdpRepository>,
    private val mappableItemRepository: Provider<MappableItemRepository>,
    private val forSaleHdpStateBuilders: Provider<Map<HdpVariant, @JvmSuppressWildcards ForSaleHdpStateBuilder>>,
    private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
    private val forSaleHdpEventHandler: Provider<ForSaleHdpEventHandler>,
    private val hdpWebViewEventHandler: Provider<DefaultHdpWebViewEventHandler>,
    private val forSaleCtaEventHandler: Provider<ForSaleCtaEventHandler>,
    private val ctaBottomSheetAnalyticsOverrideUseCase:
        Provider<CtaBottomSheetAnalyticsOverrideUseCase>,
    private val ctaBottomSheetUseCase: Provider<CtaBottomSheetUseCase>,
    private val galleryCtaMetadataUseCase: Provider<GalleryCtaMetadataUseCase>,
    private val zHLTelemetryHandler: Provider<ZHLTelemetryHandler>,
    private val hdpEventDebouncer: Provider<HdpEventDebouncer>,
    private val zhlEventBus: Provider<ZhlEventBus>,
    private val hdpDeepLinkRepository: Provider<HdpDeepLinkRepository>,
    private val fshdpTouringDeepLinkRouteEventHandler:
        Provider<FsHdpTouringDeepLinkRouteEventHandler>,
    private val hdpCtaRepository: Provider<HdpCtaRepository>,
    private val ctapButtonTapEventUseCase: Provider<CtapButtonTapEventUseCase>,
) : Factory<ForSaleHdpViewModel> {
  init {
    // Runs once for each factory object constructed, passing the id unchanged. get() makes no
    // logging call of its own.
    ReaperInternal.logMethodEntry(-3067211521264487629L)
  }

  /**
   * Each call builds a new ForSaleHdpViewModel. Whether the dependencies passed in are new or
   * shared objects is decided by the bindings behind each Provider, not by this method.
   */
  override fun get(): ForSaleHdpViewModel {
    // Each provider's get() is called once per call here, in declaration order, and the result
    // goes into the matching position. The arguments are positional, so this order must follow
    // newInstance's parameter list exactly. Swapping two entries of the same type would still
    // compile but would wire them wrongly.
    val _reaper_return_value_ = newInstance(
      hdpRepository.get(),
      mappableItemRepository.get(),
      forSaleHdpStateBuilders.get(),
      hdpEventSharedDataFlows.get(),
      forSaleHdpEventHandler.get(),
      hdpWebViewEventHandler.get(),
      forSaleCtaEventHandler.get(),
      ctaBottomSheetAnalyticsOverrideUseCase.get(),
      ctaBottomSheetUseCase.get(),
      galleryCtaMetadataUseCase.get(),
      zHLTelemetryHandler.get(),
      hdpEventDebouncer.get(),
      zhlEventBus.get(),
      hdpDeepLinkRepository.get(),
      fshdpTouringDeepLinkRouteEventHandler.get(),
      hdpCtaRepository.get(),
      ctapButtonTapEventUseCase.get()
    )
    
    // The value built above is returned unchanged, with no further logging or processing.
    return _reaper_return_value_
  }
  
  public companion object {
    /**
     * Runs when the companion object is initialized, not on each call to create or newInstance.
     */
    init {
      ReaperInternal.logMethodEntry(-3067211521264487629L)
      // Logs a second id after the first one, which is the same id the instance init block logs.
      ReaperInternal.logMethodEntry(-9160408315582893664L)
    }
    
    /**
     * Only wraps the given providers in a new factory and resolves none of them. Its parameter
     * order matches the constructor's, so providers passed here reach the same fields that get()
     * reads.
     */
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      mappableItemRepository: Provider<MappableItemRepository>,
      forSaleHdpStateBuilders: Provider<Map<HdpVariant, @JvmSuppressWildcards ForSaleHdpStateBuilder>>,
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      forSaleHdpEventHandler: Provider<ForSaleHdpEventHandler>,
      hdpWebViewEventHandler: Provider<DefaultHdpWebViewEventHandler>,
      forSaleCtaEventHandler: Provider<ForSaleCtaEventHandler>,
      ctaBottomSheetAnalyticsOverrideUseCase: Provider<CtaBottomSheetAnalyticsOverrideUseCase>,
      ctaBottomSheetUseCase: Provider<CtaBottomSheetUseCase>,
      galleryCtaMetadataUseCase: Provider<GalleryCtaMetadataUseCase>,
      zHLTelemetryHandler: Provider<ZHLTelemetryHandler>,
      hdpEventDebouncer: Provider<HdpEventDebouncer>,
      zhlEventBus: Provider<ZhlEventBus>,
      hdpDeepLinkRepository: Provider<HdpDeepLinkRepository>,
      fshdpTouringDeepLinkRouteEventHandler: Provider<FsHdpTouringDeepLinkRouteEventHandler>,
      hdpCtaRepository: Provider<HdpCtaRepository>,
      ctapButtonTapEventUseCase: Provider<CtapButtonTapEventUseCase>,
    ): ForSaleHdpViewModel_Factory = ForSaleHdpViewModel_Factory(
        hdpRepository,
        mappableItemRepository,
        forSaleHdpStateBuilders,
        hdpEventSharedDataFlows,
        forSaleHdpEventHandler,
        hdpWebViewEventHandler,
        forSaleCtaEventHandler,
        ctaBottomSheetAnalyticsOverrideUseCase,
        ctaBottomSheetUseCase,
        galleryCtaMetadataUseCase,
        zHLTelemetryHandler,
        hdpEventDebouncer,
        zhlEventBus,
        hdpDeepLinkRepository,
        fshdpTouringDeepLinkRouteEventHandler,
        hdpCtaRepository,
        ctapButtonTapEventUseCase,
      )
    
    /**
     * Builds the view model directly from resolved values and bypasses the providers entirely.
     * get() uses this path, and callers that already hold the instances can use it too. Changing
     * the view model's constructor signature means changing this method, create, the constructor
     * and get() together.
     */
    @JvmStatic
    public fun newInstance(
      hdpRepository: HdpRepository,
      mappableItemRepository: MappableItemRepository,
      forSaleHdpStateBuilders: Map<HdpVariant, @JvmSuppressWildcards ForSaleHdpStateBuilder>,
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      forSaleHdpEventHandler: ForSaleHdpEventHandler,
      hdpWebViewEventHandler: DefaultHdpWebViewEventHandler,
      forSaleCtaEventHandler: ForSaleCtaEventHandler,
      ctaBottomSheetAnalyticsOverrideUseCase: CtaBottomSheetAnalyticsOverrideUseCase,
      ctaBottomSheetUseCase: CtaBottomSheetUseCase,
      galleryCtaMetadataUseCase: GalleryCtaMetadataUseCase,
      zHLTelemetryHandler: ZHLTelemetryHandler,
      hdpEventDebouncer: HdpEventDebouncer,
      zhlEventBus: ZhlEventBus,
      hdpDeepLinkRepository: HdpDeepLinkRepository,
      fshdpTouringDeepLinkRouteEventHandler: FsHdpTouringDeepLinkRouteEventHandler,
      hdpCtaRepository: HdpCtaRepository,
      ctapButtonTapEventUseCase: CtapButtonTapEventUseCase,
    ): ForSaleHdpViewModel = ForSaleHdpViewModel(
        hdpRepository,
        mappableItemRepository,
        forSaleHdpStateBuilders,
        hdpEventSharedDataFlows,
        forSaleHdpEventHandler,
        hdpWebViewEventHandler,
        forSaleCtaEventHandler,
        ctaBottomSheetAnalyticsOverrideUseCase,
        ctaBottomSheetUseCase,
        galleryCtaMetadataUseCase,
        zHLTelemetryHandler,
        hdpEventDebouncer,
        zhlEventBus,
        hdpDeepLinkRepository,
        fshdpTouringDeepLinkRouteEventHandler,
        hdpCtaRepository,
        ctapButtonTapEventUseCase,
      )
  }
}
