/*
 * Parses and writes the reply of the document-upload page query. Data reads the nullable page
 * through a buffered adapter, because the page adapter reads the page object twice: first for
 * __typename, then, after a rewind, through the fragment adapter when the type matches. The
 * fragment adapter is called without obj(), so it reads the same JSON object as the page rather
 * than a nested one, and on write it adds its field to that object. Both reads require __typename
 * and throw when it is missing.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentUploadQuery

object ZHLQuickAppPageDocumentUploadQuery_ResponseAdapter {
  object Data : Adapter<ZHLQuickAppPageDocumentUploadQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zhlQuickAppPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageDocumentUploadQuery.Data {
      var _zhlQuickAppPage: ZHLQuickAppPageDocumentUploadQuery.ZhlQuickAppPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the page object in memory so reader.rewind() in ZhlQuickAppPage can
          // return to its start; nullable() maps a JSON null page to null.
          0 -> _zhlQuickAppPage = ZhlQuickAppPage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZHLQuickAppPageDocumentUploadQuery.Data(
        zhlQuickAppPage = _zhlQuickAppPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageDocumentUploadQuery.Data) {
      writer.name("zhlQuickAppPage")
      // The same buffered, nullable adapter writes the page back, so a null page becomes a JSON
      // null.
      ZhlQuickAppPage.obj(true).nullable().toJson(writer, customScalarAdapters, value.zhlQuickAppPage)
    }
  }

  object ZhlQuickAppPage : Adapter<ZHLQuickAppPageDocumentUploadQuery.ZhlQuickAppPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageDocumentUploadQuery.ZhlQuickAppPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when no __typename was read, since
      // the type decides whether the fragment applies.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onZHLQuickAppPageDocumentUpload: ZHLQuickAppPageDocumentUploadQuery.OnZHLQuickAppPageDocumentUpload? = null
      // True only when __typename names ZHLQuickAppPageDocumentUpload: "ZHLQuickAppPageFAQ" leaves
      // the fragment null, while "ZHLQuickAppPageDocumentUpload" fills it.
      if (possibleTypes("ZHLQuickAppPageDocumentUpload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above consumed the whole object, so the reader goes back to its first field
        // before the fragment adapter reads it again.
        reader.rewind()
        _onZHLQuickAppPageDocumentUpload = OnZHLQuickAppPageDocumentUpload.fromJson(reader, customScalarAdapters)
      }

      return ZHLQuickAppPageDocumentUploadQuery.ZhlQuickAppPage(
        __typename = __typename,
        onZHLQuickAppPageDocumentUpload = _onZHLQuickAppPageDocumentUpload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageDocumentUploadQuery.ZhlQuickAppPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's field goes into the same object as the page's, so __typename is written a
      // second time when the fragment is present.
      if (value.onZHLQuickAppPageDocumentUpload != null) {
        OnZHLQuickAppPageDocumentUpload.toJson(writer, customScalarAdapters, value.onZHLQuickAppPageDocumentUpload)
      }
    }
  }

  object OnZHLQuickAppPageDocumentUpload : Adapter<ZHLQuickAppPageDocumentUploadQuery.OnZHLQuickAppPageDocumentUpload> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageDocumentUploadQuery.OnZHLQuickAppPageDocumentUpload {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This __typename is read again after the rewind from the same object, so it equals the
      // page's.
      check(__typename != null) {
        "__typename was not found"
      }

      return ZHLQuickAppPageDocumentUploadQuery.OnZHLQuickAppPageDocumentUpload(
        __typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageDocumentUploadQuery.OnZHLQuickAppPageDocumentUpload) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
