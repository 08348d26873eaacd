/*
 * Maps the JSON response of ZHLQuickAppPageVPAQuery to its Data model and back. Data passes the
 * nullable zhlQuickAppPage to a buffered ZhlQuickAppPage adapter. That adapter reads __typename,
 * checks it against ZHLQuickAppPageVPA and, on a match, rewinds and parses the object again with
 * OnZHLQuickAppPageVPA. The buffering is what makes the second read of the same object possible.
 * toJson mirrors this by emitting __typename and, when present, the fragment's fields in the same
 * object.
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
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageVPAQuery

object ZHLQuickAppPageVPAQuery_ResponseAdapter {
  object Data : Adapter<ZHLQuickAppPageVPAQuery.Data> {
    /**
     * The position of each name here is the number that selectName returns for it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zhlQuickAppPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageVPAQuery.Data {
      var _zhlQuickAppPage: ZHLQuickAppPageVPAQuery.ZhlQuickAppPage? = null
      // Unknown keys are skipped, and the -1 that selectName returns at the end of the object
      // breaks out of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the page object so the typename check can rewind it; nullable() maps
          // a JSON null to a null page.
          0 -> _zhlQuickAppPage = ZhlQuickAppPage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZHLQuickAppPageVPAQuery.Data(
        zhlQuickAppPage = _zhlQuickAppPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageVPAQuery.Data) {
      writer.name("zhlQuickAppPage")
      ZhlQuickAppPage.obj(true).nullable().toJson(writer, customScalarAdapters, value.zhlQuickAppPage)
    }
  }

  object ZhlQuickAppPage : Adapter<ZHLQuickAppPageVPAQuery.ZhlQuickAppPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageVPAQuery.ZhlQuickAppPage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A page without __typename cannot be matched to a fragment, so this throws
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onZHLQuickAppPageVPA: ZHLQuickAppPageVPAQuery.OnZHLQuickAppPageVPA? = null
      // Example: "ZHLQuickAppPageVPA" evaluates true and the fragment is parsed; any other type
      // name yields a page with onZHLQuickAppPageVPA null.
      if (possibleTypes("ZHLQuickAppPageVPA").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without this rewind the fragment adapter would start at the end of the object and find
        // no fields.
        reader.rewind()
        _onZHLQuickAppPageVPA = OnZHLQuickAppPageVPA.fromJson(reader, customScalarAdapters)
      }

      return ZHLQuickAppPageVPAQuery.ZhlQuickAppPage(
        __typename = __typename,
        onZHLQuickAppPageVPA = _onZHLQuickAppPageVPA
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageVPAQuery.ZhlQuickAppPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same object as __typename; nothing extra is
      // written when it is null.
      if (value.onZHLQuickAppPageVPA != null) {
        OnZHLQuickAppPageVPA.toJson(writer, customScalarAdapters, value.onZHLQuickAppPageVPA)
      }
    }
  }

  object OnZHLQuickAppPageVPA : Adapter<ZHLQuickAppPageVPAQuery.OnZHLQuickAppPageVPA> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLQuickAppPageVPAQuery.OnZHLQuickAppPageVPA {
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

      return ZHLQuickAppPageVPAQuery.OnZHLQuickAppPageVPA(
        __typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZHLQuickAppPageVPAQuery.OnZHLQuickAppPageVPA) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
