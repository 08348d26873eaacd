/*
 * Supplies PropertyRichObjectProvider instances as a Dagger Factory. The six providers are kept
 * from construction, and each get call resolves them in declaration order and passes the results
 * to newInstance, which calls the constructor. create is the static way to wrap the providers.
 * newInstance builds straight from dependencies that are already resolved, with no providers
 * involved.
 */
package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.richobject.featureflag.DaylightListingsFeature
import com.galvedex.android.messaging.richobject.featureflag.PropertyRichObjectSaveActionsFeature
import com.galvedex.android.tourmanagement.actions.presenter.TourActionsPresenter

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Holds providers rather than instances, so building this factory touches no binding; all
 * resolution is deferred to get and repeated on each call.
 */
public class PropertyRichObjectProvider_Factory(
  private val propertyRichObjectZgGraphService: Provider<PropertyRichObjectZgGraphService>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val saveActionsFeature: Provider<PropertyRichObjectSaveActionsFeature>,
  private val tourActionsPresenter: Provider<TourActionsPresenter>,
  private val daylightListingsFeature: Provider<DaylightListingsFeature>,
) : Factory<PropertyRichObjectProvider> {
  /**
   * Each call resolves all six providers again. Whether the instances are shared depends on the
   * scope of each binding.
   */
  override fun get(): PropertyRichObjectProvider = newInstance(propertyRichObjectZgGraphService.get(),
      externalRouteProvider.get(), telemetryContract.get(), saveActionsFeature.get(),
      tourActionsPresenter.get(), daylightListingsFeature.get())

  /**
   * Holds the two stateless construction paths: one wraps providers, the other takes finished
   * dependencies.
   */
  public companion object {
    // JvmStatic lets Java code call create on the class itself rather than through Companion; it
    // only stores the six providers.
    @JvmStatic
    public fun create(propertyRichObjectZgGraphService: Provider<PropertyRichObjectZgGraphService>,
        externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        saveActionsFeature: Provider<PropertyRichObjectSaveActionsFeature>,
        tourActionsPresenter: Provider<TourActionsPresenter>,
        daylightListingsFeature: Provider<DaylightListingsFeature>): PropertyRichObjectProvider_Factory =
        PropertyRichObjectProvider_Factory(propertyRichObjectZgGraphService, externalRouteProvider,
        telemetryContract, saveActionsFeature, tourActionsPresenter, daylightListingsFeature)

    // Arguments are forwarded by position to the PropertyRichObjectProvider constructor. Any
    // change to that constructor's parameter list needs matching edits here, in create, in get and
    // in the class's own constructor.
    @JvmStatic
    public fun newInstance(propertyRichObjectZgGraphService: PropertyRichObjectZgGraphService,
        externalRouteProvider: ZgIlluminateExternalRouteProvider,
        telemetryContract: ZgIlluminateTelemetryContract,
        saveActionsFeature: PropertyRichObjectSaveActionsFeature,
        tourActionsPresenter: TourActionsPresenter,
        daylightListingsFeature: DaylightListingsFeature): PropertyRichObjectProvider =
        PropertyRichObjectProvider(propertyRichObjectZgGraphService, externalRouteProvider,
        telemetryContract, saveActionsFeature, tourActionsPresenter, daylightListingsFeature)
  }
}
