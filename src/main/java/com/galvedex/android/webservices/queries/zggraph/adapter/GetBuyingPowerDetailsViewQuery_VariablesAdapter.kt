/*
 * Writes the buying-power query's four optional variables into an object that the caller has
 * begun. inputs and overrideInputs are written as nested input objects, supportedExperiences as a
 * list, and constellationVersion as a single value. Each is written only when it is
 * Optional.Present: present() unwraps the value, and nullable() lets a present null be written as
 * JSON null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerDetailsViewQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerDetailsExperience_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputs_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerOverrideInputs_InputAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceConstellationVersion_ResponseAdapter

public object GetBuyingPowerDetailsViewQuery_VariablesAdapter {
  /**
   * withDefaultValues matters only for constellationVersion; the other three are left out whenever
   * they are Absent.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetBuyingPowerDetailsViewQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.inputs is Optional.Present) {
      writer.name("inputs")
      BuyingPowerInputs_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.inputs)
    }
    if (value.overrideInputs is Optional.Present) {
      writer.name("overrideInputs")
      BuyingPowerOverrideInputs_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.overrideInputs)
    }
    if (value.supportedExperiences is Optional.Present) {
      writer.name("supportedExperiences")
      BuyingPowerDetailsExperience_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.supportedExperiences)
    }
    if (value.constellationVersion is Optional.Present) {
      writer.name("constellationVersion")
      ZHLExperienceConstellationVersion_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.constellationVersion)
    } else if (withDefaultValues) {
      // The document's default for constellationVersion.
      writer.name("constellationVersion")
      // This line is reached only when constellationVersion is Absent and withDefaultValues is
      // true, and writeAny emits the raw string because no typed value is held. When
      // constellationVersion is Absent and withDefaultValues is false, the key is omitted.
      writer.writeAny("ANDROID_8")
    }
  }
}
