/*
 * Converts between the JSON object of an experience button and BuyAbilityAndroidButtonFragment.
 * fromJson collects the two string keys in any order and builds the value, failing if either is
 * absent. toJson emits the same two pairs without braces, so whoever calls it owns the enclosing
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes BuyAbilityAndroidButtonFragment.
 */
object BuyAbilityAndroidButtonFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the id and content.
   */
  object BuyAbilityAndroidButtonFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityAndroidButtonFragment> {
    /**
     * The position of each name in this list is the number selectName returns, so the order must
     * match the branches below: "id" is 0 and "content" is 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityAndroidButtonFragment {
      var id: String? = null
      var content: String? = null
      // For {"content":"b","id":"a"}, selectName gives 1, then 0, then some other result that
      // breaks the loop. A repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so a response lacking either key ends in an error rather than
      // producing a partial value.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityAndroidButtonFragment(
        id = id ?: missingField(reader, "id"),
        content = content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityAndroidButtonFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
