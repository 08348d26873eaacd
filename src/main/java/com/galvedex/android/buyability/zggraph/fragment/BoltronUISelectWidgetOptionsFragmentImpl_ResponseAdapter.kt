/*
 * Converts a dropdown's options between JSON and BoltronUISelectWidgetOptionsFragment. The outer
 * adapter reads id, the style and size enums through their type adapters, and the selectOptions
 * array. Each array element goes through SelectOption, which first finds __typename, then rewinds
 * so the BoltronUISelectOptionFragment adapter can read the same object again. Writing mirrors
 * this: SelectOption puts __typename and the option fields into one flat object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITextStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITitleStyle_ResponseAdapter

object BoltronUISelectWidgetOptionsFragmentImpl_ResponseAdapter {
  object BoltronUISelectWidgetOptionsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment> {
    /**
     * The when in fromJson matches on positions in this list, so the list and the branches must
     * change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "titleStyle", "textStyle", "selectOptions", "size", "descriptionStyle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment {
      var _id: String? = null
      var _titleStyle: BoltronUITitleStyle? = null
      var _textStyle: BoltronUITextStyle? = null
      var _selectOptions: List<com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment.SelectOption>? = null
      var _size: BoltronUISize? = null
      var _descriptionStyle: BoltronUITextStyle? = null

      // Fields may come in any order, and the loop ends when selectName reports no more names. A
      // missing optional field just stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleStyle = BoltronUITitleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _textStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element object so that SelectOption can rewind it. list() reads
          // the array, and nullable() lets the whole array be null, while its elements may not be
          // null.
          3 -> _selectOptions = BoltronUISelectWidgetOptionsFragmentImpl_ResponseAdapter.SelectOption.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _size = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _descriptionStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is the only required field, and missingField throws if it was absent.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment(
        id = _id ?: missingField(reader, "id"),
        titleStyle = _titleStyle,
        textStyle = _textStyle,
        selectOptions = _selectOptions,
        size = _size,
        descriptionStyle = _descriptionStyle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("titleStyle")
      BoltronUITitleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.titleStyle)
      writer.name("textStyle")
      BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
      writer.name("selectOptions")
      // Uses the same adapter chain as reading, so a null list is written as null and obj wraps
      // each element in its own object.
      BoltronUISelectWidgetOptionsFragmentImpl_ResponseAdapter.SelectOption.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.selectOptions)
      writer.name("size")
      BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("descriptionStyle")
      BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.descriptionStyle)
    }
  }

  /**
   * Reads one option object twice: once for __typename and once for the option fields.
   */
  object SelectOption : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment.SelectOption> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment.SelectOption {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every other name is skipped here, so this pass walks to the end of the object.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An option without __typename fails with IllegalStateException before any option field is
      // parsed.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinding returns to the start of the buffered object. The fragment adapter then reads id,
      // label, value and primary, and skips __typename because it is not in that adapter's name
      // list.
      reader.rewind()
      val _boltronUISelectOptionFragment = BoltronUISelectOptionFragmentImpl_ResponseAdapter.BoltronUISelectOptionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment.SelectOption(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISelectOptionFragment = _boltronUISelectOptionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectWidgetOptionsFragment.SelectOption,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name or nested object is written first, so the option fields go into the same object
      // right after __typename.
      BoltronUISelectOptionFragmentImpl_ResponseAdapter.BoltronUISelectOptionFragment.toJson(writer, customScalarAdapters, value.boltronUISelectOptionFragment)
    }
  }
}
