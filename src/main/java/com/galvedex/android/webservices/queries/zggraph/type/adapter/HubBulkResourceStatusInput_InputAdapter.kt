/*
 * Writes a HubBulkResourceStatusInput as a single resourceStatuses field holding a JSON array of
 * objects; reading is refused because the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubBulkResourceStatusInput

object HubBulkResourceStatusInput_InputAdapter : Adapter<HubBulkResourceStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubBulkResourceStatusInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubBulkResourceStatusInput,
  ) {
    writer.name("resourceStatuses")
    // obj() wraps each element in braces and list() wraps the whole in brackets, so two statuses
    // give [{...},{...}] and an empty list gives [].
    HubResourceStatusInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.resourceStatuses)
  }
}
