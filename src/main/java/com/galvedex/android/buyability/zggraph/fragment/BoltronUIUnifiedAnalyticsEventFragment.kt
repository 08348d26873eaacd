package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The analytics event to fire; event is null when the server sends none.
 */
data class BoltronUIUnifiedAnalyticsEventFragment(
  val __typename: String,
  val id: String,
  val event: Event?,
) : Fragment.Data {

  data class Event(
    val __typename: String,
    val id: String,
    val eventId: String?,
    val eventType: String?,
    val versionId: String?,
    val payload: Any?,
  )
}
