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
import com.galvedex.android.miso.questionnaire.gql.adapter.PrefillDataByZpidQuery_ResponseAdapter
import com.galvedex.android.miso.questionnaire.gql.adapter.PrefillDataByZpidQuery_VariablesAdapter
import com.galvedex.android.miso.questionnaire.gql.selections.PrefillDataByZpidQuerySelections

/**
 * Apollo query for the property facts that prefill answers. zpid is a String sent as ID!, though
 * the response reports its own zpid as Int?.
 */
public data class PrefillDataByZpidQuery(
  public val zpid: String,
) : Query<PrefillDataByZpidQuery.Data> {
  public override fun id(): String = "5b3c9ca0064882366423e007dfd7d52a1628e27b13b0126aac4510971eb7afb5"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "PrefillDataByZpid"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PrefillDataByZpidQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The generated response adapter, wrapped by obj(), turns the JSON response into Data.
   */
  public override fun adapter(): Adapter<Data> = PrefillDataByZpidQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(PrefillDataByZpidQuerySelections.__root).build()

  /**
   * prefillDataByZpid is nullable, so a response may carry no prefill facts at all.
   */
  public data class Data(
    public val prefillDataByZpid: PrefillDataByZpid?,
  ) : Query.Data

  /**
   * Every fact is nullable, so each missing one must be handled on its own. yearBuilt is a String,
   * while the counts and living area size are Ints. Baths come split into full, three-quarter and
   * half counts, so a total needs all three.
   */
  public data class PrefillDataByZpid(
    public val zpid: Int?,
    public val yearBuilt: String?,
    public val bedroomCount: Int?,
    public val halfBathCount: Int?,
    public val threeQuarterBathCount: Int?,
    public val fullBathCount: Int?,
    public val storyCount: Int?,
    public val livingAreaSize: Int?,
    public val hasHoa: Boolean?,
    public val homeType: String?,
  )

  public companion object {
    /**
     * The field list here must stay in step with PrefillDataByZpid's properties and with the
     * generated adapter and selections.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PrefillDataByZpid(${'$'}zpid: ID!) { prefillDataByZpid(zpid: ${'$'}zpid) { zpid yearBuilt bedroomCount halfBathCount threeQuarterBathCount fullBathCount storyCount livingAreaSize hasHoa homeType } }"
  }
}
