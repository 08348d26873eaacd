/*
 * Writes the ShopperCollectionsQuery variables as name/value pairs into a JSON object that the
 * caller has already opened. collectionTypes is optional and written only when it is set, while
 * refId and refType are always written, with refType passing through its type adapter.
 */
package com.galvedex.android.savehomes.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.savehomes.zggraph.ShopperCollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BridgeParticipantReferenceType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CollectionType_ResponseAdapter

object ShopperCollectionsQuery_VariablesAdapter {
  public  fun serializeVariables(
    writer: JsonWriter,
    `value`: ShopperCollectionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Optional.Absent omits the key entirely. Optional.Present(null) still writes collectionTypes
    // with a JSON null, because the adapter chain is list().nullable().present().
    if (value.collectionTypes is Optional.Present) {
      writer.name("collectionTypes")
      CollectionType_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.collectionTypes)
    }
    writer.name("refId")
    StringAdapter.toJson(writer, customScalarAdapters, value.refId)
    writer.name("refType")
    BridgeParticipantReferenceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.refType)
  }

  init {
    ReaperInternal.logMethodEntry(-7756644367066643216L)
  }
}
