/*
 * Reads and writes AgreementSummaryDetailsFragment: buyerName { label { text } } genericBody { text }.
 */
package com.galvedex.android.illuminate.zggraph.fragment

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

/**
 * Four adapters form a tree: AgreementSummaryDetailsFragment reads buyerName and genericBody,
 * BuyerName reads a Label, and Label and GenericBody each read one text string. None of them reads
 * __typename or calls rewind, so every obj() here uses the default unbuffered form.
 */
object AgreementSummaryDetailsFragmentImpl_ResponseAdapter {
  object AgreementSummaryDetailsFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment> {
    /**
     * selectName returns an index into this list, so 0 must stay buyerName and 1 genericBody to
     * match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyerName", "genericBody")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment {
      var _buyerName: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName? = null
      var _genericBody: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody? = null

      // Reads names until selectName gives a result outside the list; a field that never appears
      // stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both top-level fields go through nullable(), so a JSON null or a missing name yields
          // null rather than an error.
          0 -> _buyerName = AgreementSummaryDetailsFragmentImpl_ResponseAdapter.BuyerName.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _genericBody = AgreementSummaryDetailsFragmentImpl_ResponseAdapter.GenericBody.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // No check runs here, so an empty object yields a fragment with both fields null.
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment(
        buyerName = _buyerName,
        genericBody = _genericBody
      )
    }

    /**
     * Writes both names in list order, null values included; the enclosing obj wrapper opens and
     * closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment) {
      writer.name("buyerName")
      AgreementSummaryDetailsFragmentImpl_ResponseAdapter.BuyerName.obj().nullable().toJson(writer, customScalarAdapters, value.buyerName)
      writer.name("genericBody")
      AgreementSummaryDetailsFragmentImpl_ResponseAdapter.GenericBody.obj().nullable().toJson(writer, customScalarAdapters, value.genericBody)
    }
  }

  /**
   * BuyerName requires its label: unlike the top level, Label is read through obj() without
   * nullable().
   */
  object BuyerName : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName> {
    private val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName {
      var _label: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Label? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null for label is passed straight to the object adapter and
          // is not turned into null here.
          0 -> _label = AgreementSummaryDetailsFragmentImpl_ResponseAdapter.Label.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when label was absent, so a buyerName given as {} fails
      // instead of producing a BuyerName.
      check(_label != null) {
        "label was not found"
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName(
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName) {
      writer.name("label")
      // label is non-null in the data class, so it is always written as an object.
      AgreementSummaryDetailsFragmentImpl_ResponseAdapter.Label.obj().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Label and GenericBody share the same shape and logic, each requiring one text string; they
   * differ only in the data class they build.
   */
  object Label : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Label {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException if text never appeared in the label object.
      check(_text != null) {
        "text was not found"
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Label(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Label) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object GenericBody : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A genericBody without text fails here, while a genericBody that is itself null was already
      // turned into null by the nullable() wrapper at the top level and never reaches this
      // adapter.
      check(_text != null) {
        "text was not found"
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody(
        text = _text
      )
    }

    /**
     * Writes text with StringAdapter, which takes a non-null String, in line with the check made
     * in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
