/*
 * Writes SearchAssistanceQueryOptions, in which all sixteen fields are optional, so an instance
 * with every field Absent writes no keys at all. Every field uses the same guard: Absent omits it,
 * Present(null) writes null, and a present value goes through the adapter for its type. Nested
 * objects reuse three input adapters across several fields, and the one enum goes through its
 * response adapter. Parsing throws because the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQueryOptions

object SearchAssistanceQueryOptions_InputAdapter : Adapter<SearchAssistanceQueryOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAssistanceQueryOptions =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchAssistanceQueryOptions,
  ) {
    if (value.includeBoundary is Optional.Present) {
      writer.name("includeBoundary")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeBoundary)
    }
    if (value.includeUnknownRegionIDs is Optional.Present) {
      writer.name("includeUnknownRegionIDs")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeUnknownRegionIDs)
    }
    if (value.lastKnownLocation is Optional.Present) {
      writer.name("lastKnownLocation")
      // lastKnownLocation and userLocation both use SearchAssistanceInputLocation_InputAdapter
      // under obj(). Each present value writes an object with latitude and longitude.
      SearchAssistanceInputLocation_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.lastKnownLocation)
    }
    if (value.maximumResults is Optional.Present) {
      writer.name("maximumResults")
      // maximumResults, pageSize and resultCount are separate keys, each checked and written on
      // its own. Setting one does not fill in the others.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maximumResults)
    }
    if (value.multiRegion is Optional.Present) {
      writer.name("multiRegion")
      // In StringAdapter.list().nullable(), the list may be null but its elements may not, because
      // StringAdapter is not nullable. A Present list holding "x" writes ["x"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.multiRegion)
    }
    if (value.multiRegionResults is Optional.Present) {
      writer.name("multiRegionResults")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.multiRegionResults)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.priorSearches is Optional.Present) {
      writer.name("priorSearches")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.priorSearches)
    }
    if (value.resultCount is Optional.Present) {
      writer.name("resultCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.resultCount)
    }
    if (value.spellCheck is Optional.Present) {
      writer.name("spellCheck")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.spellCheck)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      // user and userIdentity share one adapter but are independent keys. When both are Present,
      // both objects are written.
      SearchAssistanceUserIdentity_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userIdentity is Optional.Present) {
      writer.name("userIdentity")
      SearchAssistanceUserIdentity_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userIdentity)
    }
    if (value.userLocation is Optional.Present) {
      writer.name("userLocation")
      SearchAssistanceInputLocation_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userLocation)
    }
    if (value.userSearchContext is Optional.Present) {
      writer.name("userSearchContext")
      // The enum goes through nullable() without obj(), so it is written as a single value rather
      // than an object.
      UserSearchContext_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userSearchContext)
    }
    if (value.viewPort is Optional.Present) {
      writer.name("viewPort")
      // viewPort and viewport differ only in letter case and are separate JSON keys. Each is
      // written when its own Optional is Present, so both may appear in one request.
      BBox_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewPort)
    }
    if (value.viewport is Optional.Present) {
      writer.name("viewport")
      BBox_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewport)
    }
  }
}
