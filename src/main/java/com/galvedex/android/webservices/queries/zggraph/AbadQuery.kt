/*
 * Reads the ABAD (disclosure) document for the signed-in user: its text, its version and whether
 * the user has already seen it. The operation document selects what its callers
 * (AbadDataSource, AbadStatusDataSource) read: getAbad's three fields.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.AbadQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.AbadQuerySelections

class AbadQuery() : Query<AbadQuery.Data> {
  /**
   * Every AbadQuery equals every other because it has no variables, and hashCode uses the class's
   * hash to agree with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other is AbadQuery

  override fun hashCode(): Int = AbadQuery::class.hashCode()

  override fun id(): String = "029b23b86aa5d33c0171b009cb329bb6582f359dfc2415c7a63df3406887bdad"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Abad"

  /**
   * Writes nothing, since the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * obj() opens and closes the root JSON object around the Data adapter's fields.
   */
  override fun adapter(): Adapter<Data> = AbadQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, typed as the schema's Query type, and takes its selections from
   * AbadQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      ).selections(AbadQuerySelections.__root).build()

  data class Data(
    val getAbad: GetAbad?,
  ) : Query.Data

  /**
   * documentText and documentVersion are non-null, while hasSeenAbad is nullable, so callers must
   * handle null as well as true and false.
   */
  data class GetAbad(
    val documentText: String,
    val documentVersion: Int,
    val hasSeenAbad: Boolean?,
  )

  companion object {
    /**
     * The getter returns the same text each time; its three selected fields match GetAbad's
     * properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Abad { getAbad { documentText documentVersion hasSeenAbad } }"
  }
}
