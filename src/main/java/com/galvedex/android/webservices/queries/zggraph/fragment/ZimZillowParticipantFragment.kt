package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment ZimZillowParticipantFragment on ZillowMessagingUser { systemName: name }.
 */
data class ZimZillowParticipantFragment(
  val systemName: String?,
) : Executable.Data
