/*
 * Declares the selections for a rich object, whose card fields are read only when it turns out to
 * be a CardRichObject. __typename is always selected, and the inline fragment adds the card's
 * type, version and state. state holds display text, an image URL, a link, and a list of tags,
 * each with text and a tag type. Nested lists are declared before the lists that reference them,
 * matching the top-down initialization order of a Kotlin object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CardRichObjectState
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTag
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType

public object FallbackRichObjectsFragmentSelections {
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ZIMTagType.type.notNull()
    ).build()
  )

  /**
   * tags is built as notNull().list().notNull(). Read from the inside out, each element is
   * non-null and the list itself is non-null, so an empty list is allowed but a null list or a
   * null tag is not.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subheading",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = ZIMTag.type.notNull().list().notNull()
    ).selections(__tags).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * type, version and state are all non-null, so a matching card must provide each of them;
   * version is a float.
   */
  private val __onCardRichObject: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = RichObjectType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = CardRichObjectState.type.notNull()
    ).selections(__state).build()
  )

  /**
   * For any concrete type other than CardRichObject, only __typename is selected, so the result
   * carries nothing but the type name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CardRichObject",
      possibleTypes = listOf("CardRichObject")
    ).selections(__onCardRichObject).build()
  )
}
