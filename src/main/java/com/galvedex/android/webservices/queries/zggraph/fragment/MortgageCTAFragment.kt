package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageCTAFragment on MortgageCTA`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageCTAFragment(
  val ctaCopyText: String?,
  val routingURL: String?
) : Executable.Data
