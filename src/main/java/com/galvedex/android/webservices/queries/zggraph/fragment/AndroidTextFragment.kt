package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment AndroidTextFragment on ZHLExperienceAndroidText { id configuration { __typename ... on
 * ZHLExperienceAndroidTextConstellation8Configuration { __typename
 * ...TextConstellation8ConfigFragment } } content }. The Constellation 8 part is null for any other
 * configuration type.
 */
data class AndroidTextFragment(
  val id: String,
  val configuration: Configuration,
  val content: String,
) : Executable.Data {
  data class Configuration(
    val __typename: String,
    val onZHLExperienceAndroidTextConstellation8Configuration: OnZHLExperienceAndroidTextConstellation8Configuration?,
  )

  data class OnZHLExperienceAndroidTextConstellation8Configuration(
    val __typename: String,
    val textConstellation8ConfigFragment: TextConstellation8ConfigFragment,
  )
}
