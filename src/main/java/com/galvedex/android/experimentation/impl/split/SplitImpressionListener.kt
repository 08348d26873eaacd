package com.galvedex.android.experimentation.impl.split

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.reporting.ErrorReporter

import io.split.android.client.impressions.Impression
import io.split.android.client.impressions.ImpressionListener
import javax.inject.Inject

/**
 * Listener for Split's feature flag treatments.  We will convert the treatments on a feature flag
 * into a Datadog global context so that it is tagged to all data logged after each treatment value
 * change.
 *
 * @param errorReporter The error reporter to use to add feature flags as tags
 * @param telemetry the telemetry instance to add feature flags as datadog global context
 */
@ContributesBinding(scope = AppScope::class)
class SplitImpressionListener @Inject constructor(
  private val errorReporter: ErrorReporter,
  private val telemetry: Telemetry,
) : ImpressionListener {
  private val dataDogContextKey = "split_treatments"

  /**
   * Holds the latest treatment per feature flag name. Entries are only added or overwritten, never
   * removed.
   */
  private val treatmentMap = mutableMapOf<String, String>()

  /**
   * A copy of the latest treatment per feature flag name.
   */
  val observedTreatments: Map<String, String>
    get() = treatmentMap.toMap()

  override fun log(impression: Impression) {
    addSplitTreatmentsAsGlobalAttributes(impression)
  }

  override fun close() {}

  /**
   * Add the feature flag impression to the global context map
   *
   * @param impression The impression that was tracked in the [log] call to add to global context map
   */
  private fun addSplitTreatmentsAsGlobalAttributes(impression: Impression) {
    // A repeated impression for the same flag replaces its earlier treatment, so each flag keeps
    // exactly one value.
    treatmentMap[impression.split()] = impression.treatment()
    // Passes a copy, so later writes to treatmentMap do not alter the context already handed to
    // telemetry.
    telemetry.addKeyValueGlobalAttribute(dataDogContextKey, treatmentMap.toMap())
    errorReporter.setTags(treatmentMap)
  }
}
