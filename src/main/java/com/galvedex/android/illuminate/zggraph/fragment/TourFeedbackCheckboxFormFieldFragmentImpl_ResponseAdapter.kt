/*
 * Parses and writes the checkbox form field fragment in three layers. The field's adapter reads an
 * optional list of options, and the Option adapter reads each option's label and value. The Label
 * adapter takes the label's __typename and then rereads that same object with the
 * TmpTextModuleFragment adapter. Because of that reread, Option always passes Label through
 * obj(true), which buffers the label object so the reader can rewind over it. Apart from the
 * label's __typename, every field is nullable, so missing keys and JSON nulls become null instead
 * of failing the parse.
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

object TourFeedbackCheckboxFormFieldFragmentImpl_ResponseAdapter {
  object TourFeedbackCheckboxFormFieldFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment {
      var _options: List<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent "options" key leaves the local at null, and nullable() maps "options":null
          // to null as well; each array element is parsed as an object by the Option adapter.
          0 -> _options = TourFeedbackCheckboxFormFieldFragmentImpl_ResponseAdapter.Option.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment(
        options = _options
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment) {
      writer.name("options")
      TourFeedbackCheckboxFormFieldFragmentImpl_ResponseAdapter.Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Option : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Option> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Option {
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Label? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each label object so the rewind inside Label.fromJson can reach its
          // start again, and nullable() returns null for "label":null before Label runs.
          0 -> _label = TourFeedbackCheckboxFormFieldFragmentImpl_ResponseAdapter.Label.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Option(
        label = _label,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Option) {
      writer.name("label")
      TourFeedbackCheckboxFormFieldFragmentImpl_ResponseAdapter.Label.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Label : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Label {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The label must carry __typename; without it, check throws IllegalStateException and no
      // Label is built.
      check(___typename != null) {
        "__typename was not found"
      }

      // The __typename loop has already moved through the label's keys, so the reader goes back to
      // the start of the object before the text module adapter reads it.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      // _tmpTextModuleFragment is assigned on the line just above, so the non-null assertion here
      // always has a value to unwrap.
      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Label(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes this call, so the text module fields are added to the label object right
      // after __typename rather than under a key of their own.
      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }
}
