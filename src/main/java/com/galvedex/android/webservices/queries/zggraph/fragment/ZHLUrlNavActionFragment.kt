/*
 * Holds the result of a selection whose only data is a non-null urlExperience carrying a non-null
 * ctaUrl string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
data class ZHLUrlNavActionFragment(
  val urlExperience: UrlExperience,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class UrlExperience(
    val ctaUrl: String,
  )
}
