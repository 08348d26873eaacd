package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$Rental` :
    Adapter<PropertyResultFragment.Rental> {
  private val RESPONSE_NAMES: List<String> = listOf("roomForRent",
      "listPriceIncludesRequiredMonthlyFees")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.Rental {
    var _roomForRent: PropertyResultFragment.RoomForRent? = null
    var _listPriceIncludesRequiredMonthlyFees: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Goes through obj() because the RoomForRent adapter reads from inside the object.
        // nullable() lets a JSON null skip it.
        0 -> _roomForRent =
            `PropertyResultFragmentImpl_ResponseAdapter$RoomForRent`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        1 -> _listPriceIncludesRequiredMonthlyFees =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PropertyResultFragment.Rental(
      roomForRent = _roomForRent,
      listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.Rental,
  ) {
    // The key names here must match RESPONSE_NAMES exactly, or the written output would not read
    // back into the same fields.
    writer.name("roomForRent")
    `PropertyResultFragmentImpl_ResponseAdapter$RoomForRent`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.roomForRent)
    writer.name("listPriceIncludesRequiredMonthlyFees")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.listPriceIncludesRequiredMonthlyFees)
  }
}
