/*
 * Bundles one Apollo query with its single String variable. At run time the client sends
 * OPERATION_DOCUMENT, calls serializeVariables to write `query` through the variables adapter, and
 * parses the reply into Data with the response adapter. Data wraps one ZhlInstitutions holding a
 * list of Institution entries plus a separate totalCount, which this code never compares with the
 * list's size.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlInstitutionsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ZhlInstitutionsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ZhlInstitutionsQuerySelections

/**
 * Searches the financial institutions a borrower can link by name.
 */
public data class ZhlInstitutionsQuery(
  public val query: String,
) : Query<ZhlInstitutionsQuery.Data> {
  /**
   * id() returns the OPERATION_ID constant exactly as declared. It is not computed from the
   * document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ZhlInstitutionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ZhlInstitutionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root type is written fully qualified because the simple name Query already means the
   * Apollo interface imported above. The generated selections are paired with that schema type to
   * describe the response's root field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      )
        .selections(ZhlInstitutionsQuerySelections.__root)
        .build()

  public data class Data(
    public val zhlInstitutions: ZhlInstitutions,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  public data class ZhlInstitutions(
    public val institutions: List<Institution>,
    public val totalCount: Int,
  )

  @StabilityInferred(parameters = 0)
  public data class Institution(
    public val id: String,
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "ZhlInstitutionsQuery"

    /**
     * `${'$'}` puts a literal dollar sign into the text, so $query reaches the server as a GraphQL
     * variable instead of being read as a Kotlin string template. The String! type makes that
     * variable required.
     */
    public val OPERATION_DOCUMENT: String =
        "query ZhlInstitutions(${'$'}query: String!) { zhlInstitutions(query: ${'$'}query) { institutions { id name } totalCount } }"

    public const val OPERATION_NAME: String = "ZhlInstitutions"
  }
}
