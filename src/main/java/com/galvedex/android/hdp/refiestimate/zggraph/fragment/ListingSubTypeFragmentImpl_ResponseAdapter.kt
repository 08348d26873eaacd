/*
 * Reads and writes ListingSubTypeFragment as JSON through Apollo's streaming reader and writer.
 * The outer adapter handles the single listing_sub_type key and delegates that object to the
 * nested Listing_sub_type adapter. It wraps that adapter with obj() and nullable(), so a JSON null
 * becomes a null sub-type. The nested adapter handles nine nullable boolean flags. Both readers
 * loop, matching each key against RESPONSE_NAMES in any order, and stop at any index outside that
 * list. Both writers emit every key in a fixed order.
 */
package com.galvedex.android.hdp.refiestimate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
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
import com.apollographql.apollo.api.obj

object ListingSubTypeFragmentImpl_ResponseAdapter {
  object ListingSubTypeFragment : Adapter<com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment> {
    /**
     * The index of a name in this list is the branch number in fromJson, so the list and the
     * branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listing_sub_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment {
      // Starts as null, so a response without the key gives a null sub-type, and the domain
      // builder turns that into all flags false.
      var _listing_sub_type: com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type? = null

      // The order of keys in the response does not matter, and a repeated key keeps its last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through the Listing_sub_type adapter, and
          // nullable() lets a JSON null through as null.
          0 -> _listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment(
        listing_sub_type = _listing_sub_type
      )
    }

    /**
     * Writes the single key; a null sub-type is written as JSON null through the same nullable
     * wrapper that reading uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment) {
      writer.name("listing_sub_type")
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
    }
  }

  object Listing_sub_type : Adapter<com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type> {
    /**
     * Holds nine names, matching branches 0 to 8 below one for one. The spellings must match the
     * schema's field names exactly.
     */
    private val RESPONSE_NAMES: List<String> = listOf("is_FSBA", "is_FSBO", "is_pending", "is_newHome", "is_foreclosure", "is_comingSoon", "is_bankOwned", "is_forAuction", "is_openHouse")

    /**
     * Every flag starts as null and no key is checked as required, so any flag missing from the
     * response simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type {
      var _is_FSBA: Boolean? = null
      var _is_FSBO: Boolean? = null
      var _is_pending: Boolean? = null
      var _is_newHome: Boolean? = null
      var _is_foreclosure: Boolean? = null
      var _is_comingSoon: Boolean? = null
      var _is_bankOwned: Boolean? = null
      var _is_forAuction: Boolean? = null
      var _is_openHouse: Boolean? = null

      while (true) {
        // For example, {"is_pending": true, "is_FSBO": null} selects 2 and then 1, giving
        // is_pending true and is_FSBO null, and leaves the other seven flags null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_FSBA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_pending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_newHome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_foreclosure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _is_comingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_bankOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _is_forAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _is_openHouse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type(
        is_FSBA = _is_FSBA,
        is_FSBO = _is_FSBO,
        is_pending = _is_pending,
        is_newHome = _is_newHome,
        is_foreclosure = _is_foreclosure,
        is_comingSoon = _is_comingSoon,
        is_bankOwned = _is_bankOwned,
        is_forAuction = _is_forAuction,
        is_openHouse = _is_openHouse
      )
    }

    /**
     * Writes all nine keys, with null flags as JSON null, using the same names the reader matches.
     * Reading the output back therefore gives an equal value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment.Listing_sub_type) {
      writer.name("is_FSBA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBA)
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
      writer.name("is_pending")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pending)
      writer.name("is_newHome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_newHome)
      writer.name("is_foreclosure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_foreclosure)
      writer.name("is_comingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_comingSoon)
      writer.name("is_bankOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_bankOwned)
      writer.name("is_forAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_forAuction)
      writer.name("is_openHouse")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_openHouse)
    }
  }
}
