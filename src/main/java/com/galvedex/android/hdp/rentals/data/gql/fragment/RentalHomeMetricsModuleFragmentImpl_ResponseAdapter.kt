/*
 * Converts the home metrics fragment of a rental listing between JSON and its data classes, using
 * one adapter for the top object and one for each of its two nested objects, owner reputation
 * counts and attribution times. The top adapter reads four fields and passes the nested objects
 * through obj() and nullable() to the other two adapters. toJson writes the same four names back
 * in RESPONSE_NAMES order. Every field is nullable, so missing or null values come out as null and
 * never fail the parse.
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

object RentalHomeMetricsModuleFragmentImpl_ResponseAdapter {
  object RentalHomeMetricsModuleFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment> {
    /**
     * The position of each name is its branch number in fromJson, so this list and the when
     * branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("daysOnZillow", "rentalListingOwnerReputation", "attributionInfo", "timeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment {
      var _daysOnZillow: Int? = null
      var _rentalListingOwnerReputation: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.RentalListingOwnerReputation? = null
      var _attributionInfo: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.AttributionInfo? = null
      var _timeZone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The days count is read with NullableIntAdapter, so a JSON null yields null, not 0.
          0 -> _daysOnZillow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object with the adapter below, and the nullable() outside it
          // turns a JSON null into null without calling that adapter.
          1 -> _rentalListingOwnerReputation = RentalHomeMetricsModuleFragmentImpl_ResponseAdapter.RentalListingOwnerReputation.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _attributionInfo = RentalHomeMetricsModuleFragmentImpl_ResponseAdapter.AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field the loop never reached is still null here; for an empty object, all four fields
      // are null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment(
        daysOnZillow = _daysOnZillow,
        rentalListingOwnerReputation = _rentalListingOwnerReputation,
        attributionInfo = _attributionInfo,
        timeZone = _timeZone
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so writer must already be in
     * an open object; null fields are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment) {
      writer.name("daysOnZillow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnZillow)
      writer.name("rentalListingOwnerReputation")
      RentalHomeMetricsModuleFragmentImpl_ResponseAdapter.RentalListingOwnerReputation.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListingOwnerReputation)
      writer.name("attributionInfo")
      RentalHomeMetricsModuleFragmentImpl_ResponseAdapter.AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    }
  }

  /**
   * Reads the owner's contact and application counts as nullable ints, so a count of 0 stays
   * distinct from a missing count, which is null.
   */
  object RentalListingOwnerReputation : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.RentalListingOwnerReputation> {
    private val RESPONSE_NAMES: List<String> = listOf("contactCount", "applicationCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.RentalListingOwnerReputation {
      var _contactCount: Int? = null
      var _applicationCount: Int? = null
      // The loop ends at the first selectName result other than 0 or 1, such as the end of the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contactCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _applicationCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.RentalListingOwnerReputation(
        contactCount = _contactCount,
        applicationCount = _applicationCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.RentalListingOwnerReputation) {
      writer.name("contactCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.contactCount)
      writer.name("applicationCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.applicationCount)
    }
  }

  /**
   * Reads the last updated and last checked values as raw strings; no date parsing happens here,
   * so their format is whatever the JSON holds.
   */
  object AttributionInfo : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.AttributionInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("lastUpdated", "lastChecked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.AttributionInfo {
      var _lastUpdated: String? = null
      var _lastChecked: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastChecked = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.AttributionInfo(
        lastUpdated = _lastUpdated,
        lastChecked = _lastChecked
      )
    }

    /**
     * Writes lastUpdated before lastChecked, matching RESPONSE_NAMES; each null value becomes a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment.AttributionInfo) {
      writer.name("lastUpdated")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
      writer.name("lastChecked")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastChecked)
    }
  }
}
