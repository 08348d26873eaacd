/*
 * Describes a GraphQL query that fetches listing details for a list of property ids, in the form
 * Apollo's runtime expects. Apollo sends OPERATION_ID or OPERATION_DOCUMENT with zpids written by
 * the variables adapter, then parses the JSON reply through the response adapter into Data. Data's
 * nested Property, Address and Photo classes mirror the selection set. Every field is nullable
 * except __typename, which the document requests on each object.
 */
package com.galvedex.android.propertylookup.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.propertylookup.zggraph.adapter.GetPropertiesDataQuery_ResponseAdapter
import com.galvedex.android.propertylookup.zggraph.adapter.GetPropertiesDataQuery_VariablesAdapter
import com.galvedex.android.propertylookup.zggraph.selections.GetPropertiesDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

/**
 * query GetPropertiesData($zpids: [ID])  {
 *   properties(zpids: $zpids) {
 *     address {
 *       city
 *       state
 *       streetAddress
 *       zipcode
 *     }
 *     zpid
 *     price
 *     pslMarketingStatus
 *     bedrooms
 *     bathrooms
 *     homeStatus
 *     livingAreaValue
 *     mlsid
 *     brokerageName
 *     photos {
 *       url
 *     }
 *     hdpUrl
 *   }
 * }
 */
data class GetPropertiesDataQuery(
  val zpids: Optional<List<String?>>
) : Query<GetPropertiesDataQuery.Data> {
  /**
   * Three constants together identify the operation: a hash id, the query text and its name.
   */
  companion object {
    const val OPERATION_ID: String =
        "a4bfb1db0f3bf93de7c3b001aa6f1bd75e21487a01a939bb6cfae7aa9aad3f35"

    /**
     * Unlike the KDoc above, this text asks for __typename on properties, address and photos,
     * which fills the non-null __typename fields below.
     */
    val OPERATION_DOCUMENT: String
      get() = 
        "query GetPropertiesData(\$zpids: [ID]) { properties(zpids: \$zpids) { address { city state streetAddress zipcode __typename } zpid price pslMarketingStatus bedrooms bathrooms homeStatus livingAreaValue mlsid brokerageName photos { url __typename } hdpUrl __typename } }"

    const val OPERATION_NAME: String = "GetPropertiesData"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The generated adapter writes zpids, whose Optional wrapper keeps an omitted variable
    // distinct from an explicit null.
    GetPropertiesDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Reads the reply's "data" object into Data.
   */
  override fun adapter(): Adapter<Data> = GetPropertiesDataQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at a field named "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      )
      .selections(GetPropertiesDataQuerySelections.__root)
      .build()

  /**
   * The list and its items may each be null.
   */
  data class Data(
    val properties: List<Property?>?
  ) : Query.Data

  /**
   * One element of properties, with every requested field nullable.
   */
  data class Property(
    val address: Address?,
    val zpid: Int?,
    val price: Int?,
    val pslMarketingStatus: String?,
    val bedrooms: Double?,
    val bathrooms: Double?,
    val homeStatus: HomeStatus?,
    val livingAreaValue: Double?,
    val mlsid: String?,
    val brokerageName: String?,
    val photos: List<Photo?>?,
    val hdpUrl: String?,
    val __typename: String
  )

  data class Address(
    val city: String?,
    val state: String?,
    val streetAddress: String?,
    val zipcode: String?,
    val __typename: String
  )

  data class Photo(
    val url: String?,
    val __typename: String
  )
}
