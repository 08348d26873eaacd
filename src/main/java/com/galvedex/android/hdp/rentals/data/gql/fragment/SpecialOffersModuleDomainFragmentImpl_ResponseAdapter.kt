/*
 * Maps the specialOffers JSON array to SpecialOffersModuleDomainFragment and back. The outer
 * adapter reads the single specialOffers key through an adapter chain for an optional array of
 * optional objects, handing each non-null entry to the SpecialOffer adapter, which collects four
 * optional strings. Nothing is required, so absent keys and JSON nulls both become Kotlin null,
 * and toJson writes the same shape back with nulls kept as JSON nulls.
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

object SpecialOffersModuleDomainFragmentImpl_ResponseAdapter {
  object SpecialOffersModuleDomainFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment> {
    /**
     * Only index 0 exists; the loop ends once selectName returns -1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("specialOffers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment {
      var _specialOffers: List<com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is built inside out: obj() opens and closes each entry's object, the first
          // nullable() allows a null entry, list() reads the array, and the last nullable() allows
          // the array itself to be null. For example [null, {"headline": "H"}] gives listOf(null,
          // SpecialOffer(null, "H", null, null)).
          0 -> _specialOffers = SpecialOffersModuleDomainFragmentImpl_ResponseAdapter.SpecialOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array stays an empty list, which differs from a missing key, where specialOffers
      // stays null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment(
        specialOffers = _specialOffers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment) {
      writer.name("specialOffers")
      // Uses the same chain as fromJson, so null entries and a null list are written back as JSON
      // nulls.
      SpecialOffersModuleDomainFragmentImpl_ResponseAdapter.SpecialOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.specialOffers)
    }
  }

  object SpecialOffer : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer> {
    /**
     * The index order decides the when branches: description 0, headline 1, endDate 2, startDate
     * 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "headline", "endDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer {
      var _description: String? = null
      var _headline: String? = null
      var _endDate: String? = null
      var _startDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // endDate and startDate stay raw strings; nothing here parses them or checks that the
          // start comes before the end.
          2 -> _endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer(
        description = _description,
        headline = _headline,
        endDate = _endDate,
        startDate = _startDate
      )
    }

    /**
     * Writes all four keys in fixed order, nulls included, into the object that obj() has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }
}
