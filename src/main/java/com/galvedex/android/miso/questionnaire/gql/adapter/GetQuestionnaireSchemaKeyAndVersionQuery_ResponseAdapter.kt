//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.GetQuestionnaireSchemaKeyAndVersionQuery
import kotlin.collections.List

/**
 * Data holds one nullable sellingOptionsQuestionnaire, whose adapter reads __typename and then the
 * schemaKey and schemaVersion fields of SchemaSupportFragment from the same JSON object.
 */
public object GetQuestionnaireSchemaKeyAndVersionQuery_ResponseAdapter {
  public object Data : Adapter<GetQuestionnaireSchemaKeyAndVersionQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sellingOptionsQuestionnaire")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionnaireSchemaKeyAndVersionQuery.Data {
      var _sellingOptionsQuestionnaire: GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so SellingOptionsQuestionnaire can rewind
          // and read it a second time for the fragment; nullable() maps a JSON null to null.
          0 -> _sellingOptionsQuestionnaire = SellingOptionsQuestionnaire.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetQuestionnaireSchemaKeyAndVersionQuery.Data(
        sellingOptionsQuestionnaire = _sellingOptionsQuestionnaire,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetQuestionnaireSchemaKeyAndVersionQuery.Data) {
      writer.name("sellingOptionsQuestionnaire")
      SellingOptionsQuestionnaire.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellingOptionsQuestionnaire)
    }
  }

  /**
   * The fragment's fields sit in the same JSON object as __typename rather than in a nested one,
   * so one object is read in two passes.
   */
  public object SellingOptionsQuestionnaire : Adapter<GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire {
      var __typename: String? = null

      // The first pass picks up only __typename; the object's other keys are left for the fragment
      // pass below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the buffered object so the fragment adapter can read it from
      // the beginning; this step relies on the obj(true) wrapping used in Data.
      reader.rewind()
      val _schemaSupportFragment = com.galvedex.android.miso.questionnaire.gql.fragment.SchemaSupportFragmentImpl_ResponseAdapter.SchemaSupportFragment.fromJson(reader, customScalarAdapters)

      // __typename is required: if the key never appeared, missingField throws instead of a value
      // being built.
      return GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire(
        __typename = __typename ?: missingField(reader, "__typename"),
        schemaSupportFragment = _schemaSupportFragment,
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to this same object, so
     * the output is one flat object, not a nested fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetQuestionnaireSchemaKeyAndVersionQuery.SellingOptionsQuestionnaire) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.miso.questionnaire.gql.fragment.SchemaSupportFragmentImpl_ResponseAdapter.SchemaSupportFragment.toJson(writer, customScalarAdapters, value.schemaSupportFragment)
    }
  }
}
