/*
 * Lists the fields the user-status query reads, as Apollo compiled selections. The root takes no
 * arguments and holds three fields: a list of user statuses, one ID-verification status and the
 * term set's status. The two status selections ask for the same four fields. They are still kept
 * as separate lists, one for each parent field, and are declared before __root so they exist when
 * it is built.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TermSet
import com.galvedex.android.webservices.queries.zggraph.type.UserStatus

object GetUserStatusInfoQuerySelections {
  private val __userStatuses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiration",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDateTime",
      type = DateTime.type
    ).build()
  )

  /**
   * Same four fields as __userStatuses, applied to the single idVerification object rather than to
   * each list element.
   */
  private val __idVerification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiration",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDateTime",
      type = DateTime.type
    ).build()
  )

  /**
   * Only the status is read here, typed as a plain string.
   */
  private val __termSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )

  /**
   * No field takes arguments, so each is cached under its bare name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userStatuses",
      type = UserStatus.type.list()
    ).selections(__userStatuses)
    .build(),
    CompiledField.Builder(
      name = "idVerification",
      type = UserStatus.type
    ).selections(__idVerification)
    .build(),
    CompiledField.Builder(
      name = "termSet",
      type = TermSet.type
    ).selections(__termSet)
    .build()
  )

}
