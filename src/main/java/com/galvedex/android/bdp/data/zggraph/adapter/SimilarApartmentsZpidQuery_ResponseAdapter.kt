/*
 * Reads and writes the response of SimilarApartmentsZpidQuery. Data holds a nullable list of
 * nullable building summaries, and each summary holds nullable lotId and bestMatchZpid strings.
 * Data passes each element of the list to Vl_buildingSummary. These objects use obj() without
 * buffering, because no rewind is ever done on them.
 */
package com.galvedex.android.bdp.`data`.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.`data`.zggraph.SimilarApartmentsZpidQuery

public object SimilarApartmentsZpidQuery_ResponseAdapter {
  public object Data : Adapter<SimilarApartmentsZpidQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("vl_buildingSummaries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarApartmentsZpidQuery.Data {
      var _vl_buildingSummaries: List<SimilarApartmentsZpidQuery.Vl_buildingSummary?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: each element may be null, and the whole list
          // may be null. Example: [{"lotId":"a"}, null] gives two entries, the first with lotId
          // "a" and bestMatchZpid null, the second null.
          0 -> _vl_buildingSummaries = Vl_buildingSummary.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SimilarApartmentsZpidQuery.Data(
        vl_buildingSummaries = _vl_buildingSummaries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarApartmentsZpidQuery.Data,
    ) {
      // The key is always written; a null list is written as JSON null.
      writer.name("vl_buildingSummaries")
      Vl_buildingSummary.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.vl_buildingSummaries)
    }
  }

  public object Vl_buildingSummary : Adapter<SimilarApartmentsZpidQuery.Vl_buildingSummary> {
    public val RESPONSE_NAMES: List<String> = listOf("lotId", "bestMatchZpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarApartmentsZpidQuery.Vl_buildingSummary {
      var _lotId: String? = null
      var _bestMatchZpid: String? = null

      // No field is required, so an empty object {} still gives a summary whose two fields are
      // both null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bestMatchZpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SimilarApartmentsZpidQuery.Vl_buildingSummary(
        lotId = _lotId,
        bestMatchZpid = _bestMatchZpid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarApartmentsZpidQuery.Vl_buildingSummary,
    ) {
      // Both keys are written even when their values are null.
      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
      writer.name("bestMatchZpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bestMatchZpid)
    }
  }
}
