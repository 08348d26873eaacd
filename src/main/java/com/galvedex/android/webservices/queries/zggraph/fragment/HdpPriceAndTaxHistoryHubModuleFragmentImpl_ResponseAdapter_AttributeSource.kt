package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts AttributeSource to and from JSON; all three fields are optional strings.
 */
object `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$AttributeSource` : Adapter<HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource> {
  /**
   * Order matters: selectName returns the position of a matched key, and the when branches below
   * rely on these indexes.
   */
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "infoString1",
    "infoString2",
    "infoString3"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource {
    // Each field starts null, so a key missing from the response yields null; a repeated key keeps
    // its last value.
    var infoString1: String? = null
    var infoString2: String? = null
    var infoString3: String? = null

    // Loops until selectName returns an index outside 0..2, which ends the read of this object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> infoString1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> infoString2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> infoString3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource(
      infoString1 = infoString1,
      infoString2 = infoString2,
      infoString3 = infoString3
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HdpPriceAndTaxHistoryHubModuleFragment.AttributeSource,
  ) {
    // Writes all three keys even when null, and opens no object itself; the caller supplies the
    // surrounding braces.
    writer.name("infoString1")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString1)
    writer.name("infoString2")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString2)
    writer.name("infoString3")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.infoString3)
  }
}
