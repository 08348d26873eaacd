/*
 * Converts the ReplacePastJobsMutation response between JSON and Kotlin: Data reads the
 * replacePastJobs list and ReplacePastJob reads each entry, whose only member is id. Neither
 * adapter rewinds, so entries are read through obj() without buffering.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.ReplacePastJobsMutation

object ReplacePastJobsMutation_ResponseAdapter {
  object Data : Adapter<ReplacePastJobsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("replacePastJobs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplacePastJobsMutation.Data {
      var _replacePastJobs: List<ReplacePastJobsMutation.ReplacePastJob?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null and so may each entry; a present entry with no id member yields a
          // ReplacePastJob whose id is null. Example: [{"id":"a"}, null] gives two entries, the
          // second null.
          0 -> _replacePastJobs = ReplacePastJob.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplacePastJobsMutation.Data(
        replacePastJobs = _replacePastJobs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplacePastJobsMutation.Data) {
      writer.name("replacePastJobs")
      ReplacePastJob.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.replacePastJobs)
    }
  }

  object ReplacePastJob : Adapter<ReplacePastJobsMutation.ReplacePastJob> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads only id; the loop ends at the end of the object, and the result holds the last id
     * read, or null if none appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplacePastJobsMutation.ReplacePastJob {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplacePastJobsMutation.ReplacePastJob(
        id = _id
      )
    }

    /**
     * Writes id even when null, so the written object always has exactly this one member.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplacePastJobsMutation.ReplacePastJob) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
