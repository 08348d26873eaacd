/*
 * Converts between the JSON of a GraphQL response and the BuildingInfoDataFragment model tree, in
 * both directions, with one adapter object for each model type. Each fromJson walks the keys of
 * one JSON object through reader.selectName against its RESPONSE_NAMES list. It stores each
 * matched value in a local nullable var and builds the model once the object's keys run out. Each
 * toJson writes every field back under the same keys in list order. Nested objects are handed to
 * sibling adapters through obj().nullable(), so BuildingInfoDataFragment reaches RegionIds,
 * ContactInfo, RentalUnitsSummary and BestMatchedProperty, and the last of these descends through
 * OdpPropertyModels, RentalsSidecar and RentalsSidecarListing to ListingIntegrations.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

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
import com.apollographql.apollo.api.StringAdapter

/**
 * Groups the adapters so the nested ones can refer to each other by short name. Apart from the
 * fixed name lists, none of them hold state between calls, so the same objects serve every read
 * and write.
 */
object BuildingInfoDataFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the object under the regionIds key. Its city is an Int here, unlike the
   * String city of the outer fragment, so the two city fields cannot share an adapter.
   */
  object RegionIds :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RegionIds> {
    /**
     * The position of each name is the number selectName returns and the when branch that handles
     * it, so this list and the branches below must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RegionIds {
      // Stays null if the key is absent or its value is JSON null, so the model cannot tell those
      // two cases apart.
      var _city: Int? = null
      // Loops until selectName gives a result that is not a listed index, which happens once the
      // object's keys run out. If a key is repeated, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built only after the loop, so every listed field present in the object has been read
      // first, in whatever order the keys arrived.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RegionIds(
        city = _city
      )
    }

    /**
     * Writes only the fields, not the surrounding braces. The obj() wrapper used at the call site
     * supplies beginObject and endObject, so a direct call needs the writer already inside an
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RegionIds
    ) {
      writer.name("city")
      // A null city is written as an explicit JSON null rather than dropped, so the output always
      // contains the key.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * Adapter for the fragment's root object. Nothing in this file wraps it in obj(), so whoever
   * calls it must already have opened the JSON object on the reader or writer.
   */
  object BuildingInfoDataFragment :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment> {
    /**
     * Twenty-eight names, indexed 0 to 27. For example, "zipcode" sits at index 3, so selectName
     * returns 3 when that key comes up and branch 3 stores the value in _zipcode. Reordering this
     * list without renumbering the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buildingName", "lotId", "zpid", "zipcode",
        "city", "state", "streetAddress", "buildingType", "homeTypes", "latitude", "longitude",
        "bdpUrl", "regionIds", "contactInfo", "rentalUnitsSummary", "listingFeatureType",
        "isWaitlisted", "isInstantTourEnabled", "isLandlordLiaisonProgram",
        "isSavedByCurrentSignedInUser", "buildingNativeAppsUrl", "marketingTreatments",
        "isStudentHousing", "isSeniorHousing", "googleStreetViewImageSignedUrl",
        "googleStreetViewMetadataSignedUrl", "googleStaticMapSignedUrl", "bestMatchedProperty")

    /**
     * Every field starts as null and stays null unless its key appears, so a response that omits
     * keys still yields a complete model with nulls in those fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment {
      var _buildingName: String? = null
      var _lotId: String? = null
      var _zpid: String? = null
      var _zipcode: String? = null
      var _city: String? = null
      var _state: String? = null
      var _streetAddress: String? = null
      var _buildingType: String? = null
      // Only the list as a whole may be null; its elements are read with the non-null
      // StringAdapter.
      var _homeTypes: List<String>? = null
      // Latitude and longitude are read independently, so one can be set while the other is null.
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _bdpUrl: String? = null
      var _regionIds: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RegionIds?
          = null
      var _contactInfo:
          com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ContactInfo? = null
      var _rentalUnitsSummary:
          com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary?
          = null
      var _listingFeatureType: String? = null
      var _isWaitlisted: Boolean? = null
      var _isInstantTourEnabled: Boolean? = null
      var _isLandlordLiaisonProgram: Boolean? = null
      var _isSavedByCurrentSignedInUser: Boolean? = null
      var _buildingNativeAppsUrl: String? = null
      var _marketingTreatments: List<String>? = null
      var _isStudentHousing: Boolean? = null
      var _isSeniorHousing: Boolean? = null
      var _googleStreetViewImageSignedUrl: String? = null
      var _googleStreetViewMetadataSignedUrl: String? = null
      var _googleStaticMapSignedUrl: String? = null
      var _bestMatchedProperty:
          com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.BestMatchedProperty?
          = null
      // Each recognized key dispatches to its numbered branch, and the first result outside 0..27
      // ends the walk.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _buildingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element, and nullable() lets the whole value be
          // JSON null. An array of two strings gives a two-element list, [] gives an empty list,
          // and null gives null.
          8 -> _homeTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _bdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around RegionIds.fromJson, and
          // nullable() turns a JSON null here into a null field without entering any object.
          12 -> _regionIds = RegionIds.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _contactInfo = ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _rentalUnitsSummary = RentalUnitsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _listingFeatureType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> _isSavedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _buildingNativeAppsUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same shape as homeTypes: a nullable list whose elements must be non-null strings.
          21 -> _marketingTreatments = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> _isStudentHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> _isSeniorHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> _googleStreetViewImageSignedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _googleStreetViewMetadataSignedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _googleStaticMapSignedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Starts the deepest chain in this file: bestMatchedProperty, then odpPropertyModels,
          // then rentalsSidecar, then the rentalsSidecarListings array, then listingIntegrations,
          // and finally one Boolean. A null at any level leaves every level below it absent.
          27 -> _bestMatchedProperty = BestMatchedProperty.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Named arguments keep this mapping correct regardless of the constructor's parameter order.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment(
        buildingName = _buildingName,
        lotId = _lotId,
        zpid = _zpid,
        zipcode = _zipcode,
        city = _city,
        state = _state,
        streetAddress = _streetAddress,
        buildingType = _buildingType,
        homeTypes = _homeTypes,
        latitude = _latitude,
        longitude = _longitude,
        bdpUrl = _bdpUrl,
        regionIds = _regionIds,
        contactInfo = _contactInfo,
        rentalUnitsSummary = _rentalUnitsSummary,
        listingFeatureType = _listingFeatureType,
        isWaitlisted = _isWaitlisted,
        isInstantTourEnabled = _isInstantTourEnabled,
        isLandlordLiaisonProgram = _isLandlordLiaisonProgram,
        isSavedByCurrentSignedInUser = _isSavedByCurrentSignedInUser,
        buildingNativeAppsUrl = _buildingNativeAppsUrl,
        marketingTreatments = _marketingTreatments,
        isStudentHousing = _isStudentHousing,
        isSeniorHousing = _isSeniorHousing,
        googleStreetViewImageSignedUrl = _googleStreetViewImageSignedUrl,
        googleStreetViewMetadataSignedUrl = _googleStreetViewMetadataSignedUrl,
        googleStaticMapSignedUrl = _googleStaticMapSignedUrl,
        bestMatchedProperty = _bestMatchedProperty
      )
    }

    /**
     * Writes all 28 fields in the same order as RESPONSE_NAMES, with each null written as an
     * explicit JSON null. A model read from a response with missing keys therefore comes back out
     * with those keys present and set to null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment
    ) {
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("buildingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingType)
      writer.name("homeTypes")
      // Uses the same list().nullable() combination as the reader, so any value fromJson produced
      // here can be written back.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.homeTypes)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("bdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bdpUrl)
      writer.name("regionIds")
      // obj() writes the braces of the nested object; a null regionIds is written as a bare null
      // without them.
      RegionIds.obj().nullable().toJson(writer, customScalarAdapters, value.regionIds)
      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
      writer.name("rentalUnitsSummary")
      RentalUnitsSummary.obj().nullable().toJson(writer, customScalarAdapters, value.rentalUnitsSummary)
      writer.name("listingFeatureType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingFeatureType)
      writer.name("isWaitlisted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitlisted)
      writer.name("isInstantTourEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInstantTourEnabled)
      writer.name("isLandlordLiaisonProgram")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonProgram)
      writer.name("isSavedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSavedByCurrentSignedInUser)
      writer.name("buildingNativeAppsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingNativeAppsUrl)
      writer.name("marketingTreatments")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.marketingTreatments)
      writer.name("isStudentHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStudentHousing)
      writer.name("isSeniorHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorHousing)
      writer.name("googleStreetViewImageSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.googleStreetViewImageSignedUrl)
      writer.name("googleStreetViewMetadataSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.googleStreetViewMetadataSignedUrl)
      writer.name("googleStaticMapSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googleStaticMapSignedUrl)
      writer.name("bestMatchedProperty")
      // Written last, matching its last place in RESPONSE_NAMES.
      BestMatchedProperty.obj().nullable().toJson(writer, customScalarAdapters, value.bestMatchedProperty)
    }
  }

  /**
   * Reads and writes three nullable strings under contactInfo, using the same name-index dispatch
   * as the other adapters.
   */
  object ContactInfo : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ContactInfo> {
    /**
     * Index 0 is agentFullName, 1 is contactType and 2 is providerListingID, matching the branches
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agentFullName", "contactType", "providerListingID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ContactInfo {
      var _agentFullName: String? = null
      var _contactType: String? = null
      var _providerListingID: String? = null

      // An unlabelled break inside when leaves this enclosing while, just as break@loop does in
      // the adapters above.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agentFullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ContactInfo(
        agentFullName = _agentFullName,
        contactType = _contactType,
        providerListingID = _providerListingID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ContactInfo
    ) {
      writer.name("agentFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentFullName)
      writer.name("contactType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactType)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
    }
  }

  /**
   * Holds bed options plus a min and max for both price and area as plain Ints. Nothing here
   * checks that a min is at most its max, and a missing bound stays null.
   */
  object RentalUnitsSummary : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("bedOptions", "minPrice", "maxPrice", "minSqft", "maxSqft")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary {
      // Unlike homeTypes, the elements here are nullable: an array of 0, null and 2 reads as
      // listOf(0, null, 2). The whole list may also be null.
      var _bedOptions: List<Int?>? = null
      var _minPrice: Int? = null
      var _maxPrice: Int? = null
      var _minSqft: Int? = null
      var _maxSqft: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bedOptions = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _minSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _maxSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary(
        bedOptions = _bedOptions,
        minPrice = _minPrice,
        maxPrice = _maxPrice,
        minSqft = _minSqft,
        maxSqft = _maxSqft
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalUnitsSummary
    ) {
      writer.name("bedOptions")
      // Null elements are written back as JSON nulls inside the array, so their positions are
      // kept.
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bedOptions)
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("minSqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSqft)
      writer.name("maxSqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSqft)
    }
  }

  /**
   * One-key wrapper whose only content is the nested odpPropertyModels object.
   */
  object BestMatchedProperty : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.BestMatchedProperty> {
    private val RESPONSE_NAMES: List<String> = listOf("odpPropertyModels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.BestMatchedProperty {
      var _odpPropertyModels: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.OdpPropertyModels? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key is missing or null, the wrapper is still built, with a null
          // odpPropertyModels.
          0 -> _odpPropertyModels = OdpPropertyModels.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.BestMatchedProperty(
        odpPropertyModels = _odpPropertyModels
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.BestMatchedProperty
    ) {
      writer.name("odpPropertyModels")
      OdpPropertyModels.obj().nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
    }
  }

  /**
   * Another single-key level of the chain, holding only the rentalsSidecar object.
   */
  object OdpPropertyModels : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.OdpPropertyModels> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalsSidecar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.OdpPropertyModels {
      var _rentalsSidecar: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalsSidecar = RentalsSidecar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.OdpPropertyModels(
        rentalsSidecar = _rentalsSidecar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.OdpPropertyModels
    ) {
      writer.name("rentalsSidecar")
      RentalsSidecar.obj().nullable().toJson(writer, customScalarAdapters, value.rentalsSidecar)
    }
  }

  /**
   * The only level of the chain that holds an array.
   */
  object RentalsSidecar : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecar> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalsSidecarListings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecar {
      var _rentalsSidecarListings: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecarListing>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is applied before list(), so each array element is a JSON object read by
          // RentalsSidecarListing. The array may be null, but its elements may not. An array of
          // two objects gives a list of two RentalsSidecarListing values, [] gives an empty list,
          // and null gives a null list.
          0 -> _rentalsSidecarListings = RentalsSidecarListing.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecar(
        rentalsSidecarListings = _rentalsSidecarListings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecar
    ) {
      writer.name("rentalsSidecarListings")
      // Writes the array in list order, with each element in its own braces from obj().
      RentalsSidecarListing.obj().list().nullable().toJson(writer, customScalarAdapters, value.rentalsSidecarListings)
    }
  }

  /**
   * Adapter for one element of the rentalsSidecarListings array; its only field is the
   * listingIntegrations object.
   */
  object RentalsSidecarListing : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecarListing> {
    private val RESPONSE_NAMES: List<String> = listOf("listingIntegrations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecarListing {
      var _listingIntegrations: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ListingIntegrations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listingIntegrations = ListingIntegrations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecarListing(
        listingIntegrations = _listingIntegrations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.RentalsSidecarListing
    ) {
      writer.name("listingIntegrations")
      ListingIntegrations.obj().nullable().toJson(writer, customScalarAdapters, value.listingIntegrations)
    }
  }

  /**
   * Leaf of the chain, holding one nullable Boolean.
   */
  object ListingIntegrations : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ListingIntegrations> {
    private val RESPONSE_NAMES: List<String> = listOf("eliseAiChatEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ListingIntegrations {
      // JSON true, false or null map to the same Kotlin value; a missing key also leaves it null.
      var _eliseAiChatEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eliseAiChatEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ListingIntegrations(
        eliseAiChatEnabled = _eliseAiChatEnabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment.ListingIntegrations
    ) {
      writer.name("eliseAiChatEnabled")
      // Written as true, false or null, so a round trip keeps all three states.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.eliseAiChatEnabled)
    }
  }
}
