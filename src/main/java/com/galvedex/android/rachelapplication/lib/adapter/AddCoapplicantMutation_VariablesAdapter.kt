/*
 * Always writes both of the add-coapplicant mutation's variables. applicant is serialized as an
 * object through the InviteCoapplicantInput adapter wrapped in obj(). applicationId is written
 * through StringAdapter, which takes a non-null String.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.AddCoapplicantMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InviteCoapplicantInput_InputAdapter

object AddCoapplicantMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: AddCoapplicantMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("applicant")
    InviteCoapplicantInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.applicant)
    writer.name("applicationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
  }
}
