package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonClass

/**
 * HomeDetailsResults holds the response to a home details request: the errors list, if any, and the
 * requested data in a HomeInfoDetail field. Both may be null.
 */
@JsonClass(generateAdapter = true)
internal data class HomeDetailsResults(

  val errors: List<HomeInfoError>?,
  val data: HomeInfoDetail?
) {
  /**
   * This runs on every construction, so each parsed response also logs one method entry.
   */
  init { ReaperInternal.logMethodEntry(-7816068058766520913) }
}
