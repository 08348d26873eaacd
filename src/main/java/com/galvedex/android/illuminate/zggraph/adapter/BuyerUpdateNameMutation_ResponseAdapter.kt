/*
 * Reads and writes the BuyerUpdateName mutation's data: buyerUpdateTouringAgreementField { agreement { __typename ...TourAgreementFragment } }.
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
import com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragmentImpl_ResponseAdapter

/**
 * Three nested adapters follow the response shape: buyerUpdateTouringAgreementField, then
 * agreement, then __typename with the TourAgreementFragment fields.
 */
object BuyerUpdateNameMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Data> {
    /**
     * Index 0 from selectName stands for buyerUpdateTouringAgreementField, the only key read at
     * this level.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyerUpdateTouringAgreementField")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Data {
      var _buyerUpdateTouringAgreementField: com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.BuyerUpdateTouringAgreementField? = null

      // The loop keeps reading while the reader returns the known key and stops on any other
      // result. A missing key leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buyerUpdateTouringAgreementField = BuyerUpdateNameMutation_ResponseAdapter.BuyerUpdateTouringAgreementField.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Data(
        buyerUpdateTouringAgreementField = _buyerUpdateTouringAgreementField
      )
    }

    /**
     * toJson always writes the key, even when the value is null, which the nullable wrapper writes
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Data) {
      writer.name("buyerUpdateTouringAgreementField")
      BuyerUpdateNameMutation_ResponseAdapter.BuyerUpdateTouringAgreementField.obj().nullable().toJson(writer, customScalarAdapters, value.buyerUpdateTouringAgreementField)
    }
  }

  object BuyerUpdateTouringAgreementField : Adapter<com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.BuyerUpdateTouringAgreementField> {
    private val RESPONSE_NAMES: List<String> = listOf("agreement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.BuyerUpdateTouringAgreementField {
      var _agreement: com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Agreement? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered adapter from obj(true) is needed because Agreement.fromJson rewinds the
          // reader to read the agreement object twice.
          0 -> _agreement = BuyerUpdateNameMutation_ResponseAdapter.Agreement.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.BuyerUpdateTouringAgreementField(
        agreement = _agreement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.BuyerUpdateTouringAgreementField) {
      writer.name("agreement")
      BuyerUpdateNameMutation_ResponseAdapter.Agreement.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreement)
    }
  }

  object Agreement : Adapter<com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Agreement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Agreement {
      var ___typename: String? = null
      var _tourAgreementFragment: TourAgreementFragment? = null

      // The first pass picks out only __typename. The remaining keys are read later by the
      // fragment adapter after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without __typename the type check cannot run, so parsing stops with IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // tourAgreementFragment is filled only when the TouringAgreement check passes for this
      // __typename, given falseVariables and the deferred fragment ids. Otherwise it stays null.
      if (possibleTypes("TouringAgreement").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of the buffered agreement object, so the fragment adapter
        // reads it from the beginning.
        reader.rewind()
        _tourAgreementFragment = TourAgreementFragmentImpl_ResponseAdapter.TourAgreementFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Agreement(
        __typename = ___typename,
        tourAgreementFragment = _tourAgreementFragment
      )
    }

    /**
     * __typename is always written, and the fragment's fields follow in the same object only when
     * tourAgreementFragment is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation.Agreement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.tourAgreementFragment != null) {
        TourAgreementFragmentImpl_ResponseAdapter.TourAgreementFragment.toJson(writer, customScalarAdapters, value.tourAgreementFragment)
      }
    }
  }
}
