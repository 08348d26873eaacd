/*
 * Models a GraphQL fragment result with four nullable fields. The header and each explanation pair
 * the JSON object's __typename with a nested fragment read from that same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * What every wizard template shows: the section header, the title, the description and the explanation links.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationTemplateCommon(
    val header: Header?,
    val title: String?,
    val description: String?,
    val explanations: List<Explanation>?
) : Fragment.Data {
  // Both members come from one JSON object, and __typename is required.
  @StabilityInferred(parameters = 0)
  data class Header(
    val __typename: String,
    val instantVerificationWizardHeaderFragment: InstantVerificationWizardHeaderFragment
  )

  // Has the same shape as Header, once for each element of explanations.
  @StabilityInferred(parameters = 0)
  data class Explanation(
    val __typename: String,
    val instantVerificationWizardExplanationFragment: InstantVerificationWizardExplanationFragment
  )

}
