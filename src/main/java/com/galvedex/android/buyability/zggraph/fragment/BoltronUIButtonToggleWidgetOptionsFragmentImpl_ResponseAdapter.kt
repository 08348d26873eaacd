/*
 * Converts the button-toggle options fragment between JSON and
 * BoltronUIButtonToggleWidgetOptionsFragment. The main adapter reads seven keys, and only id is
 * required. buttonSelectOptions is an optional JSON array whose elements go one by one through
 * ButtonSelectOption. That adapter reads __typename, rewinds the buffered element, and has the
 * select-option fragment adapter read the element again, so each array entry yields a wrapper
 * holding both. On write, each element becomes one object with __typename followed by the
 * fragment's fields.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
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

object BoltronUIButtonToggleWidgetOptionsFragmentImpl_ResponseAdapter {
  object BoltronUIButtonToggleWidgetOptionsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment> {
    /**
     * Index order matters here: the when branches below use 0 for id through 6 for
     * descriptionStyle, with buttonSelectOptions at 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "titleStyle", "textStyle", "conjoined", "buttonSelectOptions", "size", "descriptionStyle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment {
      // Each local stays null until its key is read. A repeated key keeps its last value, and an
      // absent optional key leaves its field null.
      var _id: String? = null
      var _titleStyle: BoltronUITitleStyle? = null
      var _textStyle: BoltronUITextStyle? = null
      var _conjoined: Boolean? = null
      var _buttonSelectOptions: List<com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment.ButtonSelectOption>? = null
      var _size: BoltronUISize? = null
      var _descriptionStyle: BoltronUITextStyle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleStyle = BoltronUITitleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _textStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _conjoined = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The wrapping order decides which nulls are allowed. nullable() on the outside lets the
          // whole array be null, but list() gets no nullable element adapter, so each element must
          // be an object. For [{…},{…}], each element is buffered by obj(true) and read by
          // ButtonSelectOption, and an empty array gives an empty list rather than null.
          4 -> _buttonSelectOptions = BoltronUIButtonToggleWidgetOptionsFragmentImpl_ResponseAdapter.ButtonSelectOption.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _size = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _descriptionStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id can throw here, via missingField. For example, {"id":"t","conjoined":true} yields
      // conjoined true and a null buttonSelectOptions.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment(
        id = _id ?: missingField(reader, "id"),
        titleStyle = _titleStyle,
        textStyle = _textStyle,
        conjoined = _conjoined,
        buttonSelectOptions = _buttonSelectOptions,
        size = _size,
        descriptionStyle = _descriptionStyle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment,
    ) {
      // All seven keys are written in list order, and null values are written as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("titleStyle")
      BoltronUITitleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.titleStyle)
      writer.name("textStyle")
      BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
      writer.name("conjoined")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.conjoined)
      writer.name("buttonSelectOptions")
      // Writes a JSON array, or null when the list is null, and each element becomes its own
      // object via obj(true).
      BoltronUIButtonToggleWidgetOptionsFragmentImpl_ResponseAdapter.ButtonSelectOption.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.buttonSelectOptions)
      writer.name("size")
      BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("descriptionStyle")
      BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.descriptionStyle)
    }
  }

  /**
   * Reads one array element. It relies on obj(true) at the call site so that rewind can return to
   * the element's start.
   */
  object ButtonSelectOption : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment.ButtonSelectOption> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment.ButtonSelectOption {
      var ___typename: String? = null

      // In this first pass, only __typename is collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element without __typename throws IllegalStateException before the select-option
      // fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }

      // Returns the reader to the element's first key. Without this step, the select-option
      // fragment adapter would start at the end of the element and find none of its fields.
      reader.rewind()
      val _boltronUISelectOptionFragment = BoltronUISelectOptionFragmentImpl_ResponseAdapter.BoltronUISelectOptionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment.ButtonSelectOption(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISelectOptionFragment = _boltronUISelectOptionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonToggleWidgetOptionsFragment.ButtonSelectOption,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended without a key of their own, into the same object as
      // __typename.
      BoltronUISelectOptionFragmentImpl_ResponseAdapter.BoltronUISelectOptionFragment.toJson(writer, customScalarAdapters, value.boltronUISelectOptionFragment)
    }
  }
}
