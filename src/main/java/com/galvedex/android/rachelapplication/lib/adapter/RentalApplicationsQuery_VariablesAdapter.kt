/*
 * Writes the single optional variable includeSharedApplications. A present value is unwrapped from
 * Optional.Present and written; an absent one is written as false only when withDefaultValues is
 * true.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.rachelapplication.lib.RentalApplicationsQuery

object RentalApplicationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RentalApplicationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.includeSharedApplications is Optional.Present) {
      writer.name("includeSharedApplications")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeSharedApplications)
    }
    else if (withDefaultValues) {
      writer.name("includeSharedApplications")
      writer.value(false)
    }
  }
}
