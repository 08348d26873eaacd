package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * A wizard button: its id, title, icon and the link it leaves the wizard for, when it has one.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationButtonFragment(
    val identifier: String,
    val titleMarkdown: String?,
    val titleHtml: String?,
    val description: String?,
    val icon: String?,
    val overrideEscapeNavAction: OverrideEscapeNavAction?
) : Fragment.Data {
  @StabilityInferred(parameters = 0)
  data class OverrideEscapeNavAction(
    val __typename: String,
    val onZHLUrlNavAction: OnZHLUrlNavAction?
  )

  @StabilityInferred(parameters = 0)
  data class OnZHLUrlNavAction(
    val urlExperience: UrlExperience?
  )

  @StabilityInferred(parameters = 0)
  data class UrlExperience(
    val ctaUrl: String?
  )

}
