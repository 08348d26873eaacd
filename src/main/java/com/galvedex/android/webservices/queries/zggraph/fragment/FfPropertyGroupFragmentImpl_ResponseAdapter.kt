/*
 * Converts between the JSON form of a property-group fragment and its Kotlin model classes through
 * Apollo's Adapter interface. Reading starts at the fragment adapter. It hands the resoFacts
 * object to the ResoFacts adapter, which hands each element of the media array to the Medium
 * adapter, and writing follows the same chain. Each fromJson keeps one local per field, fills a
 * local whenever selectName reports a matching key, and builds the object once the keys run out,
 * so any absent key stays null. Each toJson writes every field by name in a fixed order, nulls
 * included. None of the adapters opens or closes the JSON object itself; obj() or the calling code
 * does that around each call.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds only constant key lists, so none of the three adapters keeps state between calls.
 */
object FfPropertyGroupFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment root, whose only field is resoFacts; its caller must have the root
   * object already open before fromJson or toJson runs.
   */
  object FfPropertyGroupFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment> {
    /**
     * The single key sits at index 0, which is the only index the when branch in fromJson handles,
     * so the list and the branch must stay in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    /**
     * Reads from an object the caller has already opened; resoFacts ends as null both when its key
     * is absent and when its value is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment {
      var _resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts? = null

      // Loops until selectName returns an index the when does not handle, which marks the end of
      // the object's known keys; keys not in RESPONSE_NAMES are passed over inside selectName
      // rather than returned here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the ResoFacts adapter with the begin and end object calls it lacks, and
          // nullable() turns a JSON null into null instead of trying to enter an object.
          0 -> _resoFacts = ResoFacts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Built even if the key never appeared, giving a fragment whose resoFacts is null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment(
        _resoFacts
      )
    }

    /**
     * Writes into an object the caller has opened and emits no braces of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment
    ) {
      // The key is written even when resoFacts is null, so the output holds "resoFacts": null
      // instead of leaving the key out.
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters,
          value.resoFacts)
    }
  }

  /**
   * Adapter for the resoFacts object; the set of JSON keys it reads is fixed by RESPONSE_NAMES,
   * and the keys it writes are spelled out again in toJson.
   */
  object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts> {
    /**
     * A name's position in this list is the index that fromJson switches on: parkingCapacity is 0,
     * and media, the 57th name, is 56. Inserting, removing or reordering a name shifts every later
     * index, so the when branches would store values into the wrong locals, and nothing would fail
     * to compile because many neighbouring fields share a type.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "parkingCapacity",
        "parkingFeatures",
        "hasGarage",
        "hasAttachedGarage",
        "garageParkingCapacity",
        "hasCarport",
        "carportParkingCapacity",
        "coveredParkingCapacity",
        "hasOpenParking",
        "openParkingCapacity",
        "otherParking",
        "accessibilityFeatures",
        "levels",
        "stories",
        "entryLevel",
        "entryLocation",
        "patioAndPorchFeatures",
        "exteriorFeatures",
        "hasPrivatePool",
        "poolFeatures",
        "hasSpa",
        "spaFeatures",
        "fencing",
        "hasView",
        "view",
        "waterViewYN",
        "waterView",
        "hasWaterfrontView",
        "waterfrontFeatures",
        "waterBodyName",
        "frontageLength",
        "frontageType",
        "parkName",
        "lotSize",
        "lotSizeDimensions",
        "lotFeatures",
        "topography",
        "vegetation",
        "developmentStatus",
        "otherStructures",
        "foundationArea",
        "hasAdditionalParcels",
        "additionalParcelsDescription",
        "parcelNumber",
        "hasLandLease",
        "landLeaseAmount",
        "landLeaseExpirationDate",
        "zoning",
        "zoningDescription",
        "specialListingConditions",
        "otherEquipment",
        "woodedArea",
        "horseYN",
        "canRaiseHorses",
        "horseAmenities",
        "virtualTour",
        "media"
    )

    /**
     * Reads an object already opened by the obj() wrapper. Keys may arrive in any order because
     * selectName maps each name to its index. A key that appears twice keeps its later value, and
     * a key that never appears leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts {
      // Every local starts null so the constructor call below always has a value to pass, even for
      // keys the response left out.
      var _parkingCapacity: Double? = null
      var _parkingFeatures: List<String>? = null
      var _hasGarage: Boolean? = null
      var _hasAttachedGarage: Boolean? = null
      var _garageParkingCapacity: Double? = null
      var _hasCarport: Boolean? = null
      var _carportParkingCapacity: Double? = null
      var _coveredParkingCapacity: Double? = null
      var _hasOpenParking: Boolean? = null
      var _openParkingCapacity: Double? = null
      var _otherParking: List<String>? = null
      var _accessibilityFeatures: List<String>? = null
      var _levels: String? = null
      var _stories: Int? = null
      var _entryLevel: String? = null
      var _entryLocation: String? = null
      var _patioAndPorchFeatures: List<String>? = null
      var _exteriorFeatures: List<String>? = null
      var _hasPrivatePool: Boolean? = null
      var _poolFeatures: List<String>? = null
      var _hasSpa: Boolean? = null
      var _spaFeatures: List<String>? = null
      var _fencing: String? = null
      var _hasView: Boolean? = null
      var _view: List<String>? = null
      var _waterViewYN: Boolean? = null
      var _waterView: String? = null
      var _hasWaterfrontView: Boolean? = null
      var _waterfrontFeatures: List<String>? = null
      var _waterBodyName: String? = null
      var _frontageLength: String? = null
      var _frontageType: String? = null
      var _parkName: String? = null
      var _lotSize: String? = null
      var _lotSizeDimensions: String? = null
      var _lotFeatures: List<String>? = null
      var _topography: String? = null
      var _vegetation: List<String>? = null
      var _developmentStatus: String? = null
      var _otherStructures: List<String>? = null
      var _foundationArea: Int? = null
      var _hasAdditionalParcels: Boolean? = null
      var _additionalParcelsDescription: String? = null
      var _parcelNumber: String? = null
      var _hasLandLease: Boolean? = null
      var _landLeaseAmount: String? = null
      var _landLeaseExpirationDate: Any? = null
      var _zoning: String? = null
      var _zoningDescription: String? = null
      var _specialListingConditions: String? = null
      var _otherEquipment: List<String>? = null
      var _woodedArea: Int? = null
      var _horseYN: Boolean? = null
      var _canRaiseHorses: Boolean? = null
      var _horseAmenities: List<String>? = null
      var _virtualTour: String? = null
      // Filled with Medium objects built by the Medium adapter, one for each element of the media
      // array.
      var _media: List<com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.Medium>? = null

      // Runs once per known key and reads exactly that key's value, leaving the reader at the next
      // name.
      while (true) {
        // The number returned is the key's position in RESPONSE_NAMES, so branch 13 stores stories
        // because "stories" is the fourteenth name in the list.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Capacities are read as Double, so a JSON integer such as 2 becomes 2.0 in the model.
          0 -> _parkingCapacity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          1 -> _parkingFeatures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // A JSON null gives null here, so each flag has three possible states: true, false and
          // not given.
          2 -> _hasGarage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasAttachedGarage = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _garageParkingCapacity = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _hasCarport = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _carportParkingCapacity = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _coveredParkingCapacity = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> _hasOpenParking = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _openParkingCapacity = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _otherParking =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _accessibilityFeatures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // levels is kept as a String, so the text the server sends is stored unchanged rather
          // than parsed as a number.
          12 -> _levels = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the capacity fields, stories, foundationArea and woodedArea are read as Int.
          13 -> _stories = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _entryLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _entryLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _patioAndPorchFeatures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> _exteriorFeatures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          18 -> _hasPrivatePool = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          19 -> _poolFeatures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          20 -> _hasSpa = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _spaFeatures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          22 -> _fencing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _hasView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> _view =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          25 -> _waterViewYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> _waterView = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _hasWaterfrontView = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          28 -> _waterfrontFeatures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          29 -> _waterBodyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _frontageLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _frontageType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _parkName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _lotSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> _lotSizeDimensions = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          35 -> _lotFeatures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          36 -> _topography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          37 -> _vegetation =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          38 -> _developmentStatus = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          39 -> _otherStructures =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          40 -> _foundationArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          41 -> _hasAdditionalParcels = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          42 -> _additionalParcelsDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          43 -> _parcelNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          44 -> _hasLandLease = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          45 -> _landLeaseAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Any JSON value is accepted and stored as Any? without conversion to a date type: a
          // JSON string stays a String, an object becomes a Map and an array a List.
          46 -> _landLeaseExpirationDate = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          47 -> _zoning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          48 -> _zoningDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          49 -> _specialListingConditions =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          50 -> _otherEquipment =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          51 -> _woodedArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          52 -> _horseYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          53 -> _canRaiseHorses = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          54 -> _horseAmenities =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          55 -> _virtualTour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          56 -> _media =
              Medium.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, and many neighbours share a type (runs of Boolean?, Double?,
      // String? and List<String>?), so swapping two of them still compiles. Keep this order
      // matching the ResoFacts constructor.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts(
        _parkingCapacity,
        _parkingFeatures,
        _hasGarage,
        _hasAttachedGarage,
        _garageParkingCapacity,
        _hasCarport,
        _carportParkingCapacity,
        _coveredParkingCapacity,
        _hasOpenParking,
        _openParkingCapacity,
        _otherParking,
        _accessibilityFeatures,
        _levels,
        _stories,
        _entryLevel,
        _entryLocation,
        _patioAndPorchFeatures,
        _exteriorFeatures,
        _hasPrivatePool,
        _poolFeatures,
        _hasSpa,
        _spaFeatures,
        _fencing,
        _hasView,
        _view,
        _waterViewYN,
        _waterView,
        _hasWaterfrontView,
        _waterfrontFeatures,
        _waterBodyName,
        _frontageLength,
        _frontageType,
        _parkName,
        _lotSize,
        _lotSizeDimensions,
        _lotFeatures,
        _topography,
        _vegetation,
        _developmentStatus,
        _otherStructures,
        _foundationArea,
        _hasAdditionalParcels,
        _additionalParcelsDescription,
        _parcelNumber,
        _hasLandLease,
        _landLeaseAmount,
        _landLeaseExpirationDate,
        _zoning,
        _zoningDescription,
        _specialListingConditions,
        _otherEquipment,
        _woodedArea,
        _horseYN,
        _canRaiseHorses,
        _horseAmenities,
        _virtualTour,
        _media
      )
    }

    /**
     * Writes every resoFacts field in the same order as RESPONSE_NAMES, nulls included. The key
     * names are separate string literals here, so renaming a key means changing both this method
     * and the list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.ResoFacts
    ) {
      // Each value must follow its own name call, so that the writer emits the two as one
      // name/value pair inside the open object.
      writer.name("parkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.parkingCapacity)
      writer.name("parkingFeatures")
      // Entries are written through NullableStringAdapter, so a null element would come out as
      // JSON null. The list itself is written as null when the property is null.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.parkingFeatures)
      writer.name("hasGarage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasGarage)
      writer.name("hasAttachedGarage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAttachedGarage)
      writer.name("garageParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.garageParkingCapacity)
      writer.name("hasCarport")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCarport)
      writer.name("carportParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.carportParkingCapacity)
      writer.name("coveredParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.coveredParkingCapacity)
      writer.name("hasOpenParking")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasOpenParking)
      writer.name("openParkingCapacity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.openParkingCapacity)
      writer.name("otherParking")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.otherParking)
      writer.name("accessibilityFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.accessibilityFeatures)
      writer.name("levels")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.levels)
      writer.name("stories")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.stories)
      writer.name("entryLevel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entryLevel)
      writer.name("entryLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entryLocation)
      writer.name("patioAndPorchFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.patioAndPorchFeatures)
      writer.name("exteriorFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.exteriorFeatures)
      writer.name("hasPrivatePool")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrivatePool)
      writer.name("poolFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.poolFeatures)
      writer.name("hasSpa")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSpa)
      writer.name("spaFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.spaFeatures)
      writer.name("fencing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fencing)
      writer.name("hasView")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasView)
      writer.name("view")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.view)
      writer.name("waterViewYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.waterViewYN)
      writer.name("waterView")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.waterView)
      writer.name("hasWaterfrontView")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasWaterfrontView)
      writer.name("waterfrontFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.waterfrontFeatures)
      writer.name("waterBodyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.waterBodyName)
      writer.name("frontageLength")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frontageLength)
      writer.name("frontageType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frontageType)
      writer.name("parkName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parkName)
      writer.name("lotSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotSize)
      writer.name("lotSizeDimensions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotSizeDimensions)
      writer.name("lotFeatures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.lotFeatures)
      writer.name("topography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.topography)
      writer.name("vegetation")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.vegetation)
      writer.name("developmentStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.developmentStatus)
      writer.name("otherStructures")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.otherStructures)
      writer.name("foundationArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.foundationArea)
      writer.name("hasAdditionalParcels")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasAdditionalParcels)
      writer.name("additionalParcelsDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.additionalParcelsDescription)
      writer.name("parcelNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parcelNumber)
      writer.name("hasLandLease")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLandLease)
      writer.name("landLeaseAmount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.landLeaseAmount)
      writer.name("landLeaseExpirationDate")
      // The stored value is written back in its matching JSON shape, so a Map read earlier comes
      // out as a JSON object again.
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.landLeaseExpirationDate)
      writer.name("zoning")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoning)
      writer.name("zoningDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoningDescription)
      writer.name("specialListingConditions")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.specialListingConditions)
      writer.name("otherEquipment")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.otherEquipment)
      writer.name("woodedArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.woodedArea)
      writer.name("horseYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.horseYN)
      writer.name("canRaiseHorses")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canRaiseHorses)
      writer.name("horseAmenities")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.horseAmenities)
      writer.name("virtualTour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.virtualTour)
      writer.name("media")
      // Each Medium passes through obj(), which opens and closes an object around Medium.toJson.
      // The inner nullable() writes a null element as JSON null, and the outer one writes "media":
      // null when the list is absent.
      Medium.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.media)
    }
  }

  /**
   * Adapter for one element of the media array, holding a category string and a URL string.
   */
  object Medium :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.Medium> {
    /**
     * Index 0 is mediaCategory and 1 is mediaURL, matching the two when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("mediaCategory", "mediaURL")

    /**
     * Reads an element object opened by obj(). Either field stays null if its key is absent or its
     * value is JSON null, so a Medium can end up with neither value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.Medium {
      var _mediaCategory: String? = null
      var _mediaURL: String? = null

      // Ends at the first selectName result other than 0 or 1, which marks the end of this
      // element's known keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mediaCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediaURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional and both are String?, so swapping them would still compile and
      // would exchange the category with the URL.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.Medium(
        _mediaCategory,
        _mediaURL
      )
    }

    /**
     * Writes both keys for every element, even when their values are null, inside the object that
     * obj() has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment.Medium
    ) {
      // The name must come before its value here as well, or the pair would not form a valid
      // object entry.
      writer.name("mediaCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaCategory)
      writer.name("mediaURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaURL)
    }
  }
}
