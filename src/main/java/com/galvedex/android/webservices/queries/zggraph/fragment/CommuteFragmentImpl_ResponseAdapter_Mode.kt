package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommuteModeType_ResponseAdapter

/**
 * Adapter for one commute mode. CommuteDetails uses it for each list element, and that element may
 * itself be null.
 */
public object `CommuteFragmentImpl_ResponseAdapter$Mode` : Adapter<CommuteFragment.Mode> {
  /**
   * Positions here are the branch numbers below: 0 status, 1 name, 2 duration, 3 route. Keep both
   * in step.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "status",
    "name",
    "duration",
    "route"
  )

  init {
    ReaperInternal.logMethodEntry(1100203921734268224L)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommuteFragment.Mode {
    var status: String? = null
    var name: CommuteModeType? = null
    var duration: CommuteFragment.Duration? = null
    var route: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The enum adapter is wrapped as nullable, so a JSON null gives a null mode type rather
        // than reaching CommuteModeType_ResponseAdapter.
        1 -> name = CommuteModeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Duration is a nested object decoded by its own adapter, and null is kept as null.
        2 -> duration =
            `CommuteFragmentImpl_ResponseAdapter$Duration`.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> route = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CommuteFragment.Mode(
      status = status,
      name = name,
      duration = duration,
      route = route
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteFragment.Mode
  ) {
    // Writes all four names every time, in list order, with null values included.
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("name")
    CommuteModeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

    writer.name("duration")
    `CommuteFragmentImpl_ResponseAdapter$Duration`.obj().nullable().toJson(writer, customScalarAdapters, value.duration)

    writer.name("route")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.route)
  }
}
