package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

/**
 * A submit flow tip: its text and an optional icon.
 */
@StabilityInferred(parameters = 0)
data class SubmitFlowTipFragment(
  val icon: SubmitFlowIcon?,
  val text: String
) : Executable.Data
