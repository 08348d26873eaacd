/*
 * Translates HubMoveGoal to and from JSON: fromJson reads one string token and resolves it with
 * HubMoveGoal.safeValueOf, and toJson writes rawValue as a string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal

object HubMoveGoal_ResponseAdapter : Adapter<HubMoveGoal> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubMoveGoal {
    // The !! turns a null result from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return HubMoveGoal.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubMoveGoal,
  ) {
    writer.value(value.rawValue)
  }
}
