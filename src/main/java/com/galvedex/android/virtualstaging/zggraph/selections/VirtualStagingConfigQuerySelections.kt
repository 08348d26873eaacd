/*
 * Describes the shape the virtual staging configuration query selects, one entry per response
 * field with its GraphQL type, where notNull marks the fields the schema guarantees. __root is the
 * entry point: it nests __vsxConfiguration under vsxConfiguration, and that list nests __styles
 * and __roomTypes under its two list fields.
 */
package com.galvedex.android.virtualstaging.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.VSXConfiguration
import com.galvedex.android.webservices.queries.zggraph.type.VSXRoomType
import com.galvedex.android.webservices.queries.zggraph.type.VSXStyle

@Suppress(
  "IncompatibleClassChangeError",
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "UnnecessaryOptInAnnotation"
)
public object VirtualStagingConfigQuerySelections {
  /**
   * Declared before __vsxConfiguration because object properties initialize top to bottom, and a
   * reference to a property declared later would see null at that point.
   */
  private val __styles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vsaiStyle",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "referenceImageUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __roomTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vsaiRoomType",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * styles and roomTypes are non-null lists of non-null elements, so neither a list nor any of its
   * elements may be null, while backgroundRenderDwellTimeMillis alone lacks notNull and may be
   * null.
   */
  private val __vsxConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "baseUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "styles",
      type = VSXStyle.type.notNull().list().notNull()
    )
        .selections(__styles)
        .build(),
    CompiledField.Builder(
      name = "roomTypes",
      type = VSXRoomType.type.notNull().list().notNull()
    )
        .selections(__roomTypes)
        .build(),
    CompiledField.Builder(
      name = "maxVariant",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pollingTimeoutMillis",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "backgroundRenderDwellTimeMillis",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * vsxConfiguration has no notNull, so the whole configuration object may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vsxConfiguration",
      type = VSXConfiguration.type
    )
        .selections(__vsxConfiguration)
        .build()
  )
}
