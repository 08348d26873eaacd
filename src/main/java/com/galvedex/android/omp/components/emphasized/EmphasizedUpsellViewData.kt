/*
 * Holds the texts, link and optional zestimate for an emphasized upsell card. Every field defaults
 * to empty or null, so a no-argument instance works as a blank starting state.
 */
package com.galvedex.android.omp.components.emphasized

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class EmphasizedUpsellViewData(
  public val placementName: String = "",
  public val titleText: String = "",
  public val bodyText: String = "",
  public val ctaText: String = "",
  public val ctaDestination: String = "",
  public val tooltipHeaderText: String = "",
  public val tooltipBodyText: String = "",
  public val zestimate: Long? = null,
)
