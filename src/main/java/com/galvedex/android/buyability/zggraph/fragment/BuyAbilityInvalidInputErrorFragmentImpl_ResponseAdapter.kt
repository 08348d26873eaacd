/*
 * Converts BuyAbilityInvalidInputErrorFragment and its nested ErrorDetail entries to and from
 * JSON. The outer adapter reads message as a required string and errorDetails as an optional
 * array. It hands each array element to the ErrorDetail adapter, which requires both field and
 * message. toJson mirrors the read path and writes names in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuyAbilityInvalidInputErrorFragmentImpl_ResponseAdapter {
  object BuyAbilityInvalidInputErrorFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment> {
    /**
     * The position in this list is the index that selectName returns: 0 for message and 1 for
     * errorDetails.
     */
    private val RESPONSE_NAMES: List<String> = listOf("message", "errorDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment {
      var _message: String? = null
      // Stays null when errorDetails is absent, so a missing key and an explicit JSON null both
      // end up as null in the result.
      var _errorDetails: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment.ErrorDetail>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles each element's braces around ErrorDetail.fromJson, list() walks the
          // array and nullable() accepts a JSON null. For example,
          // [{"field":"/email","message":"required"}] yields a list with one element.
          1 -> _errorDetails = BuyAbilityInvalidInputErrorFragmentImpl_ResponseAdapter.ErrorDetail.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only message is enforced: without it, missingField raises an error, while errorDetails may
      // be null.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment(
        message = _message ?: missingField(reader, "message"),
        errorDetails = _errorDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      // errorDetails is written even when it is null, so the output carries both keys.
      writer.name("errorDetails")
      BuyAbilityInvalidInputErrorFragmentImpl_ResponseAdapter.ErrorDetail.obj().list().nullable().toJson(writer, customScalarAdapters, value.errorDetails)
    }
  }

  /**
   * Reads one errorDetails entry. It is reached through obj(), so the reader is already inside the
   * element's object when fromJson starts.
   */
  object ErrorDetail : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment.ErrorDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("field", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment.ErrorDetail {
      var _field: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required, so an entry such as {"field":"/email"} with no message fails here
      // rather than producing a partial detail.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment.ErrorDetail(
        field = _field ?: missingField(reader, "field"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment.ErrorDetail,
    ) {
      // As in the outer adapter, only the name and value pairs are written, and obj() supplies the
      // object braces.
      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
