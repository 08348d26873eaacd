package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * The submit flow's view of a property: the contact form render data as raw JSON, the tour
 * eligibility (aliased tourData) and the spread PropertyFragment.
 */
@StabilityInferred(parameters = 0)
data class SubmitFlowPropertyFragment(
  val __typename: String,
  val contactFormRenderData: ContactFormRenderData?,
  val tourData: TourData?,
  val propertyFragment: PropertyFragment,
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class ContactFormRenderData(
    val `data`: Any?,
  )

  @StabilityInferred(parameters = 0)
  data class TourData(
    val isPropertyTourEligible: Boolean?,
    val propertyTourOptions: PropertyTourOptions?,
  )

  @StabilityInferred(parameters = 0)
  data class PropertyTourOptions(
    val tourType: String?,
  )
}
