/*
 * Moves the tooltip fragment between JSON and its data class. The title is required and read with
 * the non-null string adapter. Heading and body use the nullable adapter, so they end up null both
 * when the key is absent and when it holds null. toJson always writes all three keys and writes
 * null for a missing heading or body.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the buying-power tooltip's title (required), heading and body.
 */
object BuyingPowerTooltipFragmentImpl_ResponseAdapter {
  object BuyingPowerTooltipFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment> {
    /**
     * Indices follow this list: 0 is title, 1 is heading and 2 is body, matching the branches
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "heading", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment {
      var title: String? = null
      var heading: String? = null
      var body: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title is checked, so {"title":"Rates"} builds a tooltip with a null heading and body,
      // while {"heading":"x"} throws from missingField.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment(
        title = title ?: missingField(reader, "title"),
        heading = heading,
        body = body
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerTooltipFragment,
    ) {
      // Keys are written in the order of RESPONSE_NAMES, and the optional ones are written even
      // when their value is null.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("heading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }
}
