package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageUICreditRangesFragment on MortgageUICreditRanges`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageUICreditRangesFragment(
  val highRangeCopy: String?,
  val highestRangeCopy: String?,
  val lowRangeCopy: String?,
  val lowestRangeCopy: String?,
  val middleRangeCopy: String?
) : Executable.Data
