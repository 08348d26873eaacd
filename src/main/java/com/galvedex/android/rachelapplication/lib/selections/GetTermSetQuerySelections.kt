/*
 * Describes, as Apollo compiled selections, which fields the term-set query reads, so Apollo can
 * read and write its results in the normalized cache. The tree starts at the root termSet field,
 * which takes the operation's id variable. It goes down through the terms to each term's content,
 * which adds link or text fields according to its concrete type. Each level is a private list that
 * its parent passes to selections(). Children are declared before their parents because an
 * object's properties initialize in the order written.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Term
import com.galvedex.android.webservices.queries.zggraph.type.TermContent
import com.galvedex.android.webservices.queries.zggraph.type.TermId
import com.galvedex.android.webservices.queries.zggraph.type.TermSet
import com.galvedex.android.webservices.queries.zggraph.type.TermSetId
import com.galvedex.android.webservices.queries.zggraph.type.TermSetStatus
import com.galvedex.android.webservices.queries.zggraph.type.URL

object GetTermSetQuerySelections {
  /**
   * Taken only when a content item's __typename is LinkContent. Neither field is marked notNull(),
   * so either may be absent.
   */
  private val __onLinkContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "renterUrl",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The one field taken for items whose __typename is TextContent.
   */
  private val __onTextContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is the only non-null field here, and it is selected on every content item so the
   * matching fragment can be chosen. An item typed "LinkContent" adds renterUrl and title,
   * "TextContent" adds text, and any other type keeps only __typename.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LinkContent",
      possibleTypes = listOf("LinkContent")
    ).selections(__onLinkContent)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TextContent",
      possibleTypes = listOf("TextContent")
    ).selections(__onTextContent)
    .build()
  )

  /**
   * Per-term fields. The two versions and the acceptance time are nullable scalars, and content is
   * the only object field, expanded through __content.
   */
  private val __terms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptanceDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "acceptedVersion",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "currentVersion",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = TermId.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = TermContent.type
    ).selections(__content)
    .build()
  )

  /**
   * list() marks terms as a list of Term, and each element is expanded with __terms.
   */
  private val __termSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = TermSetStatus.type
    ).build(),
    CompiledField.Builder(
      name = "terms",
      type = Term.type.list()
    ).selections(__terms)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = TermSetId.type
    ).build()
  )

  /**
   * The id argument is bound to the operation variable "id" rather than a fixed value, so termSet
   * is cached separately for each id passed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termSet",
      type = TermSet.type
    ).arguments(listOf(CompiledArgument.Builder(Query.__termSet_id).value(CompiledVariable("id")).build())).selections(__termSet)
    .build()
  )

}
