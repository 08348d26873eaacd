/*
 * The "SimilarHomes" GraphQL query for Apollo: the collections the server recommends next to one
 * home (property by zpid), each Collection module carrying its name and the details of its homes.
 * Variables go out through SimilarHomesQuery_VariablesAdapter, the reply comes back through
 * SimilarHomesQuery_ResponseAdapter into the classes below, which follow OPERATION_DOCUMENT level
 * by level.
 */
package com.galvedex.android.webservices.queries.gdp

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.gdp.adapter.SimilarHomesQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.adapter.SimilarHomesQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.gdp.selections.SimilarHomesQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType
import com.galvedex.android.webservices.queries.gdp.type.ModulePlacement

/**
 * cExperienceId is always sent; the optional variables are left out when Absent and sent as an
 * explicit null when Present(null).
 */
public data class SimilarHomesQuery(
  public val cExperienceId: String,
  public val contentTypes: Optional<List<CollectionContentType?>?> = Optional.Absent,
  public val zpid: Optional<String?> = Optional.Absent,
  public val placements: Optional<List<ModulePlacement?>?> = Optional.Absent,
) : Query<SimilarHomesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SimilarHomesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = SimilarHomesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.gdp.type.Query.type
  )
  .selections(selections = SimilarHomesQuerySelections.__root)
  .build()

  public data class Data(
    public val `property`: Property?,
  ) : Query.Data

  public data class Property(
    public val collections: Collections?,
  )

  public data class Collections(
    public val modules: List<Module?>?,
  )

  /**
   * onCollection is set only when __typename is Collection.
   */
  public data class Module(
    public val __typename: String,
    public val contentType: CollectionContentType?,
    public val onCollection: OnCollection?,
  )

  public data class OnCollection(
    public val name: String,
    public val propertyDetails: List<PropertyDetail?>?,
  )

  public data class PropertyDetail(
    public val address: Address?,
    public val zpid: Int?,
    public val bathrooms: Double?,
    public val bedrooms: Double?,
    public val livingAreaValue: Double?,
    public val currency: CurrencyType?,
    public val homeStatus: HomeStatus?,
    public val homeStatusForHDP: String?,
    public val homeType: HomeType?,
    public val price: Int?,
    public val hiResImageLink: String?,
    public val mediumImageLink: String?,
  )

  public data class Address(
    public val streetAddress: String?,
    public val state: String?,
    public val city: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1b2245a4e8bc94efbfc97a7b42e408c5d715afecc3bb6b3fc5548f38103c32a8"

    /**
     * The minified query document, with the variables in the order the variables adapter writes
     * them. OPERATION_ID is its SHA-256.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SimilarHomes(${'$'}cExperienceId: String!, ${'$'}contentTypes: [CollectionContentType], ${'$'}zpid: ID, ${'$'}placements: [ModulePlacement]) { property(zpid: ${'$'}zpid) { collections(cExperienceId: ${'$'}cExperienceId, contentTypes: ${'$'}contentTypes, placements: ${'$'}placements) { modules { __typename contentType ... on Collection { name propertyDetails { address { streetAddress state city } zpid bathrooms bedrooms livingAreaValue currency homeStatus homeStatusForHDP homeType price hiResImageLink mediumImageLink } } } } } }"

    public const val OPERATION_NAME: String = "SimilarHomes"
  }
}
