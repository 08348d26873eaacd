/*
 * Converts the JSON response of the delete-background-report-comment mutation to and from its Data
 * type. The Data adapter reads the deleteAnswers field and hands its object to the nested
 * DeleteAnswers adapter, which reads only id. In both fromJson methods the local starts as null
 * and is set only when selectName matches a name in RESPONSE_NAMES, so a missing field yields
 * null. The JSON key has to equal deleteAnswers exactly, since that is the only name the Data
 * adapter matches.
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
import com.galvedex.android.rachelapplication.lib.DeleteBackgroundReportCommentMutation

object DeleteBackgroundReportCommentMutation_ResponseAdapter {
  object Data : Adapter<DeleteBackgroundReportCommentMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBackgroundReportCommentMutation.Data {
      var _deleteAnswers: DeleteBackgroundReportCommentMutation.DeleteAnswers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles a JSON null for deleteAnswers before the nested adapter runs, so
          // DeleteAnswers.fromJson is never called for a null value.
          0 -> _deleteAnswers = DeleteAnswers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteBackgroundReportCommentMutation.Data(
        deleteAnswers = _deleteAnswers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteBackgroundReportCommentMutation.Data) {
      writer.name("deleteAnswers")
      DeleteAnswers.obj().nullable().toJson(writer, customScalarAdapters, value.deleteAnswers)
    }
  }

  object DeleteAnswers : Adapter<DeleteBackgroundReportCommentMutation.DeleteAnswers> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBackgroundReportCommentMutation.DeleteAnswers {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteBackgroundReportCommentMutation.DeleteAnswers(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteBackgroundReportCommentMutation.DeleteAnswers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
