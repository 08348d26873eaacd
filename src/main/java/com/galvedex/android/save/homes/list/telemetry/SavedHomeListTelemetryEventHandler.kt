/*
 * Turns saved-homes list events into Telemetry calls: handleTelemetryEvent picks the event kind
 * and forwards its payload to one private tracker. Initial loading logs a one-off event with the
 * home count, while the two first-render events start, stop or cancel named transactions depending
 * on the TransactionType the event carries.
 */
package com.galvedex.android.save.homes.list.telemetry

import androidx.compose.runtime.internal.StabilityInferred

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.save.homes.list.event.SavedHomesListEvent
import com.galvedex.android.save.homes.list.event.TransactionType
import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class SavedHomeListTelemetryEventHandler @Inject constructor(
  private val telemetry: Telemetry,
) {
  public fun handleTelemetryEvent(event: SavedHomesListEvent): Unit {
    // Any other SavedHomesListEvent falls to the empty else branch and produces no telemetry.
    when (event) {
      is SavedHomesListEvent.OnInitialLoadingComplete ->
          trackOnSavedHomesInitialLoadingComplete(event.numberOfHomes)
      is SavedHomesListEvent.OnTransactionFirstRender ->
          trackOnTransactionFirstRender(event.transactionType)
      is SavedHomesListEvent.OnTransactionFirstRenderWithContent ->
          trackOnTransactionFirstRenderWithContent(event.transactionType)
      else -> {
      }
    }
  }

  private fun trackOnSavedHomesInitialLoadingComplete(numberOfHomes: Int) {
    telemetry.logEvent(Telemetry.Event("SavedHomesInitialLoadingComplete", mapOf("numberOfHomes" to
        numberOfHomes)))
  }

  /**
   * All three branches share the transaction name SavedHomesFirstRender, the only value passed
   * that ties a later stop or cancel to the earlier start.
   */
  private fun trackOnTransactionFirstRender(transactionType: TransactionType) {
    when (transactionType) {
      TransactionType.START_TRANSACTION -> telemetry.startTransaction(Telemetry.TransactionStart("SavedHomesFirstRender"))
      TransactionType.STOP_TRANSACTION -> telemetry.stopTransaction(Telemetry.TransactionStop("SavedHomesFirstRender"))
      TransactionType.CANCEL_TRANSACTION -> telemetry.cancelTransaction(Telemetry.TransactionCancel("SavedHomesFirstRender", "No saved homes"))
    }
  }

  /**
   * Uses its own name, SavedHomesFirstRenderWithContent, so its start, stop and cancel stay apart
   * from the plain first-render transaction; cancel gives the same No saved homes reason.
   */
  private fun trackOnTransactionFirstRenderWithContent(transactionType: TransactionType) {
    when (transactionType) {
      TransactionType.START_TRANSACTION -> telemetry.startTransaction(Telemetry.TransactionStart("SavedHomesFirstRenderWithContent"))
      TransactionType.STOP_TRANSACTION -> telemetry.stopTransaction(Telemetry.TransactionStop("SavedHomesFirstRenderWithContent"))
      TransactionType.CANCEL_TRANSACTION -> telemetry.cancelTransaction(Telemetry.TransactionCancel("SavedHomesFirstRenderWithContent", "No saved homes"))
    }
  }

  private companion object
}
