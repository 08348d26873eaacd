/*
 * Converts the address object of a similar-homes response between JSON and
 * SimilarHomesQuery.Address, whose street address, state and city are all optional strings.
 * fromJson collects whichever of the three keys appear, in any order, and builds the value from
 * them. toJson writes all three back in a fixed order.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery

object `SimilarHomesQuery_ResponseAdapter$Address` : Adapter<SimilarHomesQuery.Address> {
  /**
   * The positions in this list are the indexes that fromJson's when branches match, so reordering
   * it means renumbering those branches.
   */
  private val RESPONSE_NAMES = listOf(
    "streetAddress",
    "state",
    "city"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Address {
    var streetAddress: String? = null
    var state: String? = null
    var city: String? = null

    // A key that never arrives leaves its variable null, and a repeated key overwrites the earlier
    // value. Any result other than 0, 1 or 2 ends the loop.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SimilarHomesQuery.Address(
      streetAddress = streetAddress,
      state = state,
      city = city
    )
  }

  /**
   * Writes only name/value pairs, nulls included; the caller opens and closes the enclosing
   * object, for example the obj() wrapper in PropertyDetail.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Address) {
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("state")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
  }
}
