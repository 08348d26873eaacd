package com.galvedex.android.save.homes.compare.impl.telemetry

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.save.homes.compare.impl.event.SelectableSavedHomesEvent
import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class CompareSavedHomesTelemetryEventHandler @Inject constructor(
  private val telemetry: Telemetry,
) {
  public fun handleTelemetryEvent(event: SelectableSavedHomesEvent): Unit {
    // Only entering compare mode and launching the comparison reach telemetry. The user's picks
    // and the dialog are dropped by the empty else branch.
    when (event) {
      is SelectableSavedHomesEvent.OnEnterCompareMode ->
          telemetry.logEvent(Telemetry.Event("CompareSavedHomesEnterCompareMode"))
      is SelectableSavedHomesEvent.OnLaunchingComparison ->
          telemetry.logEvent(Telemetry.Event("CompareSavedHomesLaunchingComparison", mapOf("numberOfHomes" to
              event.numberOfHomes)))
      else -> {
      }
    }
  }
}
