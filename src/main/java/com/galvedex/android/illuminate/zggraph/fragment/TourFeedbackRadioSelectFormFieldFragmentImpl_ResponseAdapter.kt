/*
 * Converts a single-choice form field between JSON and Kotlin: a nullable list of options, each
 * with an optional label, value and text area. Labels are the only nested objects that are
 * rewound. A label reads `__typename` and then re-reads its object as a text module fragment.
 * Options and text areas are plain objects whose keys map straight to nullable fields. Serializing
 * writes every key in a fixed order, with nulls written as JSON null.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter {
  object TourFeedbackRadioSelectFormFieldFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment> {
    /**
     * Index 0 in the `when` below refers to `options`.
     */
    private val RESPONSE_NAMES: List<String> = listOf("options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment {
      var _options: List<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Options are read through `obj()` without buffering, because `Option.fromJson` never
          // rewinds. A missing key or JSON null gives null `options`.
          0 -> _options = TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter.Option.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment(
        options = _options
      )
    }

    /**
     * Writes the `options` key, as an array or as JSON null, into an object the caller has already
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment) {
      writer.name("options")
      TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter.Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Option : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Option> {
    /**
     * Indices 0 to 2 in the `when` below follow this order: `label`, `value`, `textarea`.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value", "textarea")

    /**
     * All three fields are optional. Keys that never appear stay null, and a repeated key keeps
     * its last value. Example: {"value": "other", "textarea": {"maxLength": 200}} gives a null
     * label, the value "other" and a text area with `maxLength` 200 and a null placeholder.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Option {
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Label? = null
      var _value: String? = null
      var _textarea: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Textarea? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the label object, so `Label.fromJson` can rewind to its start
          // after reading `__typename`.
          0 -> _label = TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter.Label.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The option's value is a nullable string, so JSON null and an absent key both give
          // null.
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _textarea = TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter.Textarea.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Option(
        label = _label,
        value = _value,
        textarea = _textarea
      )
    }

    /**
     * Writes all three keys in list order. A null label or text area becomes JSON null and is not
     * omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Option) {
      writer.name("label")
      TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter.Label.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("textarea")
      TourFeedbackRadioSelectFormFieldFragmentImpl_ResponseAdapter.Textarea.obj().nullable().toJson(writer, customScalarAdapters, value.textarea)
    }
  }

  /**
   * Pairs the label's `__typename` with a text module fragment parsed from the same JSON object.
   */
  object Label : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Label {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A label without `__typename` throws `IllegalStateException` and fails the parse of the
      // whole field.
      check(___typename != null) {
        "__typename was not found"
      }

      // The rewind lets the text module adapter read every key of the label object from its start.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      // `_tmpTextModuleFragment` was assigned just above, so `!!` restates that a label always
      // holds the fragment.
      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Label(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * The text module's fields follow `__typename` in the same JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  object Textarea : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Textarea> {
    private val RESPONSE_NAMES: List<String> = listOf("maxLength", "placeholder")

    /**
     * Both values are nullable, so an empty text area object {} gives a null `maxLength` and a
     * null placeholder.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Textarea {
      var _maxLength: Int? = null
      var _placeholder: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Textarea(
        maxLength = _maxLength,
        placeholder = _placeholder
      )
    }

    /**
     * Writes `maxLength` then `placeholder`, with JSON null for either one when it is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment.Textarea) {
      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
    }
  }
}
