/*
 * Writes the BuyerUpdateName mutation's variables (zDocsId, buyerFirstName, buyerLastName, platform) into the request JSON.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.illuminate.zggraph.BuyerUpdateNameMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewPlatform_ResponseAdapter

/**
 * Four keys are written in a fixed order. None is Optional, so every key is always present in the
 * variables JSON.
 */
object BuyerUpdateNameMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: BuyerUpdateNameMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zDocsId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zDocsId)
    writer.name("buyerFirstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.buyerFirstName)
    writer.name("buyerLastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.buyerLastName)
    writer.name("platform")
    // platform goes through the TourViewPlatform enum adapter rather than StringAdapter.
    TourViewPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
