package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

/**
 * Reads and writes the members of a commute-details object. Neither method opens or closes the
 * object itself, so the caller supplies the surrounding braces.
 */
public object `CommuteFragmentImpl_ResponseAdapter$CommuteDetails` : Adapter<CommuteFragment.CommuteDetails> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "status",
    "modes"
  )

  init {
    ReaperInternal.logMethodEntry(2953283450920793364L)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommuteFragment.CommuteDetails {
    var status: String? = null
    var modes: List<CommuteFragment.Mode?>? = null
    while (true) {
      // Each branch number is a position in RESPONSE_NAMES, so reordering that list without the
      // branches mixes up the fields. Any other result ends reading, and a field never seen stays
      // null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable allows a null list and the inner one allows null entries, which gives
        // List<Mode?>?.
        1 -> modes =
            `CommuteFragmentImpl_ResponseAdapter$Mode`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CommuteFragment.CommuteDetails(
      status = status,
      modes = modes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteFragment.CommuteDetails
  ) {
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("modes")
    `CommuteFragmentImpl_ResponseAdapter$Mode`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.modes)
  }
}
