package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$RoomForRent` :
    Adapter<PropertyResultFragment.RoomForRent> {
  private val RESPONSE_NAMES: List<String> = listOf("roommateDetails")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.RoomForRent {
    var _roommateDetails: PropertyResultFragment.RoommateDetails? = null
    while (true) {
      // Only index 0 is handled, and the loop ends on any other. A response without the key gives
      // a null roommateDetails.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _roommateDetails =
            `PropertyResultFragmentImpl_ResponseAdapter$RoommateDetails`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PropertyResultFragment.RoomForRent(
      roommateDetails = _roommateDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.RoomForRent,
  ) {
    writer.name("roommateDetails")
    `PropertyResultFragmentImpl_ResponseAdapter$RoommateDetails`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.roommateDetails)
  }
}
