package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment ZimUserParticipantFragment on User { name firstName lastName displayName screenName
 * coreProfileData { profilePhotoUrl } }. Every field may be null.
 */
data class ZimUserParticipantFragment(
  val name: String?,
  val firstName: String?,
  val lastName: String?,
  val displayName: String?,
  val screenName: String?,
  val coreProfileData: CoreProfileData?,
) : Executable.Data {
  data class CoreProfileData(
    val profilePhotoUrl: String?,
  )
}
