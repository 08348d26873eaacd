package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$BrokerPhoneIfRequired` :
    Adapter<PropertyResultFragment.BrokerPhoneIfRequired> {
  init {
    ReaperInternal.logMethodEntry(5013541427496646538L)
  }

  /**
   * @return the roots of the json tree represented by this adapter
   */
  private val RESPONSE_NAMES: List<String> = listOf("number", "extension")

  /**
   * The reader must already be inside the object, since no beginObject or endObject call happens
   * here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.BrokerPhoneIfRequired {
    var number: String? = null
    var extension: String? = null

    // Stops at the first result that is not 0 or 1. Both properties stay null if their keys are
    // absent.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        1 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    return PropertyResultFragment.BrokerPhoneIfRequired(
      number = number,
      extension = extension
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.BrokerPhoneIfRequired,
  ) {
    // Both keys are always written, in this order, with a null value written as JSON null.
    writer.name("number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("extension")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
  }
}
