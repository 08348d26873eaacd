/*
 * Converts a property-info fragment between its JSON object and its Kotlin data class, reading in
 * two passes. fromJson first walks the object's keys and stores each listed field in a local
 * variable. It then rewinds the same reader so the address fragment adapter can read its own
 * fields from the same object, and builds the result from both. toJson writes each own field as a
 * name/value pair and then lets the address adapter append its fields to the same object. Only
 * __typename is required; every other own field may be missing or null.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

object PropertyInfoFragmentImpl_ResponseAdapter {
  object PropertyInfoFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragment> {
    /**
     * The position of each name is its branch number in fromJson's when, so the list and the
     * branches must change together; swapping "bedrooms" (8) and "price" (10) here alone would
     * store the price in _bedrooms.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "mlsid", "zestimate", "homeStatus", "homeType", "hdpTypeDimension", "propertyTypeDimension", "bathrooms", "bedrooms", "livingAreaValue", "price", "isZillowOwned", "isPremierBuilder", "hdpUrl", "hiResImageLink", "timeZone", "palsId", "marketingTreatments")

    /**
     * Each local starts as null and stays null unless its key arrives, so for the optional fields
     * a missing key and a JSON null give the same result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragment {
      var ___typename: String? = null
      var _mlsid: String? = null
      var _zestimate: Int? = null
      var _homeStatus: HomeStatus? = null
      var _homeType: HomeType? = null
      var _hdpTypeDimension: String? = null
      var _propertyTypeDimension: String? = null
      var _bathrooms: Double? = null
      var _bedrooms: Double? = null
      var _livingAreaValue: Double? = null
      var _price: Int? = null
      var _isZillowOwned: Boolean? = null
      var _isPremierBuilder: Boolean? = null
      var _hdpUrl: String? = null
      var _hiResImageLink: String? = null
      var _timeZone: String? = null
      var _palsId: String? = null
      var _marketingTreatments: List<String>? = null

      // selectName skips keys not in RESPONSE_NAMES and returns the index of the next listed key,
      // or -1 at the end of the object, which breaks the loop; keys may come in any order. For
      // {"__typename":"Home","price":500000} the loop takes branches 0 and 10 and then exits,
      // leaving every other field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter, unlike every other field in this
          // loop.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mlsid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _hdpTypeDimension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _propertyTypeDimension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isPremierBuilder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _palsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements go through StringAdapter and so must be
          // strings.
          17 -> _marketingTreatments = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of this object so the address adapter sees every key again,
      // including those this loop skipped; the reader must be able to replay the object, as the
      // buffered reader behind Apollo's obj(true) can.
      reader.rewind()
      val _addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      // The result is built only after both passes; missingField throws when __typename never
      // arrived, while the other own fields pass through as read, null included.
      return com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        mlsid = _mlsid,
        zestimate = _zestimate,
        homeStatus = _homeStatus,
        homeType = _homeType,
        hdpTypeDimension = _hdpTypeDimension,
        propertyTypeDimension = _propertyTypeDimension,
        bathrooms = _bathrooms,
        bedrooms = _bedrooms,
        livingAreaValue = _livingAreaValue,
        price = _price,
        isZillowOwned = _isZillowOwned,
        isPremierBuilder = _isPremierBuilder,
        hdpUrl = _hdpUrl,
        hiResImageLink = _hiResImageLink,
        timeZone = _timeZone,
        palsId = _palsId,
        marketingTreatments = _marketingTreatments,
        addressFragment = _addressFragment
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order with no beginObject or endObject, so the caller
     * must open and close the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.touring.zggraph.fragment.PropertyInfoFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mlsid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsid)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("hdpTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpTypeDimension)
      writer.name("propertyTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyTypeDimension)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("isZillowOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)
      writer.name("isPremierBuilder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremierBuilder)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
      writer.name("palsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.palsId)
      writer.name("marketingTreatments")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.marketingTreatments)
      // The address fragment writes its fields into the same open object rather than under a key
      // of its own, matching how fromJson reads them from that object.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }
}
