package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

internal object `ContactedRentalsQuery_ResponseAdapter$RentalUnitsSummary` : Adapter<ContactedRentalsQuery.RentalUnitsSummary> {
  /**
   * Positions in this list are the indices matched in fromJson; reordering it without renumbering
   * the branches stores values in the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "availableUnitCount",
    "minPrice",
    "maxPrice",
    "minSqft",
    "maxSqft",
    "bedOptions",
    "bedOptionsPriceRanges"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.RentalUnitsSummary {
    // Every field starts null, so any key absent from the response stays null in the result.
    var _availableUnitCount: Int? = null
    var _minPrice: Int? = null
    var _maxPrice: Int? = null
    var _minSqft: Int? = null
    var _maxSqft: Int? = null
    var _bedOptions: List<Int?>? = null
    var _bedOptionsPriceRanges: List<ContactedRentalsQuery.BedOptionsPriceRange?>? = null
    while (true) {
      // Any index outside 0..6 ends the loop; a key seen twice keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _availableUnitCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _minSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _maxSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _bedOptions = 
            NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // Both the list and each of its elements may be null; each non-null element is read as a
        // nested object.
        6 -> _bedOptionsPriceRanges = 
            `ContactedRentalsQuery_ResponseAdapter$BedOptionsPriceRange`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.RentalUnitsSummary(
      availableUnitCount = _availableUnitCount,
      minPrice = _minPrice,
      maxPrice = _maxPrice,
      minSqft = _minSqft,
      maxSqft = _maxSqft,
      bedOptions = _bedOptions,
      bedOptionsPriceRanges = _bedOptionsPriceRanges
    )
  }

  /**
   * Writes names and values only, without opening or closing the object, and writes every key even
   * when its value is null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactedRentalsQuery.RentalUnitsSummary,
  ) {
    writer.name("availableUnitCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableUnitCount)
    writer.name("minPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
    writer.name("maxPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
    writer.name("minSqft")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSqft)
    writer.name("maxSqft")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSqft)
    writer.name("bedOptions")
    NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bedOptions)
    writer.name("bedOptionsPriceRanges")
    `ContactedRentalsQuery_ResponseAdapter$BedOptionsPriceRange`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bedOptionsPriceRanges)
  }
}
