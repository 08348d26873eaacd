package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$Address` : Adapter<PropertyResultFragment.Address>
    {
  init {
    ReaperInternal.logMethodEntry(479729903884836506L)
  }

  /**
   * @return the roots of the json tree represented by this adapter
   */
  private val RESPONSE_NAMES: List<String> = listOf("city", "state", "postalCode")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.Address {
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null

    // Fields may arrive in any order. One missing from the response stays null, and a repeated one
    // keeps its last value.
    loop@ while (true) {
      // Each index is a position in RESPONSE_NAMES, so reordering that list means renumbering
      // these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        2 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    return PropertyResultFragment.Address(
      city = city,
      state = state,
      postalCode = postalCode
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.Address,
  ) {
    // Only name/value pairs are written, so the caller must already have opened the enclosing
    // object. Null fields are written as JSON null.
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("state")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("postalCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
  }
}
