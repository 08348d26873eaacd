/*
 * Turns incoming HdpTelemetryEvent objects into named log calls on BdpTelemetryUseCase, each with
 * an attribute map that addExtraAttributes builds. That map always carries the lot id and address
 * of the building currently held by MappableItemRepository. Each event adds its own load time,
 * outcome, error text or CTA type. The building is read again on each event through getters, so
 * every log reflects whatever the repository holds at that moment. Events the when block does not
 * match go to DefaultRentalEventHandler only if they are HdpUserEvent instances; any other event
 * is dropped silently.
 */
package com.galvedex.android.bdp.telemetry.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpApolloGraphQlBelowTheFoldFailure
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpApolloGraphQlBelowTheFoldSuccess
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpApolloGraphQlFailure
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpApolloGraphQlFloorPlanFailure
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpApolloGraphQlFloorPlanSuccess
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpApolloGraphQlSuccess
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpCtaClicked
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpOpened
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpPhoneCallClicked
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpShareClicked
import com.galvedex.android.bdp.events.BdpTelemetryEvent.BdpUdpOpened
import com.galvedex.android.bdp.telemetry.BdpTelemetryEventHandler
import com.galvedex.android.bdp.telemetry.BdpTelemetryUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnWebViewLoadFinished
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import javax.inject.Inject

/**
 * Bound as the BdpTelemetryEventHandler for the HDP Compose view-model scope, so one instance
 * lives per view-model graph.
 */
@ContributesBinding(
  scope = AnvilHdpComposeViewModelScope::class,
)
@StabilityInferred(parameters = 0)
public class BdpTelemetryEventHandlerImpl @Inject public constructor(
  private val mappableItemRepository: MappableItemRepository,
  private val bdpTelemetryUseCase: BdpTelemetryUseCase,
  private val defaultRentalEventHandler: DefaultRentalEventHandler,
) : BdpTelemetryEventHandler {

  /**
   * A null item gives null here, but a non-null item of any other type makes this cast throw
   * ClassCastException whenever an attribute map is built.
   */
  private val buildingMapItem: BuildingMapItem?
    get() = mappableItemRepository.mappableItem as BuildingMapItem?

  override suspend fun handleEvent(event: HdpTelemetryEvent) {
    // Events not matched here that are also user events fall through to the default rental handler
    // instead of being logged.
    when (event) {
      is BdpApolloGraphQlSuccess -> {
        // The map holds lotId, address and loadTime; isSuccess and errorMessage are left out
        // because they are null.
        val map = addExtraAttributes(loadTime = event.loadTime)
        bdpTelemetryUseCase.logEvent(
          "RentalBDP.apolloGraphQLCallSucceeded",
          map,
        )
      }
      is BdpApolloGraphQlFailure -> event.exception?.let {
        // Runs only when the exception text is non-null; a failure event whose exception is null
        // logs nothing at all.
        bdpTelemetryUseCase.logEvent("RentalBDP.apolloGraphQLCallFailed", addExtraAttributes(errorMessage=it))
      }
      is BdpApolloGraphQlBelowTheFoldSuccess -> {
        val map = addExtraAttributes(loadTime = event.loadTime)
        bdpTelemetryUseCase.logEvent(
          "RentalBDP.apolloGraphQLBelowTheFoldCallSucceeded",
          map,
        )
      }
      is BdpApolloGraphQlBelowTheFoldFailure -> event.exception?.let {
        // As with the main query failure, a null exception skips logging entirely.
        bdpTelemetryUseCase.logEvent("RentalBDP.apolloGraphQLBelowTheFoldCallFailed", addExtraAttributes(errorMessage=it))
      }
      is BdpApolloGraphQlFloorPlanSuccess -> {
        val map = addExtraAttributes(loadTime = event.loadTime)
        bdpTelemetryUseCase.logEvent(
          "RentalBDP.apolloGraphQLFloorPlanCallSucceeded",
          map,
        )
      }
      is BdpApolloGraphQlFloorPlanFailure -> event.exception?.let {
        // A null exception means no floor-plan failure event is sent.
        bdpTelemetryUseCase.logEvent("RentalBDP.apolloGraphQLFloorPlanCallFailed", addExtraAttributes(errorMessage=it))
      }
      is OnWebViewLoadFinished -> {
        val map = addExtraAttributes(loadTime = event.loadTime)
        // Both outcomes share the same map with loadTime; only the event name records success or
        // failure, and no isSuccess key is added.
        if (event.isSuccessful) {
          bdpTelemetryUseCase.logEvent(
            "RentalBDP.webViewLoadSucceeded",
            map,
          )
        } else {
          bdpTelemetryUseCase.logEvent("RentalBDP.webViewLoadFailed", map)
        }
      }
      is BdpOpened -> {
        // The errorMessage key appears only when event.error is non-null, so a successful open
        // usually carries lotId, address and isSuccess.
        val map = addExtraAttributes(isSuccess = event.isSuccess, errorMessage = event.error)
        bdpTelemetryUseCase.logEvent("RentalBDP.bdpOpened", map)
      }
      is BdpPhoneCallClicked -> bdpTelemetryUseCase.logEvent("RentalBDP.bdpPhoneClicked", addExtraAttributes())
      is BdpCtaClicked -> {
        // addExtraAttributes returns a mutable map, so the CTA type can be appended; the enum
        // constant's name is stored as a string.
        val map = addExtraAttributes().apply {
          put("ctaType", event.ctaType.name)
        }
        bdpTelemetryUseCase.logEvent("RentalBDP.bdpCtaClicked", map)
      }

      is BdpUdpOpened -> {
        val map = addExtraAttributes(isSuccess = event.isSuccess, errorMessage = event.error)
        bdpTelemetryUseCase.logEvent("RentalBDP.udpOpened", map)
      }

      is BdpShareClicked -> bdpTelemetryUseCase.logEvent("RentalBDP.bdpShare", addExtraAttributes())

      else -> (event as? HdpUserEvent)?.let { defaultRentalEventHandler.onHdpUserEvent(it) }
    }
  }

  /**
   * Builds a fresh map per call. lotId and address are always present as keys, even with null
   * values, while the optional arguments are added only when non-null. For example, a call with
   * loadTime = 120 and no building in the repository gives {lotId=null, address=null,
   * loadTime=120}.
   */
  private fun addExtraAttributes(
    isSuccess: Boolean? = null, 
    loadTime: Long? = null,
    errorMessage: String? = null
  ): MutableMap<String, Any?> {
    return mutableMapOf<String, Any?>().apply {
      put("lotId", buildingMapItem?.building?.lotId)
      put("address", fullAddress)
      isSuccess?.let { put("isSuccess", it) }
      loadTime?.let { put("loadTime", it) }
      errorMessage?.let { put("errorMessage", it) }
    }
  }

  private val fullAddress: String?
    get() = with(buildingMapItem?.building) {
      // listOfNotNull drops missing parts before joining, so a building with no city yields
      // street, state and zip joined by ", " with no empty slot. With no building, the whole value
      // is null.
      this?.run { listOfNotNull(getStreetAddress(), getCity(), getState(), getZipCode()).joinToString(separator = ", ") }
    }
}
