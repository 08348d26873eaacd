/*
 * Converts NearbyApartmentsFragment to and from JSON object fields through four adapters that
 * delegate to one another. The fragment adapter reads a nullable list of buildings. Each building
 * reads a nullable photo and a nullable list of bedroom groups, and Photo and BedroomGroup each
 * read one string. Every fromJson starts its fields as null, fills one when selectName returns its
 * index, and builds the object after the loop. Every toJson writes all its keys in list order,
 * with nulls as JSON null, and obj() opens and closes each nested object.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object NearbyApartmentsFragmentImpl_ResponseAdapter {
  object NearbyApartmentsFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("nearbyBuildings")

    /**
     * A missing or null nearbyBuildings key gives null. An empty JSON array gives an empty list
     * instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment {
      var _nearbyBuildings: List<com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.NearbyBuilding>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply inside out: obj() reads one building object, list() repeats that
          // over a JSON array, and nullable() lets the whole array be null. The element type is
          // non-null, so only the list is declared nullable, not its entries.
          0 -> _nearbyBuildings = NearbyApartmentsFragmentImpl_ResponseAdapter.NearbyBuilding.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment(
        nearbyBuildings = _nearbyBuildings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment) {
      writer.name("nearbyBuildings")
      // Writes the list with the same wrapper chain as fromJson. A null list becomes JSON null,
      // and each building is written as its own object.
      NearbyApartmentsFragmentImpl_ResponseAdapter.NearbyBuilding.obj().list().nullable().toJson(writer, customScalarAdapters, value.nearbyBuildings)
    }
  }

  object NearbyBuilding : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.NearbyBuilding> {
    /**
     * Fourteen names, from index 0 for lotId to 13 for listPriceIncludesRequiredMonthlyFees. The
     * when branches in fromJson depend on this order, so a change here must be matched there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("lotId", "maxPrice", "minPrice", "buildingName", "buildingAddress", "minBaths", "minBeds", "minLivingArea", "photo", "longitude", "latitude", "bedroomGroups", "state", "listPriceIncludesRequiredMonthlyFees")

    /**
     * minBaths is a Double, so a value such as 1.5 is kept as is, while minBeds and minLivingArea
     * are Ints.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.NearbyBuilding {
      var _lotId: String? = null
      var _maxPrice: Int? = null
      var _minPrice: Int? = null
      var _buildingName: String? = null
      var _buildingAddress: String? = null
      var _minBaths: Double? = null
      var _minBeds: Int? = null
      var _minLivingArea: Int? = null
      var _photo: com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.Photo? = null
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _bedroomGroups: List<com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.BedroomGroup>? = null
      var _state: String? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null
      // The loop runs until selectName gives an index outside 0 to 13. Unset fields remain null,
      // and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // maxPrice and minPrice are stored as read; this adapter does not check that minPrice is
          // at most maxPrice.
          1 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _buildingAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _minBaths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _minBeds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _minLivingArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // photo is a nested object read by Photo through obj(). It is null when the key is JSON
          // null or missing.
          8 -> _photo = NearbyApartmentsFragmentImpl_ResponseAdapter.Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Keys are matched by name, so the JSON may carry longitude and latitude in either
          // order. Only the index of each, 9 and 10, ties it to its branch.
          9 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same nesting as nearbyBuildings: a nullable array of non-null BedroomGroup
          // objects. A building without groups therefore comes back as null or as an empty list,
          // depending on the JSON.
          11 -> _bedroomGroups = NearbyApartmentsFragmentImpl_ResponseAdapter.BedroomGroup.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A building whose object has none of the listed keys is still built, with all fourteen
      // fields null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.NearbyBuilding(
        lotId = _lotId,
        maxPrice = _maxPrice,
        minPrice = _minPrice,
        buildingName = _buildingName,
        buildingAddress = _buildingAddress,
        minBaths = _minBaths,
        minBeds = _minBeds,
        minLivingArea = _minLivingArea,
        photo = _photo,
        longitude = _longitude,
        latitude = _latitude,
        bedroomGroups = _bedroomGroups,
        state = _state,
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees
      )
    }

    /**
     * Writes all fourteen keys in RESPONSE_NAMES order. photo and bedroomGroups go through the
     * same obj() and list() wrappers that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.NearbyBuilding) {
      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
      writer.name("buildingAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingAddress)
      writer.name("minBaths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minBaths)
      writer.name("minBeds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minBeds)
      writer.name("minLivingArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLivingArea)
      writer.name("photo")
      NearbyApartmentsFragmentImpl_ResponseAdapter.Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("bedroomGroups")
      NearbyApartmentsFragmentImpl_ResponseAdapter.BedroomGroup.obj().list().nullable().toJson(writer, customScalarAdapters, value.bedroomGroups)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
    }
  }

  /**
   * Holds one field, url, read and written with NullableStringAdapter. An object without that key
   * gives a Photo whose url is null.
   */
  object Photo : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.Photo {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.Photo(
        url = _url
      )
    }

    /**
     * The url key is always written, with null written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.Photo) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Works like Photo but for the single beds field. beds is kept as a string, so a value such as
   * "2" is not turned into a number.
   */
  object BedroomGroup : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.BedroomGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("beds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.BedroomGroup {
      var _beds: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _beds = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.BedroomGroup(
        beds = _beds
      )
    }

    /**
     * beds is written even when null, so the key is always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment.BedroomGroup) {
      writer.name("beds")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.beds)
    }
  }
}
