/*
 * Reads and writes the JSON response of ZHLQuickAppPageL1Query with Apollo Kotlin adapters. Data
 * delegates its nullable zhlQuickAppPage to a buffered ZhlQuickAppPage adapter. That adapter takes
 * the page's __typename and, when the type is ZHLQuickAppPageL1, rewinds the buffered object and
 * lets OnZHLQuickAppPageL1 parse it a second time. On output the page writes its __typename and
 * then lets the fragment adapter add its fields to the same object.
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
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageL1Query

object ZHLQuickAppPageL1Query_ResponseAdapter {
  object Data : Adapter<ZHLQuickAppPageL1Query.Data> {
    /**
     * The when branches below use indices into this list; here "zhlQuickAppPage" is index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zhlQuickAppPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageL1Query.Data {
      var _zhlQuickAppPage: ZHLQuickAppPageL1Query.ZhlQuickAppPage? = null
      // The loop ends when selectName returns -1 at the end of the object; unknown keys are
      // skipped, and a missing key leaves the page null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is needed because ZhlQuickAppPage rewinds the reader;
          // nullable() accepts a JSON null page.
          0 -> _zhlQuickAppPage = ZhlQuickAppPage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZHLQuickAppPageL1Query.Data(
        zhlQuickAppPage = _zhlQuickAppPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageL1Query.Data) {
      writer.name("zhlQuickAppPage")
      ZhlQuickAppPage.obj(true).nullable().toJson(writer, customScalarAdapters, value.zhlQuickAppPage)
    }
  }

  object ZhlQuickAppPage : Adapter<ZHLQuickAppPageL1Query.ZhlQuickAppPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageL1Query.ZhlQuickAppPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required here; without it this throws IllegalStateException instead of
      // building a page.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onZHLQuickAppPageL1: ZHLQuickAppPageL1Query.OnZHLQuickAppPageL1? = null
      // Example: a page whose __typename is "ZHLQuickAppPageL1" fills onZHLQuickAppPageL1, while
      // any other type leaves it null.
      if (possibleTypes("ZHLQuickAppPageL1").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the buffered object, because the __typename loop
        // already read to its end.
        reader.rewind()
        _onZHLQuickAppPageL1 = OnZHLQuickAppPageL1.fromJson(reader, customScalarAdapters)
      }

      return ZHLQuickAppPageL1Query.ZhlQuickAppPage(
        __typename = __typename,
        onZHLQuickAppPageL1 = _onZHLQuickAppPageL1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageL1Query.ZhlQuickAppPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the fragment is null, only __typename is written.
      if (value.onZHLQuickAppPageL1 != null) {
        OnZHLQuickAppPageL1.toJson(writer, customScalarAdapters, value.onZHLQuickAppPageL1)
      }
    }
  }

  object OnZHLQuickAppPageL1 : Adapter<ZHLQuickAppPageL1Query.OnZHLQuickAppPageL1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageL1Query.OnZHLQuickAppPageL1 {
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

      return ZHLQuickAppPageL1Query.OnZHLQuickAppPageL1(
        __typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageL1Query.OnZHLQuickAppPageL1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
