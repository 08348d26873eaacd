/*
 * Writes the variables of an ImxQuery as name and value pairs into a JSON writer. It only writes
 * names and values, so the caller must already have a JSON object open. zpid is always written,
 * and palsId only when it is present. The three include flags are written from their value when
 * present; when absent they are written as false if withDefaultValues is set, and left out
 * otherwise.
 */
package com.galvedex.android.imx.gql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.imx.gql.ImxQuery

import java.io.IOException

public object ImxQuery_VariablesAdapter {
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    value: ImxQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // palsId has no default branch, so when absent its key is left out entirely; a present null
    // value is written as JSON null.
    if (value.palsId is Optional.Present) {
      writer.name("palsId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.palsId as Optional.Present)
    }
    if (value.includeUfo is Optional.Present) {
      writer.name("includeUfo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeUfo as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("includeUfo")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeHighResPhotographer is Optional.Present) {
      writer.name("includeHighResPhotographer")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeHighResPhotographer as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("includeHighResPhotographer")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.includeBlueprintFloorPlan is Optional.Present) {
      writer.name("includeBlueprintFloorPlan")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeBlueprintFloorPlan as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("includeBlueprintFloorPlan")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
