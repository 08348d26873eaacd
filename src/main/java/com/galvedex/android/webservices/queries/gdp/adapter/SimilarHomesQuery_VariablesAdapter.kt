/*
 * Writes the SimilarHomesQuery variables into the writer as JSON entries, each name followed by
 * its value. The required cExperienceId is always written. The three Optional variables are
 * written only when Present, so an Absent value leaves its key out of the request instead of
 * sending null.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.type.adapter.ModulePlacement_ResponseAdapter
import java.io.IOException

public object SimilarHomesQuery_VariablesAdapter {
  /**
   * withDefaultValues is accepted but never read in this method, hence the suppression.
   */
  @Suppress("UNUSED_PARAMETER")
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    value: SimilarHomesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("cExperienceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cExperienceId)
    // present() unwraps Optional.Present before the nested adapters run. A Present(null) still
    // writes the key with a JSON null, which differs from Absent, where the key is skipped
    // entirely.
    if (value.contentTypes is Optional.Present) {
      writer.name("contentTypes")
      CollectionContentType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.contentTypes)
    }
    if (value.zpid is Optional.Present) {
      writer.name("zpid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zpid)
    }
    if (value.placements is Optional.Present) {
      writer.name("placements")
      ModulePlacement_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.placements)
    }
  }
}
