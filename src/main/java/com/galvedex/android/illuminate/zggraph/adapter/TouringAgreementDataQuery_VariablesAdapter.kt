/*
 * Writes the touring-agreement query's variables (appointmentHash, zDocsId, hasAppointment,
 * platform) into the request JSON.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewPlatform_ResponseAdapter

/**
 * @nodoc
 */
public object TouringAgreementDataQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TouringAgreementDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag is not read, so zDocsId is written on every call.
    writer.name("appointmentHash")
    StringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
    writer.name("zDocsId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zDocsId)
    writer.name("hasAppointment")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAppointment)
    writer.name("platform")
    TourViewPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
