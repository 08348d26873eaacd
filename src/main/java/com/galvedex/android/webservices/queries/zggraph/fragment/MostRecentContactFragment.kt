package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * The renter's latest contact about a listing: the conversation it opened, when its last message
 * was sent (the schema's Long scalar, in milliseconds) and the listing's alias.
 */
data class MostRecentContactFragment(
  val conversationId: String?,
  val lastMessageDateMs: Any?,
  val listingAlias: String?
) : Executable.Data
