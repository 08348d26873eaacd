/*
 * Immutable holder for the two nullable strings of the viewer info fragment: name and email.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
data class ViewerInfoFragment(
  val name: String?,
  val email: String?,
) : Executable.Data
