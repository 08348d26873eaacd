package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object FfInteriorGroupFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object FfInteriorGroupFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment> {
    init {
      // logged once for class initialization and once for construction
      ReaperInternal.logMethodEntry(4061495326367983001L)
      ReaperInternal.logMethodEntry(4061495326367983001L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "resoFacts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment {
      var _resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts? = null
      while (true) {
        // Only index 0 is handled, and any other result ends the loop. "resoFacts" must therefore
        // stay first in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resoFacts = FfInteriorGroupFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment(
        resoFacts = _resoFacts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment) {
      // This method writes no beginObject/endObject of its own, so the name goes into whatever
      // object the caller has open.
      writer.name("resoFacts")
      FfInteriorGroupFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  @StabilityInferred(parameters = 0)
  object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts> {
    init {
      // logged once for class initialization and once for construction
      ReaperInternal.logMethodEntry(-7840759121077613761L)
      ReaperInternal.logMethodEntry(-7840759121077613761L)
    }

    /**
     * Each position here is the branch number in fromJson: "bedrooms" is 0 and
     * "belowGradeFinishedArea" is 34. Inserting, removing or reordering a name shifts every later
     * index, so this list and the when branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "bedrooms", "bathroomsFloat", "bathroomsFull", "bathroomsThreeQuarter", "bathroomsHalf",
        "bathroomsOneQuarter", "bathroomsPartial", "mainLevelBathroomsFloat", "mainLevelBedrooms",
        "rooms", "hasHeating", "heating", "hasCooling", "cooling", "appliances", "laundryFeatures",
        "interiorFeatures", "flooring", "doorFeatures", "windowFeatures", "basementYN", "basement",
        "attic", "hasFireplace", "fireplaces", "fireplaceFeatures", "furnished", "commonWalls",
        "buildingArea", "buildingAreaSource", "livingArea", "livingAreaRange", "livingAreaRangeUnits",
        "aboveGradeFinishedArea", "belowGradeFinishedArea"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts {
      // Every local starts as null. A key that never appears leaves its field null, and afterwards
      // that looks the same as an explicit JSON null.
      var _bedrooms: Int? = null
      var _bathroomsFloat: Double? = null
      var _bathroomsFull: Int? = null
      var _bathroomsThreeQuarter: Int? = null
      var _bathroomsHalf: Int? = null
      var _bathroomsOneQuarter: Int? = null
      var _bathroomsPartial: Int? = null
      var _mainLevelBathroomsFloat: Double? = null
      var _mainLevelBedrooms: Int? = null
      var _rooms: List<com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room?>? = null
      var _hasHeating: Boolean? = null
      var _heating: List<String?>? = null
      var _hasCooling: Boolean? = null
      var _cooling: List<String?>? = null
      var _appliances: List<String?>? = null
      var _laundryFeatures: List<String?>? = null
      var _interiorFeatures: List<String?>? = null
      var _flooring: List<String?>? = null
      var _doorFeatures: List<String?>? = null
      var _windowFeatures: List<String?>? = null
      var _basementYN: Boolean? = null
      var _basement: String? = null
      var _attic: String? = null
      var _hasFireplace: Boolean? = null
      var _fireplaces: Int? = null
      var _fireplaceFeatures: List<String?>? = null
      var _furnished: Boolean? = null
      var _commonWalls: String? = null
      var _buildingArea: String? = null
      var _buildingAreaSource: String? = null
      var _livingArea: String? = null
      var _livingAreaRange: String? = null
      var _livingAreaRangeUnits: String? = null
      var _aboveGradeFinishedArea: String? = null
      var _belowGradeFinishedArea: String? = null
      // If a key occurs twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local.
      while (true) {
        // Any result outside 0..34 falls to else and ends the loop. Whatever has been read by then
        // is what gets returned.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bedrooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The fractional bathroom totals use Double while the per-type counts use Int, so a value
          // such as 2.5 keeps its fraction here but not in the Int fields.
          1 -> _bathroomsFloat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bathroomsFull = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bathroomsThreeQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bathroomsHalf = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _bathroomsOneQuarter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _bathroomsPartial = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _mainLevelBathroomsFloat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mainLevelBedrooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // There are two nullable layers here. The whole rooms value may be null, and each element
          // may be null. For example, [null, {...}] gives a two-element list whose first entry is
          // null. Each non-null element is read as an object through the Room adapter.
          9 -> _rooms = FfInteriorGroupFragmentImpl_ResponseAdapter.Room.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _hasHeating = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each string in it may be null. The same shape is used for cooling,
          // appliances, the feature lists, flooring and fireplaceFeatures.
          11 -> _heating = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _hasCooling = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _cooling = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _appliances = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _laundryFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _interiorFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _flooring = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          18 -> _doorFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          19 -> _windowFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          20 -> _basementYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _basement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _attic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _hasFireplace = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> _fireplaces = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _fireplaceFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          26 -> _furnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          27 -> _commonWalls = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The area values are held as strings, so no numeric parsing or unit handling happens in
          // this adapter. buildingAreaSource and livingAreaRangeUnits are also passed through as
          // strings.
          28 -> _buildingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _buildingAreaSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _livingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _livingAreaRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _livingAreaRangeUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _aboveGradeFinishedArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> _belowGradeFinishedArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts(
        bedrooms = _bedrooms,
        bathroomsFloat = _bathroomsFloat,
        bathroomsFull = _bathroomsFull,
        bathroomsThreeQuarter = _bathroomsThreeQuarter,
        bathroomsHalf = _bathroomsHalf,
        bathroomsOneQuarter = _bathroomsOneQuarter,
        bathroomsPartial = _bathroomsPartial,
        mainLevelBathroomsFloat = _mainLevelBathroomsFloat,
        mainLevelBedrooms = _mainLevelBedrooms,
        rooms = _rooms,
        hasHeating = _hasHeating,
        heating = _heating,
        hasCooling = _hasCooling,
        cooling = _cooling,
        appliances = _appliances,
        laundryFeatures = _laundryFeatures,
        interiorFeatures = _interiorFeatures,
        flooring = _flooring,
        doorFeatures = _doorFeatures,
        windowFeatures = _windowFeatures,
        basementYN = _basementYN,
        basement = _basement,
        attic = _attic,
        hasFireplace = _hasFireplace,
        fireplaces = _fireplaces,
        fireplaceFeatures = _fireplaceFeatures,
        furnished = _furnished,
        commonWalls = _commonWalls,
        buildingArea = _buildingArea,
        buildingAreaSource = _buildingAreaSource,
        livingArea = _livingArea,
        livingAreaRange = _livingAreaRange,
        livingAreaRangeUnits = _livingAreaRangeUnits,
        aboveGradeFinishedArea = _aboveGradeFinishedArea,
        belowGradeFinishedArea = _belowGradeFinishedArea
      )
    }

    /**
     * All 35 names are written on every call in RESPONSE_NAMES order, and null values are written
     * too, so no key is ever omitted. The surrounding braces come from the obj() wrapper where this
     * adapter is referenced.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.ResoFacts) {
      writer.name("bedrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

      writer.name("bathroomsFloat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathroomsFloat)

      writer.name("bathroomsFull")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsFull)

      writer.name("bathroomsThreeQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsThreeQuarter)

      writer.name("bathroomsHalf")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsHalf)

      writer.name("bathroomsOneQuarter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsOneQuarter)

      writer.name("bathroomsPartial")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bathroomsPartial)

      writer.name("mainLevelBathroomsFloat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mainLevelBathroomsFloat)

      writer.name("mainLevelBedrooms")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mainLevelBedrooms)

      writer.name("rooms")
      // This uses the same adapter chain as fromJson. A null rooms is written as null, and null
      // elements stay in the list.
      FfInteriorGroupFragmentImpl_ResponseAdapter.Room.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rooms)

      writer.name("hasHeating")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasHeating)

      writer.name("heating")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.heating)

      writer.name("hasCooling")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCooling)

      writer.name("cooling")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cooling)

      writer.name("appliances")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.appliances)

      writer.name("laundryFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.laundryFeatures)

      writer.name("interiorFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.interiorFeatures)

      writer.name("flooring")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.flooring)

      writer.name("doorFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.doorFeatures)

      writer.name("windowFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.windowFeatures)

      writer.name("basementYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.basementYN)

      writer.name("basement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.basement)

      writer.name("attic")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attic)

      writer.name("hasFireplace")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasFireplace)

      writer.name("fireplaces")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fireplaces)

      writer.name("fireplaceFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.fireplaceFeatures)

      writer.name("furnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.furnished)

      writer.name("commonWalls")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commonWalls)

      writer.name("buildingArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingArea)

      writer.name("buildingAreaSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingAreaSource)

      writer.name("livingArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingArea)

      writer.name("livingAreaRange")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaRange)

      writer.name("livingAreaRangeUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaRangeUnits)

      writer.name("aboveGradeFinishedArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.aboveGradeFinishedArea)

      writer.name("belowGradeFinishedArea")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.belowGradeFinishedArea)
    }
  }

  @StabilityInferred(parameters = 0)
  object Room : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room> {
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room {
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
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room(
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
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment.Room) {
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
}
