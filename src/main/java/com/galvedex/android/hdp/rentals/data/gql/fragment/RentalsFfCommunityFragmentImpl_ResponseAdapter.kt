/*
 * Converts between the JSON of the RentalsFfCommunityFragment selection and its Kotlin data
 * classes, in both directions. The outer adapter handles the single resoFacts key and hands the
 * nested object to the ResoFacts adapter through obj().nullable(), which opens and closes that
 * JSON object and turns a JSON null into a null resoFacts. Both fromJson methods read from an
 * object the caller has already opened, keep one local per field, fill whichever keys arrive and
 * build the data class once no wanted key is left. Every field is nullable, so a missing key is
 * never an error and just stays null.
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

object RentalsFfCommunityFragmentImpl_ResponseAdapter {
  object RentalsFfCommunityFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment> {
    /**
     * A name's position in this list is the index selectName returns for it, so the list and the
     * when branches below must stay in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment {
      var _resoFacts: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and yields its index, or -1 once
        // no listed key remains, which falls into else and ends the loop; if a key came twice, the
        // later value would overwrite the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resoFacts = RentalsFfCommunityFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A resoFacts key absent from the JSON leaves _resoFacts null, the same result as an
      // explicit JSON null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment(
        resoFacts = _resoFacts
      )
    }

    /**
     * Writes only a field name and its value, so the caller must already have an object open on
     * the writer; obj() does that for the nested ResoFacts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment) {
      writer.name("resoFacts")
      RentalsFfCommunityFragmentImpl_ResponseAdapter.ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  object ResoFacts : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts> {
    /**
     * Eight names map to indexes 0 to 7; for example a key "elevation" gives index 6 and is read
     * by NullableIntAdapter in branch 6.
     */
    private val RESPONSE_NAMES: List<String> = listOf("communityFeatures", "securityFeatures", "isSeniorCommunity", "subdivisionName", "cityRegion", "municipality", "elevation", "elevationUnits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts {
      var _communityFeatures: List<String?>? = null
      var _securityFeatures: List<String?>? = null
      var _isSeniorCommunity: Boolean? = null
      var _subdivisionName: String? = null
      var _cityRegion: String? = null
      var _municipality: String? = null
      var _elevation: Int? = null
      var _elevationUnits: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list chain reads a JSON array whose entries may each be null, and nullable() lets
          // the whole array be null too; ["Pool", null] becomes listOf("Pool", null).
          0 -> _communityFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _securityFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _isSeniorCommunity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subdivisionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cityRegion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _municipality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The JSON number is read into an Int on its own; its unit is kept apart in
          // elevationUnits, so the two must be read together to mean anything.
          6 -> _elevation = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _elevationUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys never seen leave their locals null, so a response like {"municipality": "X"} yields a
      // ResoFacts with every other field null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts(
        communityFeatures = _communityFeatures,
        securityFeatures = _securityFeatures,
        isSeniorCommunity = _isSeniorCommunity,
        subdivisionName = _subdivisionName,
        cityRegion = _cityRegion,
        municipality = _municipality,
        elevation = _elevation,
        elevationUnits = _elevationUnits
      )
    }

    /**
     * Emits all eight keys in RESPONSE_NAMES order and writes JSON null for null values instead of
     * leaving keys out, so the output reads back through fromJson to an equal object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts) {
      writer.name("communityFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.communityFeatures)
      writer.name("securityFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.securityFeatures)
      writer.name("isSeniorCommunity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorCommunity)
      writer.name("subdivisionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subdivisionName)
      writer.name("cityRegion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityRegion)
      writer.name("municipality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.municipality)
      writer.name("elevation")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.elevation)
      writer.name("elevationUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elevationUnits)
    }
  }
}
