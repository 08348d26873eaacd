//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.adapter.GetMisoHomeInfoQuery_ResponseAdapter
import com.galvedex.android.miso.questionnaire.gql.adapter.GetMisoHomeInfoQuery_VariablesAdapter
import com.galvedex.android.miso.questionnaire.gql.selections.GetMisoHomeInfoQuerySelections

/**
 * Apollo query for a home's address. zpid goes out as the ID! variable, and the response parses
 * into Data, whose Property fields match those that MisoHomeInfo's secondary constructor copies.
 */
public data class GetMisoHomeInfoQuery(
  public val zpid: String,
) : Query<GetMisoHomeInfoQuery.Data> {
  /**
   * Apollo's persisted-query id for this document. If OPERATION_DOCUMENT is edited by hand, the id
   * no longer matches it.
   */
  public override fun id(): String = "7503c6d2c9c2f8a058850faf9c0364aa843b3b6df435cedd1061dcffd77667b4"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetMisoHomeInfo"

  /**
   * zpid has no default in the document, so withDefaultValues changes nothing for this query.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    GetMisoHomeInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = GetMisoHomeInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetMisoHomeInfoQuerySelections.__root).build()

  /**
   * property is nullable, so a caller must handle a response that names no property.
   */
  public data class Data(
    public val property: Property?,
  ) : Query.Data

  public data class Property(
    public val streetAddress: String?,
    public val city: String?,
    public val state: String?,
    public val zipcode: String?,
  )

  public companion object {
    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string for the GraphQL variable $zpid.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetMisoHomeInfo(${'$'}zpid: ID!) { property(zpid: ${'$'}zpid) { streetAddress city state zipcode } }"
  }
}
