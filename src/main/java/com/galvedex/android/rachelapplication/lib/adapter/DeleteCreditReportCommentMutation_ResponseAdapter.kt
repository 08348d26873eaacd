/*
 * Converts the JSON response of the delete-credit-report-comment mutation to and from its Data
 * type. It has the same shape as the background-report adapter: Data reads deleteAnswers and hands
 * its object to the nested DeleteAnswers adapter, which reads only id. Each fromJson loops while
 * selectName finds a known name and builds the result after the loop, leaving any absent field
 * null.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.DeleteCreditReportCommentMutation

object DeleteCreditReportCommentMutation_ResponseAdapter {
  object Data : Adapter<DeleteCreditReportCommentMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCreditReportCommentMutation.Data {
      var _deleteAnswers: DeleteCreditReportCommentMutation.DeleteAnswers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 maps to deleteAnswers. obj() reads the nested JSON object around
          // DeleteAnswers.fromJson, and nullable() returns null for a JSON null without entering
          // it.
          0 -> _deleteAnswers = DeleteAnswers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCreditReportCommentMutation.Data(
        deleteAnswers = _deleteAnswers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteCreditReportCommentMutation.Data) {
      writer.name("deleteAnswers")
      DeleteAnswers.obj().nullable().toJson(writer, customScalarAdapters, value.deleteAnswers)
    }
  }

  object DeleteAnswers : Adapter<DeleteCreditReportCommentMutation.DeleteAnswers> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCreditReportCommentMutation.DeleteAnswers {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a nullable string, so a JSON null id is kept as null rather than
          // failing.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCreditReportCommentMutation.DeleteAnswers(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteCreditReportCommentMutation.DeleteAnswers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
