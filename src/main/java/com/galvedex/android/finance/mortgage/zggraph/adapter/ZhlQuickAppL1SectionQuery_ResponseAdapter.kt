/*
 * Converts the zhlQuickAppL1Section response of ZhlQuickAppL1SectionQuery to and from JSON through
 * three nested adapters. Data holds an optional section, the section holds an optional
 * currentTaskDetails, and CurrentTaskDetails holds seven nullable fields. Nothing here branches on
 * __typename, so obj() is used without buffering and the reader is never rewound. Every field is
 * nullable, so an absent key or a JSON null gives null rather than an error.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppL1SectionQuery

object ZhlQuickAppL1SectionQuery_ResponseAdapter {
  object Data : Adapter<ZhlQuickAppL1SectionQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zhlQuickAppL1Section")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlQuickAppL1SectionQuery.Data {
      var _zhlQuickAppL1Section: ZhlQuickAppL1SectionQuery.ZhlQuickAppL1Section? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without buffering, the nested object is read straight from the stream; nullable()
          // turns a JSON null into a null section before the section adapter runs.
          0 -> _zhlQuickAppL1Section = ZhlQuickAppL1Section.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlQuickAppL1SectionQuery.Data(
        zhlQuickAppL1Section = _zhlQuickAppL1Section
      )
    }

    /**
     * The nullable wrapper writes a JSON null when the section is null, so the key is always
     * present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlQuickAppL1SectionQuery.Data) {
      writer.name("zhlQuickAppL1Section")
      ZhlQuickAppL1Section.obj().nullable().toJson(writer, customScalarAdapters, value.zhlQuickAppL1Section)
    }
  }

  object ZhlQuickAppL1Section : Adapter<ZhlQuickAppL1SectionQuery.ZhlQuickAppL1Section> {
    private val RESPONSE_NAMES: List<String> = listOf("currentTaskDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlQuickAppL1SectionQuery.ZhlQuickAppL1Section {
      var _currentTaskDetails: ZhlQuickAppL1SectionQuery.CurrentTaskDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent currentTaskDetails key leaves the field null, just as an explicit JSON null
          // does.
          0 -> _currentTaskDetails = CurrentTaskDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlQuickAppL1SectionQuery.ZhlQuickAppL1Section(
        currentTaskDetails = _currentTaskDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlQuickAppL1SectionQuery.ZhlQuickAppL1Section) {
      writer.name("currentTaskDetails")
      CurrentTaskDetails.obj().nullable().toJson(writer, customScalarAdapters, value.currentTaskDetails)
    }
  }

  object CurrentTaskDetails : Adapter<ZhlQuickAppL1SectionQuery.CurrentTaskDetails> {
    /**
     * The when branches in fromJson depend on these positions: "taskId" is 2 and "defaultFormData"
     * is 6. Reordering the list without the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("jsonSchema", "uiSchema", "taskId", "formId", "taskSubcategory", "assignedBorrowerId", "defaultFormData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlQuickAppL1SectionQuery.CurrentTaskDetails {
      // Each local starts as null and stays null if its key never appears. If a key appears twice,
      // the later value overwrites the earlier one.
      var _jsonSchema: Any? = null
      var _uiSchema: Any? = null
      var _taskId: String? = null
      var _formId: String? = null
      var _taskSubcategory: String? = null
      var _assignedBorrowerId: String? = null
      var _defaultFormData: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter reads the value as untyped Kotlin data, such as maps, lists or
          // primitives, without checking it against any schema. jsonSchema, uiSchema and
          // defaultFormData all take this path.
          0 -> _jsonSchema = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uiSchema = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The four string fields go through NullableStringAdapter, so a JSON null is accepted
          // for each of them.
          2 -> _taskId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _formId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _taskSubcategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _assignedBorrowerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _defaultFormData = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlQuickAppL1SectionQuery.CurrentTaskDetails(
        jsonSchema = _jsonSchema,
        uiSchema = _uiSchema,
        taskId = _taskId,
        formId = _formId,
        taskSubcategory = _taskSubcategory,
        assignedBorrowerId = _assignedBorrowerId,
        defaultFormData = _defaultFormData
      )
    }

    /**
     * All seven keys are written in list order, with nulls written as JSON null, so the output
     * always has the full key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlQuickAppL1SectionQuery.CurrentTaskDetails) {
      writer.name("jsonSchema")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.jsonSchema)
      writer.name("uiSchema")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.uiSchema)
      writer.name("taskId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taskId)
      writer.name("formId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formId)
      writer.name("taskSubcategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taskSubcategory)
      writer.name("assignedBorrowerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignedBorrowerId)
      writer.name("defaultFormData")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.defaultFormData)
    }
  }
}
