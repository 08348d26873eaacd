/*
 * Reads and writes the display-options fragment of a form field. fromJson walks the object's keys
 * against a fixed name list, stores each decoded value in a local, then assembles the data class;
 * toJson emits the same keys in the same order. Three keys hold style types decoded by their own
 * response adapters, each wrapped with nullable() so a JSON null becomes a Kotlin null. The
 * remaining optional keys are plain nullable strings, and only id must be present.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITextStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITitleStyle_ResponseAdapter

object BoltronUIFieldOptionsFragmentImpl_ResponseAdapter {
  object BoltronUIFieldOptionsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsFragment> {
    /**
     * Positions here drive the when branches below: index 1 is titleStyle, 2 is textStyle, 3 is
     * size, and so on. The list and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "titleStyle", "textStyle", "size", "rightDecorator", "borderStyle", "descriptionStyle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsFragment {
      var _id: String? = null
      var _titleStyle: BoltronUITitleStyle? = null
      var _textStyle: BoltronUITextStyle? = null
      var _size: BoltronUISize? = null
      var _rightDecorator: String? = null
      var _borderStyle: String? = null
      var _descriptionStyle: BoltronUITextStyle? = null

      // Each pass decodes one known key. A repeated key overwrites the earlier value, and any
      // index outside 0 to 6 stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleStyle = BoltronUITitleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // textStyle and descriptionStyle share the same type and adapter but are kept under
          // separate keys and fields.
          2 -> _textStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _size = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _rightDecorator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _borderStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _descriptionStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field but id defaults to null when its key never appeared; a missing id makes
      // missingField throw.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsFragment(
        id = _id ?: missingField(reader, "id"),
        titleStyle = _titleStyle,
        textStyle = _textStyle,
        size = _size,
        rightDecorator = _rightDecorator,
        borderStyle = _borderStyle,
        descriptionStyle = _descriptionStyle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsFragment,
    ) {
      // There is no beginObject or endObject here, so the writer must already be positioned inside
      // an object. Every key is written, whether its value is null or not.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("titleStyle")
      // The same nullable() wrappers are used as in fromJson, so a null style is written as JSON
      // null rather than handed to the inner adapter.
      BoltronUITitleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.titleStyle)
      writer.name("textStyle")
      BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
      writer.name("size")
      BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("rightDecorator")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rightDecorator)
      writer.name("borderStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.borderStyle)
      writer.name("descriptionStyle")
      BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.descriptionStyle)
    }
  }
}
