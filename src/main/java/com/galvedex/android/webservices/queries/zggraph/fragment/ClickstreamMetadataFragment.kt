package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on
 * PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }. The inline
 * fragment is null for any other concrete type.
 */
data class ClickstreamMetadataFragment(
  val __typename: String,
  val onPropensityClickstreamMetadata: OnPropensityClickstreamMetadata?,
) : Executable.Data {
  data class OnPropensityClickstreamMetadata(
    val analyticsTag: String?,
    val likelyPreapprovalPropensityScore: Int?,
  )
}
