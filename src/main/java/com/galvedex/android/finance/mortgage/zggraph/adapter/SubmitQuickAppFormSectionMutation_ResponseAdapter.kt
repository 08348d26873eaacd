/*
 * Converts the submit mutation's JSON reply into its Kotlin model and back. Data reads the
 * required submitQuickAppFormSection object, which reads a required isCompleted flag and an
 * optional nextForm holding seven nullable task fields. Each fromJson collects fields into locals
 * in whatever order the names arrive and builds the model once the object ends, while each toJson
 * writes every field in a fixed order. The obj() wrapper around each nested adapter opens and
 * closes the JSON object, so the adapters themselves handle only the fields inside it.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.SubmitQuickAppFormSectionMutation

object SubmitQuickAppFormSectionMutation_ResponseAdapter {
  object Data : Adapter<SubmitQuickAppFormSectionMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("submitQuickAppFormSection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitQuickAppFormSectionMutation.Data {
      var _submitQuickAppFormSection: SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection? = null
      while (true) {
        // selectName gives the index of the next name in RESPONSE_NAMES; any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough, since no fragment here needs the reader
          // rewound.
          0 -> _submitQuickAppFormSection = SubmitQuickAppFormSection.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reply without submitQuickAppFormSection reaches missingField, which reports the absent
      // field as an error instead of yielding a Data.
      return SubmitQuickAppFormSectionMutation.Data(
        submitQuickAppFormSection = _submitQuickAppFormSection ?: missingField(reader, "submitQuickAppFormSection")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitQuickAppFormSectionMutation.Data) {
      writer.name("submitQuickAppFormSection")
      // obj() writes the braces of the nested object after the name written above.
      SubmitQuickAppFormSection.obj().toJson(writer, customScalarAdapters, value.submitQuickAppFormSection)
    }
  }

  object SubmitQuickAppFormSection : Adapter<SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection> {
    private val RESPONSE_NAMES: List<String> = listOf("isCompleted", "nextForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection {
      var _isCompleted: Boolean? = null
      var _nextForm: SubmitQuickAppFormSectionMutation.NextForm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null, so nextForm is null when the field is null or
          // absent; for example {"isCompleted":true,"nextForm":null} yields isCompleted=true and
          // nextForm=null.
          1 -> _nextForm = NextForm.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isCompleted is required: a reply of {"nextForm":null} alone reaches missingField here.
      return SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection(
        isCompleted = _isCompleted ?: missingField(reader, "isCompleted"),
        nextForm = _nextForm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection) {
      writer.name("isCompleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCompleted)
      writer.name("nextForm")
      // A null nextForm is written as a JSON null, so the key is present in the output either way.
      NextForm.obj().nullable().toJson(writer, customScalarAdapters, value.nextForm)
    }
  }

  object NextForm : Adapter<SubmitQuickAppFormSectionMutation.NextForm> {
    /**
     * The indices the when below matches come from this order; reordering the list without the
     * branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("taskId", "formId", "assignedBorrowerId", "taskSubcategory", "jsonSchema", "uiSchema", "defaultFormData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitQuickAppFormSectionMutation.NextForm {
      var _taskId: String? = null
      var _formId: String? = null
      var _assignedBorrowerId: String? = null
      var _taskSubcategory: String? = null
      var _jsonSchema: Any? = null
      var _uiSchema: Any? = null
      var _defaultFormData: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _taskId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _formId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _assignedBorrowerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _taskSubcategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // jsonSchema, uiSchema and defaultFormData go through NullableAnyAdapter, which keeps
          // arbitrary JSON untyped, with objects as maps and arrays as lists.
          4 -> _jsonSchema = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _uiSchema = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _defaultFormData = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is optional here: a missing key leaves its local null, unlike isCompleted
      // above, where absence is an error.
      return SubmitQuickAppFormSectionMutation.NextForm(
        taskId = _taskId,
        formId = _formId,
        assignedBorrowerId = _assignedBorrowerId,
        taskSubcategory = _taskSubcategory,
        jsonSchema = _jsonSchema,
        uiSchema = _uiSchema,
        defaultFormData = _defaultFormData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitQuickAppFormSectionMutation.NextForm) {
      writer.name("taskId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taskId)
      writer.name("formId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formId)
      writer.name("assignedBorrowerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignedBorrowerId)
      writer.name("taskSubcategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taskSubcategory)
      writer.name("jsonSchema")
      // NullableAnyAdapter writes back the untyped values as they were read, so the three schema
      // and form fields round-trip unchanged.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.jsonSchema)
      writer.name("uiSchema")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.uiSchema)
      writer.name("defaultFormData")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.defaultFormData)
    }
  }
}
