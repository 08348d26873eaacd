/*
 * Reads and writes the BuyerSignTouringAgreement mutation's data: buyerSignTouringAgreement { agreement { __typename ...TourAgreementFragment } }.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragmentImpl_ResponseAdapter

/**
 * Three adapters mirror the response levels. Data reads buyerSignTouringAgreement, that adapter
 * reads agreement, and Agreement reads __typename before it hands off to the fragment adapter.
 */
object BuyerSignTouringAgreementMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Data> {
    /**
     * selectName returns the index of a name in this list, so 0 means buyerSignTouringAgreement.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyerSignTouringAgreement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Data {
      var _buyerSignTouringAgreement: com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.BuyerSignTouringAgreement? = null

      // Values are read while selectName reports the one known key, and any other result breaks
      // out. If the key never appears, the field stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as null instead of handing it to the object
          // adapter.
          0 -> _buyerSignTouringAgreement = BuyerSignTouringAgreementMutation_ResponseAdapter.BuyerSignTouringAgreement.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Data(
        buyerSignTouringAgreement = _buyerSignTouringAgreement
      )
    }

    /**
     * The key is always written, and the nullable wrapper writes null when the field is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Data) {
      writer.name("buyerSignTouringAgreement")
      BuyerSignTouringAgreementMutation_ResponseAdapter.BuyerSignTouringAgreement.obj().nullable().toJson(writer, customScalarAdapters, value.buyerSignTouringAgreement)
    }
  }

  object BuyerSignTouringAgreement : Adapter<com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.BuyerSignTouringAgreement> {
    private val RESPONSE_NAMES: List<String> = listOf("agreement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.BuyerSignTouringAgreement {
      var _agreement: com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Agreement? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the agreement object. This lets Agreement.fromJson rewind and read
          // the same object a second time.
          0 -> _agreement = BuyerSignTouringAgreementMutation_ResponseAdapter.Agreement.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.BuyerSignTouringAgreement(
        agreement = _agreement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.BuyerSignTouringAgreement) {
      writer.name("agreement")
      BuyerSignTouringAgreementMutation_ResponseAdapter.Agreement.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreement)
    }
  }

  object Agreement : Adapter<com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Agreement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Agreement {
      var ___typename: String? = null
      var _tourAgreementFragment: TourAgreementFragment? = null

      // Only __typename is in RESPONSE_NAMES, so this first pass reads just that key. The other
      // keys are left for the fragment adapter on the second pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The type check below needs __typename. A response without it fails here with
      // IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // The fragment is read only when __typename passes the TouringAgreement check, which also
      // weighs falseVariables and the deferred fragment ids. For example, "TouringAgreement" gets
      // the fragment parsed, while any other type name leaves tourAgreementFragment null.
      if (possibleTypes("TouringAgreement").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves back to the start of the buffered object, so the fragment adapter sees all
        // of its fields, including the __typename already read.
        reader.rewind()
        _tourAgreementFragment = TourAgreementFragmentImpl_ResponseAdapter.TourAgreementFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Agreement(
        __typename = ___typename,
        tourAgreementFragment = _tourAgreementFragment
      )
    }

    /**
     * Mirrors fromJson: __typename is written first, and the fragment's fields go into the same
     * object only if the fragment is present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation.Agreement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.tourAgreementFragment != null) {
        TourAgreementFragmentImpl_ResponseAdapter.TourAgreementFragment.toJson(writer, customScalarAdapters, value.tourAgreementFragment)
      }
    }
  }
}
