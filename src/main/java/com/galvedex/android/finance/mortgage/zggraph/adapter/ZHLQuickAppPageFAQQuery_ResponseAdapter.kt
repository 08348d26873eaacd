/*
 * Converts the JSON response of ZHLQuickAppPageFAQQuery to its Data model and back with Apollo
 * Kotlin adapters. Data reads the nullable zhlQuickAppPage field through a buffered
 * ZhlQuickAppPage adapter. That adapter reads __typename first. Only when the type is
 * ZHLQuickAppPageFAQ does it rewind and hand the same object to OnZHLQuickAppPageFAQ, and
 * buffering is what allows that second pass. Writing runs the other way: __typename first, then
 * the fragment's fields when present.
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
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageFAQQuery

object ZHLQuickAppPageFAQQuery_ResponseAdapter {
  object Data : Adapter<ZHLQuickAppPageFAQQuery.Data> {
    /**
     * selectName returns an index into this list, so the position of each name fixes which when
     * branch handles it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zhlQuickAppPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageFAQQuery.Data {
      var _zhlQuickAppPage: ZHLQuickAppPageFAQQuery.ZhlQuickAppPage? = null
      while (true) {
        // selectName skips keys that are not in the list and returns -1 when the object ends,
        // which takes the else branch. A key that never appears leaves the value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so ZhlQuickAppPage can rewind it later; nullable()
          // turns a JSON null into a null page.
          0 -> _zhlQuickAppPage = ZhlQuickAppPage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZHLQuickAppPageFAQQuery.Data(
        zhlQuickAppPage = _zhlQuickAppPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageFAQQuery.Data) {
      writer.name("zhlQuickAppPage")
      ZhlQuickAppPage.obj(true).nullable().toJson(writer, customScalarAdapters, value.zhlQuickAppPage)
    }
  }

  object ZhlQuickAppPage : Adapter<ZHLQuickAppPageFAQQuery.ZhlQuickAppPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageFAQQuery.ZhlQuickAppPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment cannot be chosen without a type name, so a missing __typename throws
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onZHLQuickAppPageFAQ: ZHLQuickAppPageFAQQuery.OnZHLQuickAppPageFAQ? = null
      // Example: __typename "ZHLQuickAppPageFAQ" matches and the fragment is read; any other name
      // leaves onZHLQuickAppPageFAQ null.
      if (possibleTypes("ZHLQuickAppPageFAQ").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the object, so the reader goes back to its start
        // before the fragment adapter reads it again.
        reader.rewind()
        _onZHLQuickAppPageFAQ = OnZHLQuickAppPageFAQ.fromJson(reader, customScalarAdapters)
      }

      return ZHLQuickAppPageFAQQuery.ZhlQuickAppPage(
        __typename = __typename,
        onZHLQuickAppPageFAQ = _onZHLQuickAppPageFAQ
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageFAQQuery.ZhlQuickAppPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no nested object.
      if (value.onZHLQuickAppPageFAQ != null) {
        OnZHLQuickAppPageFAQ.toJson(writer, customScalarAdapters, value.onZHLQuickAppPageFAQ)
      }
    }
  }

  object OnZHLQuickAppPageFAQ : Adapter<ZHLQuickAppPageFAQQuery.OnZHLQuickAppPageFAQ> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageFAQQuery.OnZHLQuickAppPageFAQ {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      return ZHLQuickAppPageFAQQuery.OnZHLQuickAppPageFAQ(
        __typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageFAQQuery.OnZHLQuickAppPageFAQ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
