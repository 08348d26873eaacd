/*
 * The search-assistance autocomplete query: for the typed text it returns the suggested results
 * (addresses, regions, schools, school districts and points of interest, each with the fields its
 * type adds) and the categories that group them by index into the result list.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.AutocompleteQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.AutocompleteQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.AutocompleteQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQueryOptions
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType

/**
 * As a data class, two instances with the same query, resultTypes and options are equal and hash
 * alike. resultTypes and options default to Optional.Absent, which keeps a variable the caller
 * never set apart from Optional.Present(null), an explicit null.
 */
public data class AutocompleteQuery(
  public val query: String,
  public val resultTypes: Optional<List<SearchAssistanceResultType?>?> = Optional.Absent,
  public val options: Optional<SearchAssistanceQueryOptions?> = Optional.Absent,
) : Query<AutocompleteQuery.Data> {
  /**
   * id, document and name each return a companion constant, so they are the same for every
   * instance whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the three variables is handed to AutocompleteQuery_VariablesAdapter, which receives
    // this instance and the withDefaultValues flag.
    AutocompleteQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the root JSON object's braces are opened and closed around
   * zgsAutocompleteRequest.
   */
  override fun adapter(): Adapter<Data> = AutocompleteQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, with the
   * selection tree taken from AutocompleteQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = AutocompleteQuerySelections.__root)
  .build()

  public data class Data(
    public val zgsAutocompleteRequest: ZgsAutocompleteRequest?,
  ) : Query.Data

  /**
   * Either list may be null, but the entries inside a present list are never null.
   */
  public data class ZgsAutocompleteRequest(
    public val results: List<Result>?,
    public val categories: List<Category>?,
  )

  /**
   * Each on... property carries the fields of one inline fragment in OPERATION_DOCUMENT and stays
   * null when the result does not match that fragment's type; __typename, id and type are non-null
   * for every result.
   */
  public data class Result(
    public val __typename: String,
    public val id: String,
    public val type: SearchAssistanceResponseType,
    public val onSearchAssistanceAddressResult: OnSearchAssistanceAddressResult?,
    public val onSearchAssistanceRegionResult: OnSearchAssistanceRegionResult?,
    public val onSearchAssistanceSchoolResult: OnSearchAssistanceSchoolResult?,
    public val onSearchAssistanceSchoolDistrictResult: OnSearchAssistanceSchoolDistrictResult?,
    public val onSearchAssistanceCommercialResult: OnSearchAssistanceCommercialResult?,
  )

  public data class OnSearchAssistanceAddressResult(
    public val zpid: Int?,
    public val city: String?,
    public val zipCode: String?,
    public val location: Location?,
  )

  /**
   * regionId is a non-null Int here, whereas the address fragment's zpid may be null.
   */
  public data class OnSearchAssistanceRegionResult(
    public val regionId: Int,
    public val location: Location1?,
  )

  public data class OnSearchAssistanceSchoolResult(
    public val name: String?,
    public val city: String?,
    public val state: String?,
    public val schoolId: Int?,
    public val schoolDistrictId: Int?,
    public val viewLatitudeDelta: Double?,
    public val location: Location2?,
  )

  public data class OnSearchAssistanceSchoolDistrictResult(
    public val location: Location3?,
  )

  public data class OnSearchAssistanceCommercialResult(
    public val location: Location4?,
  )

  /**
   * Each fragment's location gets its own class, numbered in document order: Location for
   * addresses, Location1 regions, Location2 schools, Location3 school districts and Location4
   * commercial results; all require both coordinates.
   */
  public data class Location(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class Location1(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class Location2(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class Location3(
    public val latitude: Double,
    public val longitude: Double,
  )

  public data class Location4(
    public val latitude: Double,
    public val longitude: Double,
  )

  /**
   * results holds indexes into the query's result list.
   */
  public data class Category(
    public val results: List<Int>,
    public val categoryDisplayName: String,
    public val categoryHighlightText: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3b7da0c92b5835578f246cf086b0207b4b70756332cd1368c6f67fe56ed91749"

    // The variable $resultTypes is passed to the argument resultType and $options to queryOptions,
    // so renaming a variable means editing both its declaration and its use in this string; ${'$'}
    // inserts a literal dollar sign.
    public val OPERATION_DOCUMENT: String
      get() = "query Autocomplete(${'$'}query: String!, ${'$'}resultTypes: [SearchAssistanceResultType], ${'$'}options: SearchAssistanceQueryOptions) { zgsAutocompleteRequest(query: ${'$'}query, resultType: ${'$'}resultTypes, queryOptions: ${'$'}options) { results { __typename id type ... on SearchAssistanceAddressResult { zpid city zipCode location { latitude longitude } } ... on SearchAssistanceRegionResult { regionId location { latitude longitude } } ... on SearchAssistanceSchoolResult { name city state schoolId schoolDistrictId viewLatitudeDelta location { latitude longitude } } ... on SearchAssistanceSchoolDistrictResult { location { latitude longitude } } ... on SearchAssistanceCommercialResult { location { latitude longitude } } } categories { results categoryDisplayName categoryHighlightText } } }"

    // Matches the operation name in the document, query Autocomplete.
    public const val OPERATION_NAME: String = "Autocomplete"
  }
}
