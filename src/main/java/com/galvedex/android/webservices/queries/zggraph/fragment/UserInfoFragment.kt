package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * The listing's user ids as its response adapter reads them: ssid, ouid, listingAccountUserId,
 * providerListingID and brokerId. Every field may be null.
 */
data class UserInfoFragment(
  val ssid: Int?,
  val ouid: String?,
  val listingAccountUserId: String?,
  val providerListingID: String?,
  val brokerId: Int?,
) : Executable.Data
