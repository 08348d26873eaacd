/*
 * Describes, as Apollo compiled selections, which fields the property fragment reads. The lists
 * nest leaf-first: __root reaches the photo list, and that reaches the format list. Each list is
 * declared above the list that uses it, because object properties initialize in textual order.
 * Address, city, state and zipcode are non-null strings, while bathroomCount, bedroomCount and
 * squareFeet are nullable floats.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowImageFormat
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhoto

/**
 * Selection tree of RequestTourPropertyFragment: the property's address parts, size and an XL JPEG
 * photo read through SubmitFlowImageFormatFragment.
 */
@StabilityInferred(parameters = 0)
public object RequestTourPropertyFragmentSelections {
  /**
   * Selects __typename next to a fragment conditioned on SubmitFlowImageFormat, so the
   * image-format fragment's fields are read for an element whose __typename is that type.
   */
  private val __format: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowImageFormat",
      possibleTypes = listOf("SubmitFlowImageFormat")
    ).selections(SubmitFlowImageFormatFragmentSelections.__root).build()
  )

  /**
   * The format field takes fixed literal arguments, size XL and type JPEG, rather than variables.
   * Its result is declared non-null at both levels: a non-null list of non-null formats.
   */
  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "format",
      type = SubmitFlowImageFormat.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(SubmitFlowPhoto.__format_size).value("XL").build(),
      CompiledArgument.Builder(SubmitFlowPhoto.__format_type).value("JPEG").build()
    )).selections(__format).build()
  )

  /**
   * Root of the fragment. photo is the only nested field and may be null; when it is null, its
   * format selection has nothing to read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "address", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "bathroomCount", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "bedroomCount", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "city", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "photo", type = SubmitFlowPhoto.type).selections(__photo).build(),
    CompiledField.Builder(name = "squareFeet", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "state", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "zipcode", type = GraphQLString.type.notNull()).build()
  )
}
