/*
 * Maps the map-dots flag treatment to a maximum property count and reports a search transaction to
 * telemetry, attaching that count when it stops. Start and stop share one transaction name, so
 * they are meant to be paired, start first.
 */
package com.galvedex.android.maps.usecase

import android.annotation.SuppressLint

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingStringFeatureFlags
import com.galvedex.android.shopping.experimentation.treatments.SrpMoMapDotsTreatments

import javax.inject.Inject

/**
 * Use case for "MO Map Dots".
 */
public class MoMapDotsUseCase @Inject constructor(
  private val featureFlagManager: FeatureFlagManager,
  private val telemetry: Telemetry,
) {
  public suspend fun maximumPropertyCount(): Int {
    // Control 75 is passed as this flag's default treatment.
    val flag = EnumFeatureFlag(ShoppingStringFeatureFlags.ANDROID_SRP_MO_MAP_DOTS, SrpMoMapDotsTreatments.CONTROL_75)
    // Any treatment not listed below also yields 75, the same as control.
    return when (featureFlagManager.getFeatureFlag(flag) as SrpMoMapDotsTreatments) {
      SrpMoMapDotsTreatments.CONTROL_75 -> 75
      SrpMoMapDotsTreatments.TREATMENT_150 -> 150
      SrpMoMapDotsTreatments.TREATMENT_200 -> 200
      SrpMoMapDotsTreatments.TREATMENT_400 -> 400
      else -> 75
    }
  }

  public fun logSearchStart() {
    telemetry.startTransaction(Telemetry.TransactionStart(MO_MAP_DOTS_SEARCH))
  }

  @SuppressLint("ImplicitSamInstance")
  public suspend fun logSearchStop() {
    telemetry.stopTransaction(
      Telemetry.TransactionStop(MO_MAP_DOTS_SEARCH, mapOf("maximum_property_count" to maximumPropertyCount())),
    )
  }

  public companion object {
    private const val MO_MAP_DOTS_SEARCH: String = "mo_map_dots_search"
  }
}
