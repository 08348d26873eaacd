package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$FormattedAddress` :
    Adapter<PropertyResultFragment.FormattedAddress> {
  init {
    ReaperInternal.logMethodEntry(7477409830778580080L)
  }

  /**
   * @return the roots of the json tree represented by this adapter
   */
  private val RESPONSE_NAMES: List<String> = listOf("line1")

  /**
   * The reader must be positioned inside the object. line1 stays null if its key never appears.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.FormattedAddress {
    var line1: String? = null

    // With a single name, only index 0 is read, and any other result ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> line1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    return PropertyResultFragment.FormattedAddress(
      line1 = line1
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.FormattedAddress,
  ) {
    // line1 is written even when null, as JSON null.
    writer.name("line1")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.line1)
  }
}
