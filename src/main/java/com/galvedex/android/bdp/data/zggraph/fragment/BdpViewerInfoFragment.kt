/*
 * Holds the viewer's role flags from a GraphQL fragment; roles and each flag may be null, which is
 * distinct from false.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BdpViewerInfoFragment(
  val roles: Roles?
) : Executable.Data {
  data class Roles(
    val isDteRenter: Boolean?,
    val isLandlordLiaisonMember: Boolean?,
    val isLlpRenter: Boolean?
  )
}
