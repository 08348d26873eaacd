//
// Apollo GraphQL 4.3.3 model of the fragment document that
// HdpOffMarketQuery and OwnerDashboardQuery carry.
//
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import kotlin.Int
import kotlin.String
import kotlin.collections.List

/**
 * Converts MisoUpsellDataFragment to and from JSON. The outer adapter reads the flat scalar fields
 * and passes the productSuiteExposure object to the nested ProductSuiteExposure adapter.
 */
public object MisoUpsellDataFragmentImpl_ResponseAdapter {
  public object MisoUpsellDataFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment> {
    /**
     * The index selectName returns for a key is its position in this list, so "city" gives 4. Each
     * when branch below must match that position, so change the list and the branches together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("zpid", "zestimate", "zipcode", "streetAddress", "city", "state", "homeStatus", "productSuiteExposure")

    /**
     * Expects the reader to be inside the fragment's JSON object already. Keys may arrive in any
     * order, and any field absent from the response stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment {
      var _zpid: Int? = null
      var _zestimate: Int? = null
      var _zipcode: String? = null
      var _streetAddress: String? = null
      var _city: String? = null
      var _state: String? = null
      var _homeStatus: HomeStatus? = null
      var _productSuiteExposure: com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure? = null

      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys not
        // in the list. It returns -1 once the object has no keys left, which ends the loop. For
        // {"zpid":5,"city":"A"} it returns 0, then 4, then -1.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // HomeStatus_ResponseAdapter converts the enum value, and nullable() lets a JSON null
          // through as a null homeStatus.
          6 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object so that ProductSuiteExposure.fromJson can
          // rewind it and read it a second time for its fragment.
          7 -> _productSuiteExposure = ProductSuiteExposure.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment(
        zpid = _zpid,
        zestimate = _zestimate,
        zipcode = _zipcode,
        streetAddress = _streetAddress,
        city = _city,
        state = _state,
        homeStatus = _homeStatus,
        productSuiteExposure = _productSuiteExposure
      )
    }

    /**
     * Writes name/value pairs, in RESPONSE_NAMES order, into an object the caller has already
     * opened. A null field is written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment,
    ) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)

      writer.name("productSuiteExposure")
      // Uses the same buffered object adapter as fromJson, so the nested value is written as its
      // own JSON object.
      ProductSuiteExposure.obj(true).nullable().toJson(writer, customScalarAdapters, value.productSuiteExposure)
    }
  }

  /**
   * Reads one productSuiteExposure object twice: first for __typename, then, after a rewind, for
   * the fields of ProductSuiteExposureFragment.
   */
  public object ProductSuiteExposure : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so the fragment adapter sees every key,
      // including the keys the loop above skipped. The rewind depends on the caller having used
      // obj(true).
      reader.rewind()
      val _productSuiteExposureFragment = com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragmentImpl_ResponseAdapter.ProductSuiteExposureFragment.fromJson(reader, customScalarAdapters)

      // __typename is required. If the object had no such key, missingField raises an error
      // instead of building the value.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure(
        __typename = __typename ?: missingField(reader, "__typename"),
        productSuiteExposureFragment = _productSuiteExposureFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment.ProductSuiteExposure,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields straight into the same open object, next to __typename, which
      // mirrors how fromJson read both from one object.
      ProductSuiteExposureFragmentImpl_ResponseAdapter.ProductSuiteExposureFragment.toJson(writer, customScalarAdapters, value.productSuiteExposureFragment)
    }
  }
}
