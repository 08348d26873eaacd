package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query

public object SubmitFlowQueryV1Query_ResponseAdapter {
  /**
   * V1 response where components may be null
   */
  public object NextSubmitFlowComponentsV1 : Adapter<SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1> {
    private val RESPONSE_NAMES: List<String> = listOf("components", "submissionResponse")

    /**
     * A key missing from the response leaves its field null rather than failing, since both fields
     * are nullable.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1 {
      var components: List<SubmitFlowQueryV1Query.Component?>? = null
      var submissionResponse: SubmitFlowQueryV1Query.SubmissionResponse? = null

      // Reads keys until selectName gives an index outside RESPONSE_NAMES. If a key repeats, its
      // last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each component object so its adapter can rewind and read the same
          // fields again for fragments.
          0 -> components =
              SubmitFlowQueryV1Query_ResponseAdapter.Component.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> submissionResponse =
              SubmitFlowQueryV1Query_ResponseAdapter.SubmissionResponse.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1(
        components = components,
        submissionResponse = submissionResponse
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1,
    ) {
      // Both keys are always written, with explicit nulls when the values are null.
      writer.name("components")
      SubmitFlowQueryV1Query_ResponseAdapter.Component.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.components)
      writer.name("submissionResponse")
      SubmitFlowQueryV1Query_ResponseAdapter.SubmissionResponse.obj().nullable().toJson(writer, customScalarAdapters, value.submissionResponse)
    }
  }
}
