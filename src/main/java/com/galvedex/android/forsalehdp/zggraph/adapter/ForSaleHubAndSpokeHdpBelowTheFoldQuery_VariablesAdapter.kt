/*
 * Writes the below-the-fold query's variables into a JSON object. The required variables are
 * written every time. The optional ones are written when Optional.Present, or as their default
 * when absent and withDefaultValues is true. includeOfferAdvisorData is the variable name that the
 * response adapters check before reading their offer-advisor fragments.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery

object ForSaleHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter   {
  fun serializeVariables(
    writer: JsonWriter,
    value: ForSaleHubAndSpokeHdpBelowTheFoldQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)

    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    } else {
      if (withDefaultValues) {
        writer.name("ssid")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
      }
    }

    // lotId has no default branch, so an absent lotId is always omitted.
    if (value.lotId is Optional.Present) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lotId)
    }

    // includeVaLoanStatus is a required non-null Boolean, so it is written on every call.
    writer.name("includeVaLoanStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeVaLoanStatus)

    if (value.includeOfferAdvisorData is Optional.Present) {
      writer.name("includeOfferAdvisorData")
      // Unlike the nullable flags elsewhere, the Present value here goes through BooleanAdapter
      // and holds a non-null Boolean. When the value is absent, the default written is false.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeOfferAdvisorData)
    } else {
      if (withDefaultValues) {
        writer.name("includeOfferAdvisorData")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
      }
    }

    // The remaining four variables are required. The two lists are written as JSON arrays of
    // strings with non-null items.
    writer.name("parentRegionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.parentRegionId)

    writer.name("regionIdList")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.regionIdList)

    writer.name("metadataKeyList")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.metadataKeyList)

    writer.name("metadataKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.metadataKey)
  }
}
