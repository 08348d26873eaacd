package com.galvedex.android.paidbuilderhdp.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery

public object PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data> {
    /**
     * Positions in this list are the branch indices in fromJson, from 0 for property to 4 for
     * financialProfileV2. Reordering one without the other assigns fields to the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "viewer", "ncCommunity",
        "vaLoanStatus", "financialProfileV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data {
      var property: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Property? = null
      var viewer: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Viewer? = null
      var ncCommunity: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.NcCommunity? = null
      var vaLoanStatus: String? = null
      var financialProfileV2: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.FinancialProfileV2? =
          null
      // Reads until selectName gives a value outside 0..4. Fields never seen stay null, so every
      // Data field may be null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // property, viewer and ncCommunity use obj(true), which buffers each nested object
          // before its adapter reads it. financialProfileV2 uses obj() and is read straight from
          // the stream.
          0 -> property =
              PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer =
              PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          2 -> ncCommunity =
              PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          // A scalar needs no nested adapter, and a JSON null gives null.
          3 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> financialProfileV2 =
              PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.FinancialProfileV2.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data(
        property = property,
        viewer = viewer,
        ncCommunity = ncCommunity,
        vaLoanStatus = vaLoanStatus,
        financialProfileV2 = financialProfileV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data
    ) {
      // Writes all five keys in list order, with explicit nulls, keeping the same buffering flag
      // per field as fromJson.
      writer.name("property")
      PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Property.obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("ncCommunity")
      PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.NcCommunity.obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.ncCommunity)
      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)
      writer.name("financialProfileV2")
      PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.FinancialProfileV2.obj()
          .nullable().toJson(writer, customScalarAdapters, value.financialProfileV2)
    }
  }
}
