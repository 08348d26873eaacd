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
import com.galvedex.android.miso.questionnaire.gql.adapter.PropertyEligibilityQuery_ResponseAdapter
import com.galvedex.android.miso.questionnaire.gql.adapter.PropertyEligibilityQuery_VariablesAdapter
import com.galvedex.android.miso.questionnaire.gql.selections.PropertyEligibilityQuerySelections

/**
 * Apollo query for a property's product-suite exposure in the MISO domain, which
 * PropertyEligibilityRemoteRepository returns as the whole Property.
 */
public data class PropertyEligibilityQuery(
  public val zpid: String,
) : Query<PropertyEligibilityQuery.Data> {
  /**
   * Persisted-query id. It no longer matches if the document is edited without regenerating this
   * file.
   */
  public override fun id(): String = "e0118500567ad4d94be70bbd9373a1ac3dd87e3a87e8618d3dbc57d7b447e7d1"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "PropertyEligibility"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PropertyEligibilityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = PropertyEligibilityQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(PropertyEligibilityQuerySelections.__root).build()

  public data class Data(
    public val property: Property?,
  ) : Query.Data

  /**
   * The exposure data sits behind productSuitExposureDataFragment, so readers of the repository's
   * Success go through that fragment rather than through fields on Property.
   */
  public data class Property(
    public val __typename: String,
    /**
     * Synthetic field for 'ProductSuitExposureDataFragment'
     */
    public val productSuitExposureDataFragment: com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment,
  )

  public companion object {
    /**
     * The document nests two fragments. ProductSuitExposureDataFragment asks for
     * productSuiteExposure with domain MISO, and ProductSuiteExposureFragment selects code,
     * productComponents and exposureDetails. offerExists, entryLink and buyboxType come back only
     * when the details are MisoExposureDetails; for any other type those three are absent, which
     * is why __typename is selected at each level.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PropertyEligibility(${'$'}zpid: ID!) { property(zpid: ${'$'}zpid) { __typename ...ProductSuitExposureDataFragment } } fragment ProductSuitExposureDataFragment on Property { productSuiteExposure(input: { domain: MISO } ) { __typename ...ProductSuiteExposureFragment } } fragment ProductSuiteExposureFragment on ProductSuiteExposure { productSuite { code productComponents exposureDetails { __typename ... on MisoExposureDetails { offerExists entryLink buyboxType } } } }"
  }
}
