/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that calls
 * hubBulkUpdateResourceStatus with the bulkResourceStatusInput variable and reads back status and
 * resourceId for each payload. The leaf-field list is declared first because object properties
 * initialize in textual order and __root reads it, so __root is the single list other code uses.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusPayload
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

public object BulkUpdateResourceStatusMutationSelections {
  init {
    ReaperInternal.logMethodEntry(7529447393882583777L)
  }

  private val __hubBulkUpdateResourceStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = HubResourceStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resourceId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The type reads as [HubResourceStatusPayload!]!: the list and every item in it are non-null,
   * and each item is read through the two non-null fields declared above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hubBulkUpdateResourceStatus",
      type = HubResourceStatusPayload.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__hubBulkUpdateResourceStatus_input).value(CompiledVariable("bulkResourceStatusInput")).build())
    ).selections(__hubBulkUpdateResourceStatus).build()
  )
}
