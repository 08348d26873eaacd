/*
 * Holds a nullable standing-offer eligibility flag, experiment group and price, read from JSON
 * through a Moshi-generated adapter.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
public data class StandingOffer(
  val isStandingOfferEligible: Boolean?,
  val expGroup: String?,
  val standingOfferPrice: Int?
) {
  init {
    ReaperInternal.logMethodEntry(-5456304199911478706L)
  }

  internal companion object {
    /**
     * Runs once when the class loads and logs the same id that every instance construction logs.
     */
    init {
      ReaperInternal.logMethodEntry(-5456304199911478706L)
    }
  }
}
