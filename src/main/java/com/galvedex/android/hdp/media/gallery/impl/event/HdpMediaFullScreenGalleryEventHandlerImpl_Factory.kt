/*
 * Builds HdpMediaFullScreenGalleryEventHandlerImpl objects for a Dagger graph from twelve
 * javax.inject Providers, one for each constructor argument. The companion's create only stores a
 * set of providers in a new factory. Each later get() resolves every provider and passes the
 * results to newInstance, which calls the constructor directly. Callers that already hold the
 * dependencies can call newInstance and skip the providers. Apart from the providers the factory
 * keeps no state, so every get() builds a new handler, while a dependency is shared only if its
 * own provider returns the same object.
 */
package com.galvedex.android.hdp.media.gallery.impl.event

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.cta.provider.usecase.CtaButtonClickHandlerUseCase
import com.galvedex.android.hdp.analytics.data.PropertyInformationLiteBuilder
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase
import com.galvedex.android.hdp.eventhandler.HdpUserEventHandlerUseCase
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryAnalyticsEventHandler
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryTelemetryEventHandler
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences the naming and style inspections listed here, such as LocalVariableName and
 * WildcardImport; it has no effect at runtime.
 */
@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "ArrayInDataClass",
    "RemoveEmptyParenthesesFromAnnotationEntry",
    "RemoveRedundantQualifierName",
    "WildcardImport",
)
/**
 * Compose stability metadata for this class; the parameters value of zero means its stability does
 * not depend on any type parameter, and the class declares none.
 */
@StabilityInferred(parameters = 0)
public class HdpMediaFullScreenGalleryEventHandlerImpl_Factory(
  private val hdpEventHandlerUseCase: Provider<HdpUserEventHandlerUseCase>,
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
  private val ctaButtonClickHandlerUseCase: Provider<CtaButtonClickHandlerUseCase>,
  private val dispatchers: Provider<CoroutineDispatcherProvider>,
  private val favoriteStateManager: Provider<FavoriteStateManager>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpMediaGalleryTelemetryEventHandler: Provider<HdpMediaGalleryTelemetryEventHandler>,
  private val hdpMediaGalleryAnalyticsEventHandler: Provider<HdpMediaGalleryAnalyticsEventHandler>,
  private val hdpRepository: Provider<HdpRepository>,
  private val hdpAnalyticsStrategyUseCase: Provider<HdpAnalyticsStrategyUseCase>,
  private val propertyInfoLiteBuilder: Provider<PropertyInformationLiteBuilder>,
  private val triggerLocationProviders: Provider<Map<HdpVariant, @JvmSuppressWildcards TriggerLocationProvider>>,
) : Factory<HdpMediaFullScreenGalleryEventHandlerImpl> {
  /**
   * Calls each provider's get() exactly once per call, in constructor order, so dependencies are
   * created only when a handler is requested. An exception from any provider propagates, and no
   * handler is built. The argument types all differ, so passing them in the wrong order fails to
   * compile instead of swapping dependencies.
   */
  public override fun `get`(): HdpMediaFullScreenGalleryEventHandlerImpl =
      newInstance(hdpEventHandlerUseCase.get(), hdpEventSharedDataFlows.get(),
      ctaButtonClickHandlerUseCase.get(), dispatchers.get(), favoriteStateManager.get(),
      mappableItemRepository.get(), hdpMediaGalleryTelemetryEventHandler.get(),
      hdpMediaGalleryAnalyticsEventHandler.get(), hdpRepository.get(),
      hdpAnalyticsStrategyUseCase.get(), propertyInfoLiteBuilder.get(),
      triggerLocationProviders.get())

  /**
   * JvmStatic on these members makes them plain static methods for Java callers as well as
   * companion calls from Kotlin.
   */
  public companion object {
    // Resolves none of the providers; it only captures them, so a missing or failing binding
    // surfaces on the first get() rather than here.
    @JvmStatic
    public fun create(
      hdpEventHandlerUseCase: Provider<HdpUserEventHandlerUseCase>,
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      ctaButtonClickHandlerUseCase: Provider<CtaButtonClickHandlerUseCase>,
      dispatchers: Provider<CoroutineDispatcherProvider>,
      favoriteStateManager: Provider<FavoriteStateManager>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpMediaGalleryTelemetryEventHandler: Provider<HdpMediaGalleryTelemetryEventHandler>,
      hdpMediaGalleryAnalyticsEventHandler: Provider<HdpMediaGalleryAnalyticsEventHandler>,
      hdpRepository: Provider<HdpRepository>,
      hdpAnalyticsStrategyUseCase: Provider<HdpAnalyticsStrategyUseCase>,
      propertyInfoLiteBuilder: Provider<PropertyInformationLiteBuilder>,
      triggerLocationProviders: Provider<Map<HdpVariant, @JvmSuppressWildcards TriggerLocationProvider>>,
    ): HdpMediaFullScreenGalleryEventHandlerImpl_Factory = HdpMediaFullScreenGalleryEventHandlerImpl_Factory(hdpEventHandlerUseCase,
        hdpEventSharedDataFlows, ctaButtonClickHandlerUseCase, dispatchers, favoriteStateManager,
        mappableItemRepository, hdpMediaGalleryTelemetryEventHandler,
        hdpMediaGalleryAnalyticsEventHandler, hdpRepository, hdpAnalyticsStrategyUseCase,
        propertyInfoLiteBuilder, triggerLocationProviders)

    // Builds one handler from ready dependencies with no provider lookups. JvmSuppressWildcards on
    // the map value keeps a wildcard out of the JVM signature, so the parameter matches the
    // HdpVariant to TriggerLocationProvider map binding exactly.
    @JvmStatic
    public fun newInstance(
      hdpEventHandlerUseCase: HdpUserEventHandlerUseCase,
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      ctaButtonClickHandlerUseCase: CtaButtonClickHandlerUseCase,
      dispatchers: CoroutineDispatcherProvider,
      favoriteStateManager: FavoriteStateManager,
      mappableItemRepository: MappableItemRepository,
      hdpMediaGalleryTelemetryEventHandler: HdpMediaGalleryTelemetryEventHandler,
      hdpMediaGalleryAnalyticsEventHandler: HdpMediaGalleryAnalyticsEventHandler,
      hdpRepository: HdpRepository,
      hdpAnalyticsStrategyUseCase: HdpAnalyticsStrategyUseCase,
      propertyInfoLiteBuilder: PropertyInformationLiteBuilder,
      triggerLocationProviders: Map<HdpVariant, @JvmSuppressWildcards TriggerLocationProvider>,
    ): HdpMediaFullScreenGalleryEventHandlerImpl = HdpMediaFullScreenGalleryEventHandlerImpl(hdpEventHandlerUseCase,
        hdpEventSharedDataFlows, ctaButtonClickHandlerUseCase, dispatchers, favoriteStateManager,
        mappableItemRepository, hdpMediaGalleryTelemetryEventHandler,
        hdpMediaGalleryAnalyticsEventHandler, hdpRepository, hdpAnalyticsStrategyUseCase,
        propertyInfoLiteBuilder, triggerLocationProviders)
  }
}
