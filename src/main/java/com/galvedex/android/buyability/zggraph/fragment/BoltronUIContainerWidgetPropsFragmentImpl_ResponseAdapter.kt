/*
 * Maps container widget props to and from JSON with Apollo's reader and writer. fromJson walks the
 * object once, matching each name to its index in RESPONSE_NAMES, and decodes the six fields other
 * than id through their nullable type adapters. Only id is required; every other field stays null
 * when it is absent or null in the JSON. toJson writes all seven fields back in the same order
 * inside an object the caller has opened, as OnBoltronUIContainerWidgetProps in the slot widget
 * adapter does.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerBackgroundColor_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerTone_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIContainerType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceFlowDirection_ResponseAdapter

object BoltronUIContainerWidgetPropsFragmentImpl_ResponseAdapter {
  object BoltronUIContainerWidgetPropsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIContainerWidgetPropsFragment> {
    /**
     * Index 2 is id, and the when branches rely on these positions. Inserting a name here shifts
     * every later branch unless the when is renumbered too.
     */
    private val RESPONSE_NAMES: List<String> = listOf("backgroundColor", "flowDirection", "id", "marginBottom", "padding", "tone", "type")

    /**
     * Of the seven fields, only id has no nullable() wrapper. Example: {"id":"c1","tone":null}
     * yields id c1 and null for the other six fields, while {"tone":null} alone reaches
     * missingField and throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIContainerWidgetPropsFragment {
      var _backgroundColor: BoltronUIContainerBackgroundColor? = null
      var _flowDirection: ZHLExperienceFlowDirection? = null
      var _id: String? = null
      var _marginBottom: BoltronUISize? = null
      var _padding: BoltronUISize? = null
      var _tone: BoltronUIContainerTone? = null
      var _type: BoltronUIContainerType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _backgroundColor = BoltronUIContainerBackgroundColor_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _flowDirection = ZHLExperienceFlowDirection_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // marginBottom and padding share BoltronUISize_ResponseAdapter but land in separate
          // fields by their index.
          3 -> _marginBottom = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _padding = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tone = BoltronUIContainerTone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _type = BoltronUIContainerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIContainerWidgetPropsFragment(
        backgroundColor = _backgroundColor,
        flowDirection = _flowDirection,
        id = _id ?: missingField(reader, "id"),
        marginBottom = _marginBottom,
        padding = _padding,
        tone = _tone,
        type = _type
      )
    }

    /**
     * Writes every field, nulls included, so each of the seven keys is present in the output even
     * when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIContainerWidgetPropsFragment,
    ) {
      writer.name("backgroundColor")
      BoltronUIContainerBackgroundColor_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("flowDirection")
      ZHLExperienceFlowDirection_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.flowDirection)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("marginBottom")
      BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.marginBottom)
      writer.name("padding")
      BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.padding)
      writer.name("tone")
      BoltronUIContainerTone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.tone)
      writer.name("type")
      BoltronUIContainerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
