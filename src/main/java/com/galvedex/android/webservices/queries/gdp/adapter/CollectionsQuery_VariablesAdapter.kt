/*
 * Writes the variables of CollectionsQuery as JSON fields for the request: cExperienceId always,
 * and contentTypes only when it was set.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionContentType_ResponseAdapter

object CollectionsQuery_VariablesAdapter {
  init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(-6662835272566899157L)
	}
  fun serializeVariables(
    writer: JsonWriter,
    value: CollectionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // cExperienceId is required: StringAdapter writes it unconditionally and accepts no null.
    writer.name("cExperienceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cExperienceId)
    // Optional.Absent leaves the key out entirely, while Present(null) writes contentTypes: null.
    // present() unwraps the Optional before the nullable list adapter writes each enum value.
    if (value.contentTypes is Optional.Present) {
      writer.name("contentTypes")
      CollectionContentType_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.contentTypes)
    }
  }
}
