/*
 * Defines the Apollo GraphQL query that lists a user's rentals, with an optional useMock flag
 * passed to the yourRentals field. The companion constants supply the id, text and name.
 * serializeVariables writes the flag, and adapter() parses the reply into the nested Data,
 * YourRentals, YourRental, GdpProperty and Address classes. Every response field is nullable, so
 * callers must check each level.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.YourRentalsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.YourRentalsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.YourRentalsQuerySelections

/**
 * With the default Optional.Absent, the useMock variable is left out of the request.
 * Optional.Present(null) sends an explicit null instead.
 */
data class YourRentalsQuery(
  val useMock: Optional<Boolean?> = Optional.Absent
) : Query<YourRentalsQuery.Data> {

  companion object {
    const val OPERATION_ID: String =
        "3662f3f73e0d39968a9f5bcd5a01f326638106d8cf11c2e0928c5fc0f249e787"

    val OPERATION_DOCUMENT: String
      get() =
        "query YourRentals(\$useMock: Boolean) { yourRentals(useMock: \$useMock) { hasActiveYourRentals yourRentals { propertyId gdpProperty { bedrooms bathrooms address { city state street streetAddress } } } } }"

    const val OPERATION_NAME: String = "YourRentals"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    // Writes useMock only in the way its Optional state allows, and passes withDefaultValues on to
    // the generated variables adapter.
    YourRentalsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() makes the generated Data adapter read the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = YourRentalsQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the generated selections to the schema's Query type under a field named "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      )
      .selections(YourRentalsQuerySelections.__root).build()

  data class Data(
    val yourRentals: YourRentals?
  ) : Query.Data

  data class YourRentals(
    val hasActiveYourRentals: Boolean?,
    val yourRentals: List<YourRental>?
  )

  data class YourRental(
    val propertyId: String?,
    val gdpProperty: GdpProperty?
  )

  /**
   * Bedroom and bathroom counts are Doubles, so fractional values such as 1.5 bathrooms can be
   * held.
   */
  data class GdpProperty(
    val bedrooms: Double?,
    val bathrooms: Double?,
    val address: Address?
  )

  data class Address(
    val city: String?,
    val state: String?,
    val street: String?,
    val streetAddress: String?
  )
}
