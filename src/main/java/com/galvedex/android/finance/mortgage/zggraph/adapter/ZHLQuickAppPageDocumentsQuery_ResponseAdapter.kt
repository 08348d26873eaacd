/*
 * Reads and writes the JSON reply of the documents page query. The page arrives as a nullable
 * object read through a buffered adapter, which lets the page adapter read __typename first and
 * then rewind so the fragment adapter can read the same object again. The fragment is filled only
 * when __typename is ZHLQuickAppPageDocuments; on write its field is added to the page's own
 * object instead of a nested one. A missing __typename at either step throws.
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
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentsQuery

object ZHLQuickAppPageDocumentsQuery_ResponseAdapter {
  object Data : Adapter<ZHLQuickAppPageDocumentsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zhlQuickAppPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageDocumentsQuery.Data {
      var _zhlQuickAppPage: ZHLQuickAppPageDocumentsQuery.ZhlQuickAppPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what makes the later reader.rewind() possible; an
          // unbuffered reader could not return to the start of the page object.
          0 -> _zhlQuickAppPage = ZhlQuickAppPage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZHLQuickAppPageDocumentsQuery.Data(
        zhlQuickAppPage = _zhlQuickAppPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageDocumentsQuery.Data) {
      writer.name("zhlQuickAppPage")
      ZhlQuickAppPage.obj(true).nullable().toJson(writer, customScalarAdapters, value.zhlQuickAppPage)
    }
  }

  /**
   * Reads the page object's fields itself and relies on the caller's buffered obj() wrapper to
   * open and close the object.
   */
  object ZhlQuickAppPage : Adapter<ZHLQuickAppPageDocumentsQuery.ZhlQuickAppPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageDocumentsQuery.ZhlQuickAppPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the reply omits __typename, because fragment matching
      // below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onZHLQuickAppPageDocuments: ZHLQuickAppPageDocumentsQuery.OnZHLQuickAppPageDocuments? = null
      // Compares __typename with the one possible type: "ZHLQuickAppPageDocuments" matches, while
      // "ZHLQuickAppPageL1" does not and leaves the fragment null.
      if (possibleTypes("ZHLQuickAppPageDocuments").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the page object, which the loop above has already read to its
        // end.
        reader.rewind()
        _onZHLQuickAppPageDocuments = OnZHLQuickAppPageDocuments.fromJson(reader, customScalarAdapters)
      }

      return ZHLQuickAppPageDocumentsQuery.ZhlQuickAppPage(
        __typename = __typename,
        onZHLQuickAppPageDocuments = _onZHLQuickAppPageDocuments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageDocumentsQuery.ZhlQuickAppPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the page's object, not under a separate key, so
      // __typename appears twice in the output when the fragment is set.
      if (value.onZHLQuickAppPageDocuments != null) {
        OnZHLQuickAppPageDocuments.toJson(writer, customScalarAdapters, value.onZHLQuickAppPageDocuments)
      }
    }
  }

  /**
   * Called directly rather than through obj(), since the fragment shares the page's JSON object
   * and must not open a nested one.
   */
  object OnZHLQuickAppPageDocuments : Adapter<ZHLQuickAppPageDocumentsQuery.OnZHLQuickAppPageDocuments> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageDocumentsQuery.OnZHLQuickAppPageDocuments {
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

      return ZHLQuickAppPageDocumentsQuery.OnZHLQuickAppPageDocuments(
        __typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageDocumentsQuery.OnZHLQuickAppPageDocuments) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
