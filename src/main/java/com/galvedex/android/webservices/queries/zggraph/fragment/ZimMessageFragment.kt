/*
 * Holds one chat message parsed from a GraphQL response: its ids, creation date, sender, text and
 * an optional list of rich objects, each pairing a __typename with a RichObjectsFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class ZimMessageFragment(
  val __typename: String,
  val conversationId: String,
  val createDate: String,
  val messageId: String,
  val richObjects: List<RichObject>?,
  val senderId: String,
  val text: String
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class RichObject(
    val __typename: String,
    val richObjectsFragment: RichObjectsFragment
  )
}
