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
import com.galvedex.android.miso.questionnaire.gql.adapter.GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter
import com.galvedex.android.miso.questionnaire.gql.adapter.GetQuestionnaireSchemaKeyAndVersionQuery_VariablesAdapter
import com.galvedex.android.miso.questionnaire.gql.selections.GetQuestionnaireSchemaKeyAndVersionQuerySelections

/**
 * Apollo query for the schema served to a zip code. zipCode is sent as Int!, and the key and
 * version come back through SchemaSupportFragment, which QuestionnaireSchemaMetadata's constructor
 * reads.
 */
public data class GetQuestionnaireSchemaKeyAndVersionQuery(
  public val zipCode: Int,
) : Query<GetQuestionnaireSchemaKeyAndVersionQuery.Data> {
  public override fun id(): String = "08807c3d763165ee9b2752f4d7b1cf6f76e37980606ccb6a9d6c33108916ad77"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetQuestionnaireSchemaKeyAndVersion"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    GetQuestionnaireSchemaKeyAndVersionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter.Data.obj()

  /**
   * rootField gives Apollo's normalized cache the fields this operation selects, so the selections
   * object must agree with OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetQuestionnaireSchemaKeyAndVersionQuerySelections.__root).build()

  /**
   * sellingOptionsQuestionnaire is nullable. When it is null, there is no fragment to build
   * metadata from.
   */
  public data class Data(
    public val sellingOptionsQuestionnaire: SellingOptionsQuestionnaire?,
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread so that Apollo can tell the fragment
   * applies. The fragment's fields are reached only through schemaSupportFragment.
   */
  public data class SellingOptionsQuestionnaire(
    public val __typename: String,
    /**
     * Synthetic field for 'SchemaSupportFragment'
     */
    public val schemaSupportFragment: com.galvedex.android.miso.questionnaire.gql.fragment.SchemaSupportFragment,
  )

  public companion object {
    /**
     * The Kotlin property zipCode fills $zipCode, which the document passes to the field argument
     * spelled zipcode.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetQuestionnaireSchemaKeyAndVersion(${'$'}zipCode: Int!) { sellingOptionsQuestionnaire(zipcode: ${'$'}zipCode) { __typename ...SchemaSupportFragment } } fragment SchemaSupportFragment on SellingOptionsQuestionnaire { schemaKey schemaVersion }"
  }
}
