/*
 * Describes the selection set of an institution search: the zhlInstitutions root field returns a
 * result holding a list of institutions, each with an id and a name, plus a totalCount.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLInstitution
import com.galvedex.android.webservices.queries.zggraph.type.ZHLInstitutionSearchResult

public object ZhlInstitutionsQuerySelections {
  private val __institutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Every level here is non-null. Under GraphQL null propagation, a null institution, id or name
   * therefore nulls each non-null parent in turn, all the way up to the response data.
   */
  private val __zhlInstitutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "institutions", type = ZHLInstitution.type.notNull().list().notNull())
      .selections(__institutions).build(),
    CompiledField.Builder(name = "totalCount", type = GraphQLInt.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zhlInstitutions",
      type = ZHLInstitutionSearchResult.type.notNull()
    ).selections(__zhlInstitutions)
    .build()
  )
}
