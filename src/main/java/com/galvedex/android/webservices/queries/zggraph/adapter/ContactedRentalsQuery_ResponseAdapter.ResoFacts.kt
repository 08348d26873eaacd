package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

internal object `ContactedRentalsQuery_ResponseAdapter$ResoFacts` : Adapter<ContactedRentalsQuery.ResoFacts> {
  /**
   * Order matters: each name's position is its branch index in fromJson, so 0 is bathroomsFull and
   * 3 is bathroomsThreeQuarter.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "bathroomsFull",
    "bathroomsHalf",
    "bathroomsOneQuarter",
    "bathroomsThreeQuarter"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ResoFacts {
    var _bathroomsFull: Int? = null
    var _bathroomsHalf: Int? = null
    var _bathroomsOneQuarter: Int? = null
    var _bathroomsThreeQuarter: Int? = null
    // Counts absent from the response stay null rather than zero, so a missing count can be told
    // apart from a count of 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bathroomsFull = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _bathroomsHalf = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _bathroomsOneQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _bathroomsThreeQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.ResoFacts(
      bathroomsFull = _bathroomsFull,
      bathroomsHalf = _bathroomsHalf,
      bathroomsOneQuarter = _bathroomsOneQuarter,
      bathroomsThreeQuarter = _bathroomsThreeQuarter
    )
  }

  /**
   * Emits all four counts in list order, writing null for absent ones; the caller owns the object
   * start and end.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactedRentalsQuery.ResoFacts,
  ) {
    writer.name("bathroomsFull")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsFull)
    writer.name("bathroomsHalf")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsHalf)
    writer.name("bathroomsOneQuarter")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsOneQuarter)
    writer.name("bathroomsThreeQuarter")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsThreeQuarter)
  }
}
