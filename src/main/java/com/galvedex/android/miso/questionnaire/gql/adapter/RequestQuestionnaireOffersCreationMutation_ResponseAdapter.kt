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
import com.galvedex.android.miso.questionnaire.gql.RequestQuestionnaireOffersCreationMutation
import kotlin.collections.List

/**
 * Data holds a nullable requestOffersCreation object, and RequestOffersCreation reads its two
 * required strings, accessToken and misoID.
 */
public object RequestQuestionnaireOffersCreationMutation_ResponseAdapter {
  public object Data : Adapter<RequestQuestionnaireOffersCreationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("requestOffersCreation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestQuestionnaireOffersCreationMutation.Data {
      var _requestOffersCreation: RequestQuestionnaireOffersCreationMutation.RequestOffersCreation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If requestOffersCreation is null or absent, Data carries null and
          // RequestOffersCreation is never called.
          0 -> _requestOffersCreation = RequestOffersCreation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RequestQuestionnaireOffersCreationMutation.Data(
        requestOffersCreation = _requestOffersCreation,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RequestQuestionnaireOffersCreationMutation.Data) {
      writer.name("requestOffersCreation")
      RequestOffersCreation.obj().nullable().toJson(writer, customScalarAdapters, value.requestOffersCreation)
    }
  }

  public object RequestOffersCreation : Adapter<RequestQuestionnaireOffersCreationMutation.RequestOffersCreation> {
    /**
     * Position 0 is accessToken and 1 is misoID; the when branches below rely on these indexes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "misoID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestQuestionnaireOffersCreationMutation.RequestOffersCreation {
      // Locals start null so the checks below can tell an absent key from a present one.
      var _accessToken: String? = null
      var _misoID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so a JSON null is not accepted as a value here.
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _misoID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: with {"accessToken":"t"} alone, misoID is still null and
      // missingField throws, so no partial result is built.
      return RequestQuestionnaireOffersCreationMutation.RequestOffersCreation(
        accessToken = _accessToken ?: missingField(reader, "accessToken"),
        misoID = _misoID ?: missingField(reader, "misoID"),
      )
    }

    /**
     * Writes both strings in list order; the enclosing object comes from obj() in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RequestQuestionnaireOffersCreationMutation.RequestOffersCreation) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("misoID")
      StringAdapter.toJson(writer, customScalarAdapters, value.misoID)
    }
  }
}
