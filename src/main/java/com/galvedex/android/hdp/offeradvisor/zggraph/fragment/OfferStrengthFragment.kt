/*
 * Models the nested response of an Apollo GraphQL fragment as immutable data classes. Data is
 * reached through odpPropertyModels, then offerStrength, which pairs a listPrice with a
 * ProbabilityWin of numbered Double fields. Every level is nullable, so each step of that path
 * needs a null check.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * Implementing the Executable.Data marker lets Apollo treat this class as operation data.
 */
data class OfferStrengthFragment(
  val odpPropertyModels: OdpPropertyModels?
): Executable.Data {

  data class OdpPropertyModels(
    val offerStrength: OfferStrength?
  )

  /**
   * listPrice and probabilityWin are nullable independently, so either may be absent while the
   * other is present.
   */
  data class OfferStrength(
    val listPrice: Double?,
    val probabilityWin: ProbabilityWin?
  )

  /**
   * Holds 41 fields, offer080 through offer120 in steps of one, each of which may be null.
   */
  data class ProbabilityWin(
    val offer080: Double?,
    val offer081: Double?,
    val offer082: Double?,
    val offer083: Double?,
    val offer084: Double?,
    val offer085: Double?,
    val offer086: Double?,
    val offer087: Double?,
    val offer088: Double?,
    val offer089: Double?,
    val offer090: Double?,
    val offer091: Double?,
    val offer092: Double?,
    val offer093: Double?,
    val offer094: Double?,
    val offer095: Double?,
    val offer096: Double?,
    val offer097: Double?,
    val offer098: Double?,
    val offer099: Double?,
    val offer100: Double?,
    val offer101: Double?,
    val offer102: Double?,
    val offer103: Double?,
    val offer104: Double?,
    val offer105: Double?,
    val offer106: Double?,
    val offer107: Double?,
    val offer108: Double?,
    val offer109: Double?,
    val offer110: Double?,
    val offer111: Double?,
    val offer112: Double?,
    val offer113: Double?,
    val offer114: Double?,
    val offer115: Double?,
    val offer116: Double?,
    val offer117: Double?,
    val offer118: Double?,
    val offer119: Double?,
    val offer120: Double?
  )
}
