/*
 * Holds a user's name fields and optional profile photo URL as parsed from a GraphQL response;
 * every field may be null.
 */
package com.galvedex.android.savehomes.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class UserFragment(
  val name: String?,
  val firstName: String?,
  val lastName: String?,
  val displayName: String?,
  val screenName: String?,
  val coreProfileData: CoreProfileData?
) : Executable.Data {
  data class CoreProfileData(
    val profilePhotoUrl: String?
  )
}
