/*
 * Defines the selections shared by the three message types: typename, conversation and message
 * ids, creation date, sender, text and optional rich objects. All of these are non-null, and
 * richObjects follows @include(if: $includeRichObjects) through a non-inverted CompiledCondition,
 * so any query using this fragment must declare that Boolean variable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RichObject

object ZimMessageFragmentSelections {
  /**
   * Rich objects resolve through the rich objects fragment only when __typename is one of the
   * three listed card, property or tour types.
   */
  private val __richObjects: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RichObject", listOf("CardRichObject", "PropertyRichObject",
          "ZIMTourRichObject")).selections(RichObjectsFragmentSelections.__root).build()
  )

  /**
   * When includeRichObjects is false, richObjects is left out of the request entirely rather than
   * returned empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("conversationId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("createDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("messageId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("richObjects", RichObject.type.notNull().list().notNull()
          ).condition(listOf(
      CompiledCondition("includeRichObjects", false)
          ))
          .selections(__richObjects).build(),
    CompiledField.Builder("senderId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )
}
