/*
 * Parses and writes the single message field of BuyAbilityInvalidFormStateErrorFragment using
 * Apollo's JsonReader and JsonWriter. fromJson walks the names of the current object and keeps the
 * message value. It builds the fragment once the reader reports no more listed names, and toJson
 * writes that one field back out.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BuyAbilityInvalidFormStateErrorFragmentImpl_ResponseAdapter {
  /**
   * Holds no state besides the fixed name list, so one object serves every call.
   */
  object BuyAbilityInvalidFormStateErrorFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidFormStateErrorFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidFormStateErrorFragment {
      var _message: String? = null

      while (true) {
        // selectName returns the index of the next name found in RESPONSE_NAMES. Index 0 stores
        // message, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without message, such as {}, makes missingField raise an error here instead of
      // building a fragment.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidFormStateErrorFragment(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidFormStateErrorFragment,
    ) {
      // Only the name and value are written, so the caller must open and close the enclosing
      // object.
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
