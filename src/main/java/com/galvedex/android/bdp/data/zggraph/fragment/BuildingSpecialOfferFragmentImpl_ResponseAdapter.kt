/*
 * Converts between JSON and the special-offer data classes in both directions. The outer adapter
 * handles the object holding the offer list and hands each list element to the nested SpecialOffer
 * adapter. Neither adapter opens or closes the JSON object itself; the obj() wrapper does that
 * around each nested read and write. A key that is missing from the JSON leaves its field null, so
 * a missing key reads the same as an explicit null.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuildingSpecialOfferFragmentImpl_ResponseAdapter {
  object BuildingSpecialOfferFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment> {
    /**
     * The loop below matches each key against this list. A key's position in the list is the
     * number its when-branch checks.
     */
    private val RESPONSE_NAMES: List<String> = listOf("specialOffers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment {
      // This stays null unless the "specialOffers" key appears.
      var _specialOffers: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer?>? = null

      // selectName skips keys that are not in the list and returns -1 once the object has no more
      // keys. That hits the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is read from the outside in: the whole field may be null, it is a JSON
          // array, and each element may be null or an object. For example, [null,
          // {"description":"x"}] becomes a two-element list whose first entry is null.
          0 -> _specialOffers = SpecialOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment(
          specialOffers = _specialOffers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment
    ) {
      // toJson always writes this key, and writes null when the list is null. It assumes the
      // caller has already opened the enclosing object.
      writer.name("specialOffers")
      SpecialOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.specialOffers)
    }
  }

  object SpecialOffer : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer> {
    /**
     * Keys outside these two are skipped by selectName.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer {
      var _description: String? = null
      // NullableAnyAdapter keeps whatever JSON value arrives, such as a string, number, map or
      // list, so callers must check the type at runtime.
      var _endDate: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Key order in the JSON does not matter. If a key appears twice, the later value
          // overwrites the earlier one.
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer(
          description = _description,
          endDate = _endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment.SpecialOffer
    ) {
      // Both keys are always written, with null values included, so a fragment read and then
      // written back keeps both fields.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}
