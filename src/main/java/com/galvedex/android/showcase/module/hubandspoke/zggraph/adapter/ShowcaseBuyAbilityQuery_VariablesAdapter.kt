/*
 * Writes the variables of a ShowcaseBuyAbilityQuery as JSON name/value pairs into the caller's
 * writer, in the order zpid, ssid, supportedExperiences, skipping optional ones that are absent.
 */
package com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseBuyAbilityQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyAbilityOnHDPExperience_ResponseAdapter

object ShowcaseBuyAbilityQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ShowcaseBuyAbilityQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    // A Present(null) ssid is written as an explicit null. An Absent ssid is skipped unless
    // withDefaultValues asks for the operation's default.
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ssid)
    } else if (withDefaultValues) {
      // ssid's declared default in the operation is null
      writer.name("ssid")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }

    // There is no default branch here, because the operation declares no default for
    // supportedExperiences. For example, with ssid and supportedExperiences both Absent and
    // withDefaultValues false, only zpid is written.
    if (value.supportedExperiences is Optional.Present) {
      writer.name("supportedExperiences")
      // present() unwraps the Optional, nullable() lets a null list through as null, and list()
      // writes each BuyAbilityOnHDPExperience through its adapter.
      BuyAbilityOnHDPExperience_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.supportedExperiences)
    }
  }
}
