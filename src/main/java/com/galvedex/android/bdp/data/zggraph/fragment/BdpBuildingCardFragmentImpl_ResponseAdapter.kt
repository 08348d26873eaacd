/*
 * Converts the JSON of a building-card GraphQL fragment into BdpBuildingCardFragment and back,
 * with nested adapters for its bedroom groups and photo. Reading walks the object's field names
 * with selectName and sends each one to a typed nullable adapter chosen by its index in
 * RESPONSE_NAMES. The fragment is built once the loop ends, and any field not seen stays null.
 * Writing emits every field in a fixed order, nulls included. The caller opens and closes the
 * enclosing object, and the obj() wrapper does this for the nested BedroomGroup and Photo
 * adapters.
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

object BdpBuildingCardFragmentImpl_ResponseAdapter {
  object BdpBuildingCardFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment> {
    /**
     * Positions matter here: selectName returns an index into this list, and the when branches in
     * fromJson depend on it. Reordering or inserting a name must be mirrored there. For example,
     * "maxPrice" is index 6 and is read as an Int.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "bedroomGroups",
      "buildingAddress",
      "buildingName",
      "lotId",
      "latitude",
      "longitude",
      "maxPrice",
      "minBaths",
      "minBeds",
      "minLivingArea",
      "minPrice",
      "photo",
      "listPriceIncludesRequiredMonthlyFees",
      "state",
      "providerListingId"
    )

    /**
     * Fields may arrive in any order. Each is stored in its local as it appears, and a repeated
     * name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment {
      var _bedroomGroups: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup?>? = null
      var _buildingAddress: String? = null
      var _buildingName: String? = null
      var _lotId: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _maxPrice: Int? = null
      var _minBaths: Double? = null
      var _minBeds: Int? = null
      var _minLivingArea: Int? = null
      var _minPrice: Int? = null
      var _photo: com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.Photo? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null
      var _state: String? = null
      var _providerListingId: String? = null
      // The loop leaves only through the else branch, when selectName returns anything outside
      // 0..14.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: each element is a BedroomGroup object that
          // may be null, and the list itself may be null. For example, [{"beds":"2"},null] gives a
          // two-element list of BedroomGroup(beds = "2") and null, while a JSON null gives a null
          // list.
          0 -> _bedroomGroups = BdpBuildingCardFragmentImpl_ResponseAdapter.BedroomGroup.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _buildingAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Latitude, longitude and minBaths are Double, so 1.5 baths keeps its fraction. The
          // price, bed and living-area fields are Int.
          4 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _minBaths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _minBeds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _minLivingArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null leaves photo null; otherwise obj() reads the nested object through the
          // Photo adapter.
          11 -> _photo = BdpBuildingCardFragmentImpl_ResponseAdapter.Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _providerListingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so their order must follow the fragment's constructor
      // parameters. A field missing from the JSON is passed as null.
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment(
        _bedroomGroups,
        _buildingAddress,
        _buildingName,
        _lotId,
        _latitude,
        _longitude,
        _maxPrice,
        _minBaths,
        _minBeds,
        _minLivingArea,
        _minPrice,
        _photo,
        _listPriceIncludesRequiredMonthlyFees,
        _state,
        _providerListingId
      )
    }

    /**
     * Every field is written, so a null value produces an explicit JSON null rather than an
     * omitted name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment,
    ) {
      // Each name call must be followed by exactly one value write. The order here matches
      // RESPONSE_NAMES, although fromJson accepts any order.
      writer.name("bedroomGroups")
      // Mirrors the read chain, so a null list or a null element is written back as JSON null.
      BdpBuildingCardFragmentImpl_ResponseAdapter.BedroomGroup.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bedroomGroups)
      writer.name("buildingAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingAddress)
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("minBaths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minBaths)
      writer.name("minBeds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minBeds)
      writer.name("minLivingArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLivingArea)
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.name("photo")
      // A null photo is written as JSON null; otherwise obj() wraps the url field in its own
      // object.
      BdpBuildingCardFragmentImpl_ResponseAdapter.Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("providerListingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingId)
    }
  }

  /**
   * Adapter for one entry of bedroomGroups, which holds a single nullable field.
   */
  object BedroomGroup : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("beds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup {
      // beds is read as a String, not a number, so a value such as "2" is kept as text.
      var _beds: String? = null
      while (true) {
        // Index 0 stores beds, and any other result ends the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _beds = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without a beds field yields BedroomGroup(beds = null).
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup(
        beds = _beds
      )
    }

    /**
     * Writes only the field; the braces come from the obj() wrapper in the parent adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.BedroomGroup) {
      writer.name("beds")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.beds)
    }
  }

  /**
   * Adapter for the nested photo object, which reads only its url.
   */
  object Photo : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.Photo {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url gives Photo(url = null). This differs from a null photo, which the parent's
      // nullable() wrapper handles before this adapter runs.
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.Photo(
        url = _url
      )
    }

    /**
     * As with BedroomGroup, the parent's obj() wrapper opens and closes the object around this
     * single field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment.Photo) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
