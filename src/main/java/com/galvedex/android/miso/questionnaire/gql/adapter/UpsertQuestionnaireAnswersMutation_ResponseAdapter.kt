//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.miso.questionnaire.gql.UpsertQuestionnaireAnswersMutation
import kotlin.collections.List

public object UpsertQuestionnaireAnswersMutation_ResponseAdapter {
  /**
   * Reads the mutation's one result, a nullable Boolean, from the data object.
   */
  public object Data : Adapter<UpsertQuestionnaireAnswersMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upsertSellingOptionsQuestionnaireAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertQuestionnaireAnswersMutation.Data {
      var _upsertSellingOptionsQuestionnaireAnswers: Boolean? = null

      // Only the key upsertSellingOptionsQuestionnaireAnswers is picked up; any other selectName
      // result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true, false and JSON null pass through as they are, so
          // {"upsertSellingOptionsQuestionnaireAnswers":false} yields false, while both null and a
          // missing key yield null.
          0 -> _upsertSellingOptionsQuestionnaireAnswers = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpsertQuestionnaireAnswersMutation.Data(
        upsertSellingOptionsQuestionnaireAnswers = _upsertSellingOptionsQuestionnaireAnswers,
      )
    }

    /**
     * Writes the key even when the value is null, which gives
     * {"upsertSellingOptionsQuestionnaireAnswers":null} for a null result once the caller wraps
     * the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpsertQuestionnaireAnswersMutation.Data) {
      writer.name("upsertSellingOptionsQuestionnaireAnswers")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.upsertSellingOptionsQuestionnaireAnswers)
    }
  }
}
