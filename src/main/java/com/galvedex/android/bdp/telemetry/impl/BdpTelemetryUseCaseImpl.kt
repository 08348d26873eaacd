/*
 * Implements BdpTelemetryUseCase across the app by wrapping each call in a Telemetry.Event made of
 * a name and an attribute map, then passing it to Telemetry.logEvent. The save, unsave and
 * media-view reports share one helper that always includes lotId and adds outcome fields only when
 * they are given.
 */
package com.galvedex.android.bdp.telemetry.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.telemetry.BdpTelemetryUseCase
import javax.inject.Inject

@ContributesBinding(
  scope = AppScope::class,
)
@StabilityInferred(parameters = 0)
public class BdpTelemetryUseCaseImpl @Inject public constructor(
  private val telemetry: Telemetry,
) : BdpTelemetryUseCase {
  override fun logEvent(
    event: String,
    extraAttributes: Map<String, Any?>?,
  ) {
    // A null attribute map is replaced by an empty one, so Telemetry.Event always gets a map.
    telemetry.logEvent(Telemetry.Event(event, extraAttributes ?: emptyMap()))
  }

  override fun sendBdpSaveTelemetryEvent(
    lotId: Long,
    isSuccess: Boolean,
    error: String?,
  ) {
    telemetry.logEvent(
      Telemetry.Event(
        "RentalBDP.bdpSaved",
        addAdditionalAttributes(lotId, isSuccess, error)
      )
    )
  }

  override fun sendBdpUnSaveTelemetryEvent(
    lotId: Long,
    isSuccess: Boolean,
    error: String?,
  ) {
    telemetry.logEvent(
      Telemetry.Event(
        "RentalBDP.bdpUnSaved",
        addAdditionalAttributes(lotId, isSuccess, error)
      )
    )
  }

  override fun sendBdpMediaPageViewEvent(lotId: Long) {
    // Only lotId is recorded here, since isSuccess and error keep their null defaults in the
    // helper.
    telemetry.logEvent(
      Telemetry.Event(
        "RentalBDP.mediaPageView",
        addAdditionalAttributes(lotId = lotId)
      )
    )
  }

  /**
   * For example, (7, false, "timeout") gives {lotId=7, isSuccess=false, errorMessage="timeout"},
   * and a null error drops the errorMessage key. The key names match the ones the event handler
   * uses.
   */
  private fun addAdditionalAttributes(
    lotId: Long? = null,
    isSuccess: Boolean? = null,
    error: String? = null
  ): MutableMap<String, Any?> {
    return mutableMapOf<String, Any?>().apply {
      put("lotId", lotId)
      isSuccess?.let {
        put("isSuccess", it)
      }
      error?.let {
        put("errorMessage", it)
      }
    }
  }
}
