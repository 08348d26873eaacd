/*
 * Builds RentalHdpEventHandlerImpl objects for Dagger from twelve javax.inject Providers, one per
 * constructor dependency. get() asks each provider for its value and passes the results to
 * newInstance, which calls the constructor. create() only wraps a set of providers in a new
 * factory, while newInstance takes dependencies that are already resolved. All three argument
 * lists follow the same positional order as the RentalHdpEventHandlerImpl constructor, so adding,
 * removing or reordering a dependency there means changing the fields, get(), create() and
 * newInstance together.
 */
package com.galvedex.android.rentalhdp.eventhandler.impl

import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler
import com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsUseCase
import com.galvedex.android.rentalhdp.telemetry.RentalHdpTelemetryEventHandler
import com.galvedex.android.rentals.analytics.RentalsAnalyticsUseCase
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Providers are stored rather than resolved values, so nothing is resolved until get() runs. Each
 * get() asks all twelve providers again, so their Dagger scoping decides whether two handlers
 * share a repository, a CoroutineScope or a use case.
 */
public class RentalHdpEventHandlerImpl_Factory(
  private val defaultRentalEventHandler: Provider<DefaultRentalEventHandler>,
  private val rentalsAnalyticsUseCase: Provider<RentalsAnalyticsUseCase>,
  private val hdpRepository: Provider<HdpRepository>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val propertyInfoBuilder: Provider<PropertyInfoBuilder>,
  private val rentalHdpTelemetryEventHandler: Provider<RentalHdpTelemetryEventHandler>,
  private val webHost: Provider<WebHost>,
  private val coroutineScope: Provider<CoroutineScope>,
  private val contactFormRepository: Provider<RentalContactFormRepository>,
  private val instantTourAnalyticsUseCase: Provider<RentalHdpInstantTourAnalyticsUseCase>,
  private val launchFullScreenGalleryUseCase: Provider<LaunchFullscreenGalleryUseCase>,
) : Factory<RentalHdpEventHandlerImpl> {
  /**
   * Providers are asked left to right in constructor order. If any provider throws, the handler is
   * never constructed and the exception reaches the caller of get().
   */
  public override fun get(): RentalHdpEventHandlerImpl =
      newInstance(defaultRentalEventHandler.get(), rentalsAnalyticsUseCase.get(), hdpRepository.get(),
      mappableItemRepository.get(), hdpAnalyticsUseCase.get(), propertyInfoBuilder.get(),
      rentalHdpTelemetryEventHandler.get(), webHost.get(), coroutineScope.get(),
      contactFormRepository.get(), instantTourAnalyticsUseCase.get(),
      launchFullScreenGalleryUseCase.get())

  /**
   * Static entry points let component code build either the factory itself or a handler without
   * first holding a factory instance.
   */
  public companion object {
    // @JvmStatic exposes this as a real static method for Java callers. It resolves nothing and
    // only stores the providers for later get() calls.
    @JvmStatic
    public fun create(defaultRentalEventHandler: Provider<DefaultRentalEventHandler>,
        rentalsAnalyticsUseCase: Provider<RentalsAnalyticsUseCase>,
        hdpRepository: Provider<HdpRepository>, mappableItemRepository: Provider<MappableItemRepository>,
        hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
        propertyInfoBuilder: Provider<PropertyInfoBuilder>,
        rentalHdpTelemetryEventHandler: Provider<RentalHdpTelemetryEventHandler>,
        webHost: Provider<WebHost>, coroutineScope: Provider<CoroutineScope>,
        contactFormRepository: Provider<RentalContactFormRepository>,
        instantTourAnalyticsUseCase: Provider<RentalHdpInstantTourAnalyticsUseCase>,
        launchFullScreenGalleryUseCase: Provider<LaunchFullscreenGalleryUseCase>):
        RentalHdpEventHandlerImpl_Factory = RentalHdpEventHandlerImpl_Factory(defaultRentalEventHandler,
        rentalsAnalyticsUseCase, hdpRepository, mappableItemRepository, hdpAnalyticsUseCase,
        propertyInfoBuilder, rentalHdpTelemetryEventHandler, webHost, coroutineScope,
        contactFormRepository, instantTourAnalyticsUseCase, launchFullScreenGalleryUseCase)

    // Skips the providers entirely, for callers that already hold every dependency.
    @JvmStatic
    public fun newInstance(defaultRentalEventHandler: DefaultRentalEventHandler,
        rentalsAnalyticsUseCase: RentalsAnalyticsUseCase, hdpRepository: HdpRepository,
        mappableItemRepository: MappableItemRepository, hdpAnalyticsUseCase: HdpAnalyticsUseCase,
        propertyInfoBuilder: PropertyInfoBuilder,
        rentalHdpTelemetryEventHandler: RentalHdpTelemetryEventHandler, webHost: WebHost,
        coroutineScope: CoroutineScope, contactFormRepository: RentalContactFormRepository,
        instantTourAnalyticsUseCase: RentalHdpInstantTourAnalyticsUseCase,
        launchFullScreenGalleryUseCase: LaunchFullscreenGalleryUseCase): RentalHdpEventHandlerImpl =
        RentalHdpEventHandlerImpl(defaultRentalEventHandler, rentalsAnalyticsUseCase,
        hdpRepository, mappableItemRepository, hdpAnalyticsUseCase, propertyInfoBuilder,
        rentalHdpTelemetryEventHandler, webHost, coroutineScope, contactFormRepository,
        instantTourAnalyticsUseCase, launchFullScreenGalleryUseCase)
  }
}
