package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `FfInteriorGroupFragmentImpl_ResponseAdapter$Room` : Adapter<FfInteriorGroupFragment.Room> {
  init {
    // logged once for class initialization and once for construction
    ReaperInternal.logMethodEntry(3047066843626119721L)
    ReaperInternal.logMethodEntry(3047066843626119721L)
  }

  /**
   * Each position is the branch number in fromJson: "rawRoomType" is 0 and "roomLengthWidthSource"
   * is 11. Any change to this list needs the matching change to the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "rawRoomType", "roomDescription", "roomFeatures", "roomLevel", "roomArea", "roomAreaSource",
      "roomAreaUnits", "roomDimensions", "roomLength", "roomWidth", "roomLengthWidthUnits",
      "roomLengthWidthSource"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FfInteriorGroupFragment.Room {
    var _rawRoomType: String? = null
    var _roomDescription: String? = null
    var _roomFeatures: List<String?>? = null
    var _roomLevel: String? = null
    var _roomArea: String? = null
    var _roomAreaSource: String? = null
    var _roomAreaUnits: String? = null
    var _roomDimensions: String? = null
    var _roomLength: String? = null
    var _roomWidth: String? = null
    var _roomLengthWidthUnits: String? = null
    var _roomLengthWidthSource: String? = null
    // Any result outside 0..11 ends the loop. A repeated key keeps its last value, and a key that
    // never appears leaves its field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _rawRoomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _roomDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its entries may be null. For example, ["a", null] is kept as two
        // entries.
        2 -> _roomFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _roomLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _roomArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _roomAreaSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _roomAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _roomDimensions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Length and width are strings rather than numbers, and their units and source are
        // separate fields. No conversion or cross-checking happens here.
        8 -> _roomLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _roomWidth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> _roomLengthWidthUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _roomLengthWidthSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FfInteriorGroupFragment.Room(
      rawRoomType = _rawRoomType,
      roomDescription = _roomDescription,
      roomFeatures = _roomFeatures,
      roomLevel = _roomLevel,
      roomArea = _roomArea,
      roomAreaSource = _roomAreaSource,
      roomAreaUnits = _roomAreaUnits,
      roomDimensions = _roomDimensions,
      roomLength = _roomLength,
      roomWidth = _roomWidth,
      roomLengthWidthUnits = _roomLengthWidthUnits,
      roomLengthWidthSource = _roomLengthWidthSource
    )
  }

  /**
   * All twelve keys are written on every call, in RESPONSE_NAMES order, with nulls included. This
   * method writes no beginObject/endObject itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FfInteriorGroupFragment.Room) {
    writer.name("rawRoomType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rawRoomType)

    writer.name("roomDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomDescription)

    writer.name("roomFeatures")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.roomFeatures)

    writer.name("roomLevel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomLevel)

    writer.name("roomArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomArea)

    writer.name("roomAreaSource")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomAreaSource)

    writer.name("roomAreaUnits")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomAreaUnits)

    writer.name("roomDimensions")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomDimensions)

    writer.name("roomLength")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomLength)

    writer.name("roomWidth")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomWidth)

    writer.name("roomLengthWidthUnits")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomLengthWidthUnits)

    writer.name("roomLengthWidthSource")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomLengthWidthSource)
  }
}
