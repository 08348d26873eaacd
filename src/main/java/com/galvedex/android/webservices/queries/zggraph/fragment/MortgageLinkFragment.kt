package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageLinkFragment on MortgageLink`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageLinkFragment(
  val copy: String?,
  val link: String?
) : Executable.Data
