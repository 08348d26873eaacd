/*
 * Converts the contact form fragment between JSON and its data classes: the fragment adapter reads
 * the inputFields array and hands each element to the InputField adapter. Each fromJson collects
 * keys into nullable locals through a selectName loop, then builds the object, calling
 * missingField for required keys that never appeared. The query's SubmitFlow adapter calls this
 * one after rewinding to the start of the object, and TourFormInputDomainBuilder later falls back
 * to defaultSubmitValue when value is null.
 */
package com.galvedex.android.newcon.tourform.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object TourFormContactFormFragmentImpl_ResponseAdapter {
  public object TourFormContactFormFragment :
      Adapter<com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("inputFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment {
      var _inputFields: List<com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment.InputField>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the query's submitFlow chain, neither the list nor its entries are wrapped in
          // nullable() here.
          0 -> _inputFields = InputField.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment(
        inputFields = _inputFields ?: missingField(reader, "inputFields")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment,
    ) {
      // inputFields is always written, as an array in list order.
      writer.name("inputFields")
      InputField.obj().list().toJson(writer, customScalarAdapters, value.inputFields)
    }
  }

  public object InputField :
      Adapter<com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment.InputField> {
    public val RESPONSE_NAMES: List<String> = listOf("inputName", "value", "defaultSubmitValue", "validationRegex", "isRequired")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment.InputField {
      // value, defaultSubmitValue and validationRegex may stay null when their keys are absent;
      // inputName and isRequired must be set before the object is built.
      var _inputName: String? = null
      var _value: String? = null
      var _defaultSubmitValue: String? = null
      var _validationRegex: String? = null
      var _isRequired: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inputName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _defaultSubmitValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _validationRegex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing, so a missing required key ends the parse with an exception:
      // {"inputName":"email","value":null} gives null for the three optional fields but fails on
      // isRequired.
      return com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment.InputField(
        inputName = _inputName ?: missingField(reader, "inputName"),
        value = _value,
        defaultSubmitValue = _defaultSubmitValue,
        validationRegex = _validationRegex,
        isRequired = _isRequired ?: missingField(reader, "isRequired")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment.InputField,
    ) {
      // Every key is written in RESPONSE_NAMES order, with nulls as explicit JSON null, so reading
      // the output back yields an equal InputField.
      writer.name("inputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputName)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("defaultSubmitValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultSubmitValue)
      writer.name("validationRegex")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationRegex)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
    }
  }
}
