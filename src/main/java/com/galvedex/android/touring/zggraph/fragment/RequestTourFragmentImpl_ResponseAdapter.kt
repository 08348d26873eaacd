/*
 * Converts availability objects between JSON and RequestTourFragment.Availability. fromJson
 * accepts keys in any order by matching each one against a fixed name list. toJson always writes
 * the same three keys in the same order. Both directions use NullableStringAdapter, with list()
 * and nullable() added for times, so null values pass through unchanged.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

public object RequestTourFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Availability : Adapter<RequestTourFragment.Availability> {
    /**
     * The index of each name is what selectName returns, and the when branches depend on it: date
     * is 0, status is 1 and times is 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "date",
      "status",
      "times",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTourFragment.Availability {
      // Each field starts at null, so a key missing from the JSON leaves its field null and does
      // not raise an error.
      var date: String? = null
      var status: String? = null
      var times: List<String>? = null

      // Any result other than 0, 1 or 2 goes to the else branch and ends the loop. If a key
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null sets times to null; otherwise NullableStringAdapter reads each array
          // element.
          2 -> times =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestTourFragment.Availability(
        date = date,
        status = status,
        times = times
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestTourFragment.Availability,
    ) {
      // All three keys are written even when their values are null, so the output always contains
      // date, status and times, with explicit nulls for missing values.
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("times")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.times)
    }
  }
}
