/*
 * Holds a rich object's __typename, optional property- and tour-specific fragments and a fallback
 * fragment that is always present.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class RichObjectsFragment(
  val __typename: String,
  val propertyRichObjectFragment: PropertyRichObjectFragment?,
  val fallbackRichObjectsFragment: FallbackRichObjectsFragment,
  val tourRichObjectFragment: TourRichObjectFragment?
) : Executable.Data
