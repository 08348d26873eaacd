package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$Agent` : Adapter<PropertyResultFragment.Agent>
    {
  /**
   * Runs once, when this object is first accessed.
   */
  init {
    ReaperInternal.logMethodEntry(-2074694637929705994L)
  }

  /**
   * @return the roots of the json tree represented by this adapter
   */
  private val RESPONSE_NAMES: List<String> = listOf("fullName", "preferredPhoneNumber",
      "preferredPhoneExtension")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.Agent {
    var fullName: String? = null
    var preferredPhoneNumber: String? = null
    var preferredPhoneExtension: String? = null

    // Keys may come in any order, and any that never appear leave that Agent property null.
    loop@ while (true) {
      // Branch numbers follow RESPONSE_NAMES: 0 fullName, 1 preferredPhoneNumber, 2
      // preferredPhoneExtension.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        1 ->
            preferredPhoneNumber = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)

        2 ->
            preferredPhoneExtension =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    return PropertyResultFragment.Agent(
      fullName = fullName,
      preferredPhoneNumber = preferredPhoneNumber,
      preferredPhoneExtension = preferredPhoneExtension
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.Agent,
  ) {
    // Every key is written even when its value is null, so the output always carries all three
    // names in this order.
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("preferredPhoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.preferredPhoneNumber)
    writer.name("preferredPhoneExtension")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.preferredPhoneExtension)
  }
}
