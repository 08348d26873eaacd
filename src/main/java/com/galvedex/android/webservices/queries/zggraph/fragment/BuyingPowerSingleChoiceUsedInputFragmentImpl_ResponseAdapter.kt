/*
 * Moves one used single-choice input between JSON and its data class: the type goes through the
 * BuyingPowerInputType adapter and the value through the plain string adapter. fromJson fills two
 * local slots in whatever order the keys arrive and builds the object only after the loop ends.
 * toJson writes the same two keys back in a fixed order, type first, so its output can be read
 * again by fromJson.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputType_ResponseAdapter

/**
 * Reads and writes one used single-choice input: its type and value, both non-null.
 */
object BuyingPowerSingleChoiceUsedInputFragmentImpl_ResponseAdapter {
  object BuyingPowerSingleChoiceUsedInputFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoiceUsedInputFragment> {
    /**
     * The position of each name here is the number selectName returns, so the when branches below
     * must keep the same order; a new field needs both a name here and a matching branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoiceUsedInputFragment {
      var type: BuyingPowerInputType? = null
      var value: String? = null
      while (true) {
        // selectName gives 0 for type and 1 for value; any other result ends the loop and reading
        // moves on to the checks below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BuyingPowerInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when a slot is still null, so a response that lacks type or value
      // fails here and never yields a half-filled object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoiceUsedInputFragment(
        type = type ?: missingField(reader, "type"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoiceUsedInputFragment,
    ) {
      // A name is written before each value, which gives one JSON object with the keys type and
      // value.
      writer.name("type")
      BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
